package com.calvetec.messengerpro.ui.onboarding

import android.widget.Toast
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.listeners.OnCountryPickerListener

/**
 * Saves the country picked on the permission screen, as the splash's picker listener does.
 */
class CountryPickerListener(private val activity: PermissionActivity) : OnCountryPickerListener {
    override fun onSelectCountry(country: Country) {
        // forCountry later compares this code case-insensitively. Without a preferences instance,
        // nothing is saved, yet the toast still shows.
        MessengerProSpUtils.spUtilInstance?.putString("COUNTRY_CODE", country.code)
        Toast.makeText(activity.applicationContext, "Country changed.", Toast.LENGTH_LONG).show()
    }
}
