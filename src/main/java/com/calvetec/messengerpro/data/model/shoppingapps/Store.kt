package com.calvetec.messengerpro.data.model.shoppingapps

import com.google.gson.annotations.SerializedName

/**
 * icon is a path relative to the image host that the adapters prefix.
 */
data class Store(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("url") var url: String? = null
)
