package com.calvetec.messengerpro.utils.common

import android.content.Context
import android.telephony.TelephonyManager

import java.util.Locale

/**
 * Resolves a two-letter country code, upper-cased, trying SIM, then network (or the CDMA home
 * operator), then the configured locale; never returns null despite the declared type.
 */
object CountryCodeHelper {

    fun getDeviceCountryCode( context: Context): String? {
        var countryCode: String?

        // try to get country code from TelephonyManager service
        var tm: TelephonyManager? = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        if (tm != null) {
            // query first getSimCountryIso()
            countryCode = tm.getSimCountryIso()
            // Only an exact two-character value is accepted; an empty or malformed SIM value falls
            // through to the next source.
            if (countryCode != null && countryCode.length == 2) return countryCode.uppercase(Locale.getDefault())

            // On CDMA phones the network country value is not used; the home operator property is
            // read instead.
            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                // special case for CDMA Devices
                countryCode = getCDMACountryIso()
            } else {
                // otherwise query getNetworkCountryIso()
                countryCode = tm.getNetworkCountryIso()
            }

            if (countryCode != null && countryCode.length == 2) return countryCode.uppercase(
                Locale.getDefault()
            )
        }

        // if network country not available, get country code from the configured locale
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            countryCode = context.resources.configuration.locales[0].country
        } else {
            countryCode = context.resources.configuration.locale.country
        }

        if (countryCode != null && countryCode.length == 2) return countryCode.uppercase(
            Locale.getDefault()
        )

        // general fallback to "US"
        return "US"
    }

    /**
     * Returns null when the property cannot be read, is shorter than three characters, is not
     * numeric, or its MCC is not listed below.
     */
    private fun getCDMACountryIso(): String? {
        var result: String? = null
        try {
            // try to get country code from SystemProperties private class
            val systemProperties = Class.forName("android.os.SystemProperties")
            val get = systemProperties.getMethod("get", String::class.java)

            // get homeOperator that contain MCC + MNC
            val homeOperator = get.invoke(
                systemProperties,
                "ro.cdma.home.operator.numeric"
            ) as String

            // first 3 chars (MCC) from homeOperatorNumeric
            val mcc = homeOperator.substring(0, 3)
            // mapping just countries that use CDMA networks
            when (Integer.parseInt(mcc)) {
                // Only these MCCs are mapped; any other code leaves the result null so the caller
                // falls back to the locale.
                330 -> result = "PR"
                310, 311, 312, 316 -> result = "US"
                460 -> result = "CN"
                455 -> result = "MO"
                414 -> result = "MM"
                619 -> result = "SL"
                450 -> result = "KR"
                634 -> result = "SD"
                434 -> result = "UZ"
                232 -> result = "AT"
                204 -> result = "NL"
                262 -> result = "DE"
                247 -> result = "LV"
                255 -> result = "UA"
                283 -> result = "AM"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }
}
