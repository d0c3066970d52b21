/*
 * Room DAO for the package_names table that adds listing, update and delete by name to the
 * inherited insert and delete.
 */
package com.calvetec.messengerpro.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update

import com.calvetec.messengerpro.data.model.SinglePackage

@Dao
interface PackageDao : BaseDao<SinglePackage> {

    @Query("Select * from package_names")
    fun getAllPackage():List<SinglePackage>

    @Update
    fun update(singlePackage: SinglePackage)

    /**
     * Removes nothing when no row has that name.
     */
    @Query("DELETE FROM package_names where packageName=:packageName")
    fun deletePackage(packageName:String)

}
