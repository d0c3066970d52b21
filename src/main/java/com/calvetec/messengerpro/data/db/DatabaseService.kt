/*
 * Room database over the icon_ad and package_names tables at schema version 100; Room generates
 * the implementation and its iconAdDao and packageDao accessors.
 */
package com.calvetec.messengerpro.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.calvetec.messengerpro.data.db.dao.IconAdDao
import com.calvetec.messengerpro.data.db.dao.PackageDao
import com.calvetec.messengerpro.data.model.IconAd
import com.calvetec.messengerpro.data.model.SinglePackage

import javax.inject.Singleton

@Singleton
@Database(entities = [IconAd::class,SinglePackage::class], version = 100)
abstract class DatabaseService : RoomDatabase() {
    abstract fun iconAdDao(): IconAdDao
    abstract fun packageDao(): PackageDao
}
