package com.calvetec.messengerpro.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "package_names")
data class SinglePackage (
    @PrimaryKey @ColumnInfo(name = "packageName") var packageName: String,
    @ColumnInfo(name = "clickCounter") var clickCounter: Int
    ){
    /**
     * Equality looks only at packageName, the primary key; null or another type is not equal.
     */
    override fun equals(other: Any?): Boolean =
        other is SinglePackage && other.packageName == packageName

    /**
     * The hash is the packageName's too, so equal packages hash alike whatever their counts.
     */
    override fun hashCode(): Int {
        return packageName.hashCode()
    }

    override fun toString(): String {
        return "SinglePackage(packageName=$packageName, clickCounter=$clickCounter)"
    }

}
