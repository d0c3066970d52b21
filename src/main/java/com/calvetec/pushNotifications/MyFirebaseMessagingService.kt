package com.calvetec.pushNotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.calvetec.messengerpro.ui.onboarding.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messenger.chat.social.messenger.R

/**
 * Turns a data message into a notification. The payload keys read are "notificationType",
 * "title", "message" and "imageUrl"; all of them are passed on to the app when the notification
 * is tapped.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val extras = Bundle()
        // Every data entry is copied, not only the keys read here, so all of them reach the app on
        // tap.
        for ((key, value) in remoteMessage.data) {
            extras.putString(key, value)
        }
        val listener = RoutingBitmapListener(extras.getString(NOTIFICATION_TYPE), this, extras)
        val imageUrl = extras.getString(IMAGE_URL)
        if (imageUrl.isNullOrEmpty()) {
            // With no image URL the listener runs at once, on this thread, with a null bitmap.
            listener.onSuccess(null)
        } else {
            // loadBitmap downloads on the calling thread, so it runs on the IO dispatcher.
            CoroutineScope(Dispatchers.IO).launch {
                loadBitmap(imageUrl, listener)
            }
        }
    }

    /**
     * The render methods below differ only in the picture and largeIcon flags they pass to
     * postNotification.
     */
    fun imageWithSubHeading(context: Context, extras: Bundle) =
        postNotification(context, extras, true)

    fun setSmallTextImageCard(context: Context, extras: Bundle) =
        postNotification(context, extras, false, largeIcon = true)

    fun sendNativeNotification(context: Context, extras: Bundle) =
        postNotification(context, extras, true, largeIcon = true)

    fun renderOneBezelNotification(context: Context, extras: Bundle) =
        postNotification(context, extras, true)

    fun renderRatingNotification(context: Context, extras: Bundle) =
        postNotification(context, extras, false)

    fun renderZeroBezelNotification(context: Context, extras: Bundle) =
        postNotification(context, extras, true)

    fun imageWithHeading(context: Context, extras: Bundle) =
        postNotification(context, extras, true)

    /**
     * Type "A": opens the app straight away instead of posting a notification.
     */
    fun openApp(context: Context, extras: Bundle) {
        context.startActivity(appIntent(context, extras))
    }

    fun sendNotification(context: Context, extras: Bundle) =
        postNotification(context, extras, false, largeIcon = true)

    /**
     * NEW_TASK is needed because the activity is started from a service context; CLEAR_TOP clears
     * anything above an existing SplashActivity in its task.
     */
    private fun appIntent(context: Context, extras: Bundle): Intent =
        Intent(context, SplashActivity::class.java)
            .putExtras(extras)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

    /**
     * Posts one notification built from the extras. With picture set and an image loaded it
     * expands to the big picture, otherwise to the full message text; largeIcon also shows the
     * image as the large icon.
     */
    private fun postNotification(
        context: Context,
        extras: Bundle,
        picture: Boolean,
        largeIcon: Boolean = false
    ) {
        val title = extras.getString(TITLE)
        val message = extras.getString(MESSAGE)
        // Read once so both image uses below see the same bitmap, even if the shared field changes
        // meanwhile.
        val image = bitmapImage
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from API 26; creating one whose id already exists adds no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // A distinct id per message, used as the request code too, so each tap keeps its own
        // extras.
        val notificationId = System.currentTimeMillis().toInt()
        // FLAG_IMMUTABLE exists from API 23 and must be given when targeting API 31;
        // FLAG_UPDATE_CURRENT keeps the extras current.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(
                PendingIntent.getActivity(context, notificationId, appIntent(context, extras), flags)
            )
        // With picture set but no loaded image, this falls back to the expanded text.
        if (picture && image != null) {
            builder.setStyle(
                NotificationCompat.BigPictureStyle().bigPicture(image).setSummaryText(message)
            )
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        }
        if (largeIcon && image != null) {
            builder.setLargeIcon(image)
        }
        notificationManager.notify(notificationId, builder.build())
    }

    companion object {
        /**
         * Set by the bitmap listeners just before they call a render method.
         */
        var bitmapImage: Bitmap? = null

        /**
         * Changing this id creates a new channel; user settings on the old one do not carry over.
         */
        private const val CHANNEL_ID = "push_notifications"
        private const val NOTIFICATION_TYPE = "notificationType"
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val IMAGE_URL = "imageUrl"
    }
}
