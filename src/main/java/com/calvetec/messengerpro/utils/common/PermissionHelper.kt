package com.calvetec.messengerpro.utils.common

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {

    /**
     * True only when every permission in the array is granted.
     */
    fun hasPermission(context: Context, permissions: Array<String>): Boolean =
        permissions.all {
            // An empty array returns true, since all holds when there is nothing to check.
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
