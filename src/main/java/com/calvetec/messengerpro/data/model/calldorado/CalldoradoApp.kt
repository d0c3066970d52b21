/*
 * Plain mutable holder for one app's name, icon, link and package.
 */
package com.calvetec.messengerpro.data.model.calldorado

class CalldoradoApp (
    var appName : String,
    var appIcon: String,
    var link : String,
    var appPackage: String
)
