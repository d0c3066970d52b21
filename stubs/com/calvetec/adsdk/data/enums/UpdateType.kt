// Stand-in for the maker's ad SDK, which no registry serves: the kinds of app update that version
// control reports; the stand-in detects none.
package com.calvetec.adsdk.data.enums

enum class UpdateType {
    SOFT_UPDATE,
    HARD_UPDATE
}
