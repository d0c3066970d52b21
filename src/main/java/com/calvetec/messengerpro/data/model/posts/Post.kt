package com.calvetec.messengerpro.data.model.posts

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * One news story. Parcelable for Posts and Serializable for the Bundles the news screens pass it
 * in; a missing key leaves its field null. timestamp is epoch milliseconds.
 */
@Parcelize
data class Post(
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("source") var source: String? = null,
    @SerializedName("timestamp") var timestamp: Long? = null
) : Parcelable, Serializable
