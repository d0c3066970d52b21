/*
 * A title paired with its detail text; either may be null.
 */
package com.calvetec.messengerpro.data.model.qrscanner

data class Details(var title: String?, var detail: String?)
