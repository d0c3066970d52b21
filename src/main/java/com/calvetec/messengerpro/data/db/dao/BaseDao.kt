package com.calvetec.messengerpro.data.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

/**
 * BaseDao for all basic operations (Insert, Delete)
 */

interface BaseDao<in T> {
    /**
     * Insert a row with in table. If row already exists with same primary key, then replace it.
     * @param entity Entity object that Dao operate on
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: T)

    /**
     * Insert rows with in table. If row already exists with same primary key, then replace it.
     * @param entities Entity object that Dao operate on
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<T>)

    /**
     * Delete an entry from offline table.
     * @param entity Entity object that Dao operate on
     */
    @Delete
    fun delete(entity: T)

    /**
     * Delete entries from offline table.
     * @param entity List of Entity object that Dao operate on
     */
    @Delete
    fun delete(entity: List<T>)
}
