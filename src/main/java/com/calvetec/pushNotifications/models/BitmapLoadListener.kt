package com.calvetec.pushNotifications.models

import android.graphics.Bitmap

/**
 * Receives the loaded image, or null when loading failed.
 */
interface BitmapLoadListener {
    /**
     * Also receives null directly when the message carries no image URL.
     */
    fun onSuccess(bitmap: Bitmap?)
}
