/*
 * Holds a list of package name strings together with one country string.
 */
package com.calvetec.messengerpro.ui.home

import java.util.ArrayList

data class PackageDetails(val packages: ArrayList<String>, val country: String)
