/*
 * Routes a loaded notification image, which may be null, to one of the render methods of
 * MyFirebaseMessagingService, and logs the native and fallback branches. The notification type is
 * fixed when the listener is built instead of being read from the extras. onSuccess is the only
 * entry point. Each method receives the service object as its own context.
 */
package com.calvetec.pushNotifications

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import com.calvetec.pushNotifications.models.BitmapLoadListener

class LoggingRoutingBitmapListener(
    private val notificationType: String?,
    private val service: MyFirebaseMessagingService,
    private val extras: Bundle
) : BitmapLoadListener {
    override fun onSuccess(bitmap: Bitmap?) {
        try {
            // The bitmap goes into the shared companion field before routing, so it is stored even
            // if the chosen method throws.
            MyFirebaseMessagingService.bitmapImage = bitmap
            // Matching is exact and case-sensitive, so a null type or an unknown value such as "X"
            // falls to sendNotification.
            when (notificationType) {
                "imageWithSubHeading" -> {
                    service.imageWithSubHeading(service, extras)
                }
                "smallTextImageCard" -> {
                    service.setSmallTextImageCard(service, extras)
                }
                "N" -> {
                    Log.d("CalveTecFCMService", "onMessageReceived: in native part")
                    service.sendNativeNotification(service, extras)
                }
                "O" -> {
                    service.renderOneBezelNotification(service, extras)
                }
                "R" -> {
                    service.renderRatingNotification(service, extras)
                }
                "Z" -> {
                    service.renderZeroBezelNotification(service, extras)
                }
                "imageWithHeading" -> {
                    service.imageWithHeading(service, extras)
                }
                "A" -> {
                    service.openApp(service, extras)
                }
                else -> {
                    Log.d("CalveTecFCMService", "onMessageReceived: in else part")
                    service.sendNotification(service, extras)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
