/*
 * Room entity for one row of icon_ad, holding a name, an ad id and an ad type.
 */
package com.calvetec.messengerpro.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "icon_ad")
class IconAd (
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int = 0 ,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "adId") var adId: String,
    @ColumnInfo(name = "adType") var adType: String,
){
    override fun toString(): String {
        return "IconAd(id=$id, name='$name', adId='$adId', adType='$adType')"
    }

}
