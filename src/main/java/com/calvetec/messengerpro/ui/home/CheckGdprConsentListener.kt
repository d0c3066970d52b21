/*
 * Implements both consent-info callbacks with empty bodies, so consent updates and failures are
 * received but change nothing.
 */
package com.calvetec.messengerpro.ui.home

import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentStatus

class CheckGdprConsentListener: ConsentInfoUpdateListener {
    override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {}
    override fun onFailedToUpdateConsentInfo(errorDescription: String) {}
}
