// Stand-in for the maker's ad SDK, which no registry serves: the callback of AdSdk.initialize,
// which the stand-in always answers with onSdkInitialized(false) (no hard stop).
package com.calvetec.adsdk.interfaces

import com.calvetec.adsdk.data.model.AdSdkError

abstract class AdInitializeListener {

    open fun onSdkInitialized(isHardStopEnabled: Boolean) {
    }

    open fun onInitializationFailed(adSdkError: AdSdkError) {
    }
}
