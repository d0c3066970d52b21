/*
 * Holds the JSON "thumb" string and is both Parcelable and Serializable, so either mechanism can
 * carry it.
 */
package com.calvetec.messengerpro.data.model.games

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameAssets(
    @SerializedName("thumb") var thumb: String? = null
) : Parcelable, Serializable
