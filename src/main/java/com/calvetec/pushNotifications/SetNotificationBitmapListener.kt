/*
 * Routes a loaded notification image to a render method of the service, like the other routing
 * listeners, but with two differences. It reads the notification type from the extras when the
 * callback fires. It passes a separate Context to each method instead of the service itself.
 */
package com.calvetec.pushNotifications

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import com.calvetec.pushNotifications.models.BitmapLoadListener

class SetNotificationBitmapListener(
    private val extras: Bundle,
    private val service: MyFirebaseMessagingService,
    private val context: Context
) : BitmapLoadListener {
    override fun onSuccess(bitmap: Bitmap?) {
        try {
            // Stored in the shared companion field before routing, overwriting any bitmap left by
            // an earlier listener.
            MyFirebaseMessagingService.bitmapImage = bitmap
            // A missing or null "notificationType" key yields "", which matches no case and
            // reaches sendNotification.
            when (extras.getString("notificationType", "")) {
                "imageWithSubHeading" -> {
                    service.imageWithSubHeading(context, extras)
                }
                "smallTextImageCard" -> {
                    service.setSmallTextImageCard(context, extras)
                }
                "N" -> {
                    Log.d("CalveTecFCMService", "onMessageReceived: in native part")
                    service.sendNativeNotification(context, extras)
                }
                "O" -> {
                    service.renderOneBezelNotification(context, extras)
                }
                "R" -> {
                    service.renderRatingNotification(context, extras)
                }
                "Z" -> {
                    service.renderZeroBezelNotification(context, extras)
                }
                "imageWithHeading" -> {
                    service.imageWithHeading(context, extras)
                }
                "A" -> {
                    service.openApp(context, extras)
                }
                else -> {
                    Log.d("CalveTecFCMService", "onMessageReceived: in else part")
                    service.sendNotification(context, extras)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
