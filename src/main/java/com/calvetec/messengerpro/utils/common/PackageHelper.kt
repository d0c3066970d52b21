/*
 * Looks up installed apps through the PackageManager: their display label, their icon, and whether
 * a package exists. The label and icon lookups return null when the package is not installed.
 */
package com.calvetec.messengerpro.utils.common

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object PackageHelper {

    fun getAppName(packageName: String?, context: Context): String? {
        var name: String? = null
        try {
            val appInfo = context.applicationContext.packageManager
                .getApplicationInfo(packageName!!, 0)

            // getApplicationLabel falls back to the package name when the app declares no label.
            name = context.applicationContext.packageManager
                .getApplicationLabel(appInfo).toString()

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return name
    }

    fun getAppDrawable(packageName: String?, context: Context): Drawable? {
        var icon: Drawable? = null
        try {
            val appInfo = context.applicationContext.packageManager
                .getApplicationInfo(packageName!!, 0)

            icon = context.applicationContext.packageManager
                .getApplicationIcon(appInfo)

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return icon
    }

    fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            // Any lookup failure, including an unknown name, counts as not installed.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
    }

}
