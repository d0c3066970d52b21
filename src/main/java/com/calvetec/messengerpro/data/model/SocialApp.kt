/*
 * Gson-mapped social app entry whose JSON title, webUrl and imageUrl map to name, url and thumb.
 */
package com.calvetec.messengerpro.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SocialApp(
    @Expose
    @SerializedName("title")
    var name: String,
    @Expose
    @SerializedName("webUrl")
    var url: String,
    @Expose
    @SerializedName("imageUrl")
    var thumb: String
) {

    /**
     * Two entries are equal only when all three fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialApp) return false
        if (name != other.name) return false
        if (url != other.url) return false
        if (thumb != other.thumb) return false
        return true
    }

    override fun hashCode(): Int {
        // The three hashes combine as 31*(31*name + url) + thumb, with Int overflow wrapping, so
        // entries that are equal always hash alike.
        var result = name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + thumb.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocialApp(name=$name, url=$url, thumb=$thumb)"
    }

}
