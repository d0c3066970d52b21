/*
 * Room DAO for the icon_ad table that adds listing, counting, update and a clear-all delete to the
 * inherited insert and delete.
 */
package com.calvetec.messengerpro.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update

import com.calvetec.messengerpro.data.model.IconAd

@Dao
interface IconAdDao: BaseDao<IconAd> {

    @Query("Select * from icon_ad")
    fun getAllIconAds():List<IconAd>

    @Query("Select  COUNT(*) from icon_ad")
    fun getNumberOfEntries():Int

    @Update
    fun update(iconAd: IconAd)

    @Query("DELETE FROM icon_ad")
    fun deleteIconAd()

}
