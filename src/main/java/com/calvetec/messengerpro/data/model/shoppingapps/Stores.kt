package com.calvetec.messengerpro.data.model.shoppingapps

import com.google.gson.annotations.SerializedName

/**
 * Shopping stores for one country; a missing "stores" key leaves store null.
 */
data class Stores(
    @SerializedName("stores") val store: List<Store>? = null
)
