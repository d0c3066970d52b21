/*
 * Builds and posts a persistent notification whose expanded layout holds five shortcut buttons,
 * each opening MainActivity through its own PendingIntent. Four shortcuts carry a different
 * "fromStickyMessenger" extra, and the fifth and the notification body carry none. On API 26 and
 * above it registers the "main" channel and sets both a compact and an expanded custom view. Below
 * API 26 it uses the expanded layout as the only content. The same notification id ties
 * setUpNotification to cancelNotification.
 */
package com.calvetec.messengerpro.ui.stickynotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.calvetec.messengerpro.ui.home.MainActivity
import messenger.chat.social.messenger.R

class NotificationHelper {
    companion object {
        /**
         * Recomputed on each access. On API 23 and above it adds FLAG_MUTABLE to
         * FLAG_UPDATE_CURRENT; below that it is FLAG_UPDATE_CURRENT alone. With
         * FLAG_UPDATE_CURRENT, a new PendingIntent that matches an existing one has its extras
         * replaced.
         */
        private val flags: Int
            get() = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT

        /**
         * Posts an ongoing notification under notificationId; calling again with the same id
         * replaces it in place, and cancelNotification with that id removes it.
         */
        fun setUpNotification(context: Context, notificationId: Int) {
            // Each shortcut gets its own request code, 579 to 583. Intents that differ only in
            // extras count as equal to PendingIntent, so with a shared code FLAG_UPDATE_CURRENT
            // would make every button carry the last extra written.
            val chatHeadIntent = Intent(context, MainActivity::class.java)
            // NEW_TASK is needed to start an activity from outside an activity. CLEAR_TOP removes
            // any activities above an existing MainActivity in its task.
            chatHeadIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The value under "fromStickyMessenger" is the only thing that tells these shortcut
            // intents apart.
            chatHeadIntent.putExtra("fromStickyMessenger","ChatHeadService")
            val chatHeadPendingIntent = PendingIntent
                .getActivity(context,579,chatHeadIntent,flags)

            val feedIntent = Intent(context, MainActivity::class.java)
            feedIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            feedIntent.putExtra("fromStickyMessenger","fbWebviewApps")
            val feedPendingIntent = PendingIntent
                .getActivity(context,580,feedIntent, flags)

            val matchingIntent = Intent(context, MainActivity::class.java)
            matchingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            matchingIntent.putExtra("fromStickyMessenger","MatchingActivity")
            val matchingPendingIntent = PendingIntent
                .getActivity(context,581,matchingIntent, flags)

            val gamesIntent = Intent(context, MainActivity::class.java)
            gamesIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            gamesIntent.putExtra("fromStickyMessenger","GamesWebView")
            val gamesPendingIntent = PendingIntent
                .getActivity(context,582,gamesIntent, flags)

            // The Home shortcut carries no extra, so it opens MainActivity the same way the
            // notification body does, but with request code 583 instead of 0.
            val homeIntent = Intent(context, MainActivity::class.java)
            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val homePendingIntent = PendingIntent
                .getActivity(context,583,homeIntent, flags)

            val view = RemoteViews(context.packageName, R.layout.layout_notification)
            view.setTextViewText(
                R.id.text, context.getString(
                    R.string.app_name
                )
            )
            view.setTextViewText(R.id.feedTv, "Feed")
            view.setTextViewText(R.id.msgTv, "Random chat")
            view.setTextViewText(R.id.frndTv, "Games")
            view.setTextViewText(R.id.cMaskTv, "Chat Mask")
            view.setTextViewText(R.id.searchTv, "Home")
            view.setImageViewResource(R.id.app_icon, R.drawable.icon_large)
            // Buttons map to targets as follows: msgLayout ("Random chat") goes to the matching
            // intent, chatMaskLayout ("Chat Mask") to the chat-head intent, feedLayout to the
            // feed, friendsLayout ("Games") to the games intent, and searchLayout ("Home") to the
            // home intent.
            view.setOnClickPendingIntent(R.id.msgLayout,
                matchingPendingIntent
            )
            view.setOnClickPendingIntent(R.id.chatMaskLayout,
                chatHeadPendingIntent
            )
            view.setOnClickPendingIntent(R.id.feedLayout, feedPendingIntent)
            view.setOnClickPendingIntent(R.id.friendsLayout, gamesPendingIntent)
            view.setOnClickPendingIntent(R.id.searchLayout, homePendingIntent)

            // Only the API 26+ branch uses this compact view.
            val compactView = RemoteViews(context.packageName, R.layout.layout_notification_c)
            val uiManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // For any other mode, such as MODE_NIGHT_AUTO, no colour is set and the layout's own
            // text colour applies.
            when (uiManager.nightMode) {
                UiModeManager.MODE_NIGHT_NO -> {
                    compactView.setTextColor(R.id.textSmall, Color.BLACK)
                }
                UiModeManager.MODE_NIGHT_YES -> {
                    compactView.setTextColor(R.id.textSmall, Color.WHITE)
                }
            }

            // Channels are required from API 26. Calling createNotificationChannel again with an
            // existing id does not reset the importance the user chose.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = "main"
                val channel = NotificationChannel(channelId, "Easy Access", NotificationManager.IMPORTANCE_HIGH)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
                val builder = NotificationCompat.Builder(context, channelId)
                    .setCustomBigContentView(view)
                    .setCustomContentView(compactView)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setSmallIcon(R.mipmap.ic_launcher)
                val appIntent = Intent(context, MainActivity::class.java)
                appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The notification body uses request code 0, separate from the five shortcut
                // codes.
                builder.setContentIntent(PendingIntent.getActivity(context,0, appIntent, flags))
                // An ongoing notification cannot be swiped away. It goes away only through
                // cancelNotification or by being replaced under the same id.
                builder.setOngoing(true)
                notificationManager.notify(notificationId, builder.build())
            } else {
                // This uses the pre-channel builder and a single content view, so the compact
                // layout is unused here.
                val builder = NotificationCompat.Builder(context)
                    .setContent(view)
                    .setSmallIcon(R.mipmap.ic_launcher)
                val appIntent = Intent(context, MainActivity::class.java)
                appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                builder.setContentIntent(PendingIntent.getActivity(context,0, appIntent, flags))
                builder.setOngoing(true)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(notificationId, builder.build())
            }
        }

        /**
         * Cancelling an id that is not currently posted has no effect.
         */
        fun cancelNotification(ctx: Context, notifyId: Int) {
            val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notifyId)
        }
    }
}
