// Stand-in for the maker's ad SDK, which no registry serves: the callback of
// AdSdk.getConsentForEU, which the stand-in always answers with onSuccess().
package com.calvetec.adsdk.interfaces

interface ConsentRequestListener {

    fun onSuccess()

    fun onError(message: String, code: Int)
}
