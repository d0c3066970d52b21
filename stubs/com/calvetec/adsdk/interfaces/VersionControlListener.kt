// Stand-in for the maker's ad SDK, which no registry serves: the callback of
// AdSdk.setUpVersionControl, never called because the stand-in detects no update.
package com.calvetec.adsdk.interfaces

import com.calvetec.adsdk.data.enums.UpdateType

abstract class VersionControlListener {

    abstract fun onUpdateDetectionSuccess(updateType: UpdateType)
}
