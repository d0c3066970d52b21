package com.calvetec.messengerpro.data.model

import com.google.gson.annotations.SerializedName

/**
 * An in-house icon ad as the ads endpoint returns it; only "icon" ads are shown.
 */
data class InHouseAd(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("open_in_webview") var openInWebview: String? = null
)
