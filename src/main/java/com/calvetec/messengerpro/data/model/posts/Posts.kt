/*
 * Holds a post count plus a nullable Post list, which default to zero and null.
 */
package com.calvetec.messengerpro.data.model.posts

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Posts(
    @SerializedName("count") var count: Int = 0,
    @SerializedName("posts") var posts: ArrayList<Post>? = null
) : Parcelable
