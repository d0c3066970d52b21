// Stand-in for the maker's ad SDK, which no registry serves: how an app-open ad is loaded.
package com.calvetec.adsdk.data.enums

enum class AppOpenLoadType {
    SINGLE_LOAD
}
