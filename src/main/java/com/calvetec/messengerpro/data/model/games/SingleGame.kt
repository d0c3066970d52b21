/*
 * One game entry that nests its names, url and assets as Gson-mapped objects; it is Serializable
 * but not Parcelable.
 */
package com.calvetec.messengerpro.data.model.games

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SingleGame(

    @SerializedName("name") var gameNames: GameNames? = null,
    @SerializedName("url") var gameUrl: String? = null,
    @SerializedName("assets") var assets: GameAssets? = null


) : Serializable
