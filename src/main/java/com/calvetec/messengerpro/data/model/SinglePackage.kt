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
     * Equality looks only at packageName, the primary key; a null argument throws rather than
     * returning false.
     */
    override fun equals(other: Any?): Boolean = if (other == null) throw NullPointerException("null cannot be cast to non-null type com.calvetec.messengerpro.data.model.SinglePackage") else {
        (other as SinglePackage).packageName == packageName
    }

    /**
     * The hash also mixes in clickCounter, so two equal packages with different counts can hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + clickCounter
        return result
    }

    override fun toString(): String {
        return "SinglePackage(packageName=$packageName, clickCounter=$clickCounter)"
    }

}
