/*
 * Gson-mapped list of Config key/value pairs that is written to and read from a Parcel by hand, so
 * writeToParcel and Creator must keep the same layout.
 */
package com.calvetec.messengerpro.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdConfig(

    @SerializedName("config")
    var config: ArrayList<Config>? = null

): Parcelable {

    /**
     * The layout is a 0/1 flag for a null list, then the size, then for each entry a 0/1 flag
     * followed by that entry's fields; for example, two entries write 1, 2, 1, fields, 1, fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(config!!.size)
            config!!.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdConfig> {
        // Null entries are read back as null, the way they were written
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AdConfig {
            var list: ArrayList<Config?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(if (parcel.readInt() == 0) null else Config.CREATOR.createFromParcel(parcel))
                }
            }
            // The cast changes only the static type, so any null entries stay in the list.
            return AdConfig(list as ArrayList<Config>?)
        }

        override fun newArray(size: Int): Array<AdConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdConfig> = Creator()
    }
}
