/*
 * Maps the JSON "en" key to englishName, which stays null when that key is absent.
 */
package com.calvetec.messengerpro.data.model.games

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameNames(
    @SerializedName("en") var englishName: String? = null
) : Parcelable, Serializable
