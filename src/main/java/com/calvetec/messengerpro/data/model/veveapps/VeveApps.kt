/*
 * The promoted-apps response, holding the apps listed under its data key.
 */
package com.calvetec.messengerpro.data.model.veveapps

import com.google.gson.annotations.SerializedName

data class VeveApps(
    @SerializedName("data") val data: ArrayList<Data> = arrayListOf()
)
