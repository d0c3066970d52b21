/*
 * Gson-mapped key/value pair with hand-written Parcelable support.
 */
package com.calvetec.messengerpro.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Config(

    @SerializedName("key_name")
    var keyName: String? = null,

    @SerializedName("key_value")
    var keyValue: String? = null

): Parcelable {

    /**
     * Both strings are written in field order, and either may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyName)
        parcel.writeString(keyValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config {
            // Kotlin evaluates arguments left to right, so the first read fills keyName and the
            // second fills keyValue, matching writeToParcel.
            return Config(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Config?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Config> = Creator()
    }
}
