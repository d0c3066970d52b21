/*
 * Stores the billing library's product list on the activity and shows the first product's price on
 * the home fragment, together with a saved percentage-off value and a currency symbol chosen from
 * the network country. A null list changes nothing, and the fragment call is posted to the UI
 * thread.
 */
package com.calvetec.messengerpro.ui.home

import android.content.Context
import android.telephony.TelephonyManager
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.SkuDetails
import java.util.Currency
import java.util.Locale

class BillingSkuDetailsListener(private val activity: MainActivity): BillingProcessor.ISkuDetailsResponseListener {
    override fun onSkuDetailsResponse(products: List<SkuDetails>?) {
        if (products != null) {
            try {
                activity.removeAdsSku = products
                if (activity.removeAdsSku.isNotEmpty()) {
                    val skuDetails: SkuDetails = activity.removeAdsSku[0]
                    val tm = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val simCountry = tm.networkCountryIso
                    // Fall back to India when the network country is unknown
                    val finalCountry = if (simCountry.isEmpty()) "IN" else simCountry
                    // For "us" the Locale country becomes "US", giving USD. A country without a
                    // currency makes this throw, and the outer catch then drops the price update.
                    val currency = Currency.getInstance(Locale("", finalCountry))
                    val symbol: String = currency.symbol
                    activity.runOnUiThread {
                        // A null adapter or a page that is not a HomeFragment throws here and is
                        // only logged.
                        try {
                            (activity.viewPageAdapter?.createFragment(0) as HomeFragment).setIapPrice(
                                skuDetails.priceText,
                                activity.mMessengerProSpUtils?.getString("PercentageOff", "0").toString(),
                                symbol
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onSkuDetailsError(error: String) {}
}
