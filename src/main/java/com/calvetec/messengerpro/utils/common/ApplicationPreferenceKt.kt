@file:JvmName("ApplicationPreferenceKt")

package com.calvetec.messengerpro.utils.common

/**
 * Names of the SharedPreferences files; renaming any of them leaves data saved under the old name
 * unread.
 */
const val PREF_NAME = "MESSENGERPRO"
const val COUNTRY_PREF_NAME = "countryData"
const val BANNER_PREF_NAME = "bannerAds"
const val LAUNCHER_PREF_NAME = "firsttime"
const val COLOR_PREF = "ColorPref"
