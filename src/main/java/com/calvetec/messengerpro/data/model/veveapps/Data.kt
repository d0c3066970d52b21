package com.calvetec.messengerpro.data.model.veveapps

import com.google.gson.annotations.SerializedName

/**
 * One promoted app: its brand name, icon URL, redirect URL, rank and impression URL.
 */
data class Data(
    @SerializedName("brand") var brand: String? = null,
    @SerializedName("iurl") var iurl: String? = null,
    @SerializedName("rurl") var rurl: String? = null,
    @SerializedName("rank") var rank: String? = null,
    @SerializedName("impurl") var impurl: String? = null
)
