@file:JvmName("MessengerProSpUtilsKt")

package com.calvetec.messengerpro.data.prefs

/**
 * Name of the private SharedPreferences file. Changing it leaves earlier stored values unreadable.
 */
const val PREF_NAME = "messenger"
