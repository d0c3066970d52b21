/*
 * Ad callbacks; only onAdResult needs implementing, the others do nothing.
 */
package com.calvetec.messengerpro.ui.home

import com.calvetec.messengerpro.data.model.IconAd

interface AdResultListener {
    fun onAdResult()
    fun onAdFailedToLoad() {}
    fun onAdClicked(iconAd: IconAd) {}
}
