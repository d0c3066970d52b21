/*
 * Covers leaving the home screen through back presses and the exit dialog, the shortcuts of the
 * sticky notification, routing of push messages, and the after-call screen raised when a phone
 * call ends. Started activities are read off the application shadow, and posted notifications off
 * the NotificationManager shadow. startMain marks the EULA as accepted before launching
 * MainActivity. The after-call test sends the phone-state broadcast, builds AftercallActivity from
 * the intent that broadcast started, then taps its buttons and checks each intent that results.
 */
package com.calvetec.messengerpro.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.calldorado.AftercallActivity
import com.calvetec.messengerpro.AppTest
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.ui.chatcurtain.Settings
import com.calvetec.messengerpro.ui.exit.ExitDialogFragment
import com.calvetec.messengerpro.ui.home.MainActivity
import com.calvetec.messengerpro.ui.onboarding.SplashActivity
import com.calvetec.messengerpro.ui.socialapps.SocialAppsActivity
import com.calvetec.messengerpro.ui.stickynotification.NotificationHelper
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.calvetec.messengerpro.utils.views.ExpandableGridView
import com.calvetec.pushNotifications.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import messenger.chat.social.messenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class ExitNotificationsAfterCallTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = MessengerProSpUtils.spUtilInstance!!
    /**
     * The system service and its shadow are fetched again on every access.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * nextStartedActivity removes the intent from the recorded queue. Each call therefore returns
     * the next start, or null when none is left, and the assertions depend on that order.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    private fun startMain(): ActivityController<MainActivity> {
        // The flag is set before setup, so MainActivity starts with the EULA already accepted.
        prefs.putBoolean("eula_accepted", true)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @Test
    fun backReturnsHomeThenExitDialogShowsFallbackWithoutAdAndCancelCloses() {
        val activity = startMain().get()
        // From tab 2, the first back press should return to page 0. The second back press should
        // open the exit dialog.
        activity.moveToTab(2)
        activity.onBackPressed()
        assertEquals(0, activity.binding.viewPager.currentItem)
        activity.onBackPressed()
        lateinit var dialog: ExitDialogFragment
        // The test waits until the dialog's view exists and its text is visible. The big native ad
        // view staying gone shows that the fallback was used without an ad.
        waitUntil {
            (activity.supportFragmentManager.findFragmentByTag("exitDialog") as ExitDialogFragment?)
                ?.also { dialog = it }?.view != null && dialog.mBinding.textView.visibility == View.VISIBLE
        }
        assertEquals(View.GONE, dialog.mBinding.nativeDialogBig.visibility)

        // Cancel should dismiss the dialog, so the test waits until no fragment is tagged
        // "exitDialog".
        dialog.mBinding.cancel.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("exitDialog") == null }
    }

    @Test
    fun stickyNotificationShortcutsOpenTheirPagesAndCancelRemovesIt() {
        // With this pref on, MainActivity is expected to post the sticky notification under
        // STICKY_NOTIFICATION_ID.
        prefs.putBoolean("showFeedStickyNotification", true)
        val controller = startMain()
        val activity = controller.get()
        val posted = notifications.getNotification(MainActivity.STICKY_NOTIFICATION_ID)
        // bigContentView is a RemoteViews object. apply inflates it into real views, so the
        // shortcuts can be clicked and the intents they start read back with nextStarted.
        val view = posted.bigContentView.apply(app, FrameLayout(app))
        // Each shortcut reopens MainActivity with its destination and the page that it then shows.
        listOf(
            Triple(R.id.feedLayout, "fbWebviewApps", 1), Triple(R.id.friendsLayout, "GamesWebView", 4),
            Triple(R.id.msgLayout, "MatchingActivity", 4), Triple(R.id.searchLayout, null, 4),
            Triple(R.id.chatMaskLayout, "ChatHeadService", 4)
        ).forEach { (id, destination, page) ->
            view.findViewById<View>(id)!!.performClick()
            // Each shortcut should start MainActivity with its destination extra.
            // controller.newIntent hands that intent to the running activity, which then shows the
            // given page; for example, the feed shortcut lands on page 1, and search has no
            // destination but still lands on page 4.
            val intent = nextStarted()!!
            assertEquals(MainActivity::class.java.name, intent.component?.className)
            assertEquals(destination, intent.getStringExtra("fromStickyMessenger"))
            controller.newIntent(intent)
            assertEquals(page, activity.binding.viewPager.currentItem)
        }
        // After the shortcuts, one more start is expected in the queue, for Settings.
        assertEquals(Settings::class.java.name, nextStarted()?.component?.className)

        NotificationHelper.cancelNotification(app, MainActivity.STICKY_NOTIFICATION_ID)
        assertNull(notifications.getNotification(MainActivity.STICKY_NOTIFICATION_ID))
    }

    @Test
    fun pushMessageIsRoutedByItsType() {
        // The service is created through Robolectric so that onMessageReceived can be called
        // directly.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Each message carries only data fields. Type "A" should start SplashActivity with its
        // title and post nothing, while type "N" should post one notification with its title and
        // start nothing.
        fun message(type: String) = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("notificationType", type).addData("title", "Title $type").addData("message", "Body")
            .build()

        service.onMessageReceived(message("A"))
        val opened = nextStarted()!!
        assertEquals(SplashActivity::class.java.name, opened.component?.className)
        assertEquals("Title A", opened.getStringExtra("title"))
        assertTrue(notifications.allNotifications.isEmpty())

        service.onMessageReceived(message("N"))
        assertEquals("Title N", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
        assertNull(nextStarted())
    }

    @Test
    fun afterCallViewIsShownWhenACallEndsAndFiresItsActions() {
        // A single app is saved, so the after-call tools grid is expected to have exactly one
        // item.
        prefs.setCallDoradoApps(
            """{"data":[{"name":"Chat","icon":"","link":"https://example.com/chat","package":"com.chat"}]}"""
        )
        // An IDLE phone state together with a number stands for a call that has just ended.
        app.sendBroadcast(
            Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5551234")
        )
        lateinit var shown: Intent
        // The first started intent is taken as the after-call screen. The screen is built from
        // that same intent, so its extras, including the number, carry over.
        waitUntil { nextStarted()?.also { shown = it } != null }
        val screen = Robolectric.buildActivity(AftercallActivity::class.java, shown).setup().get()
        assertEquals(1, screen.findViewById<ExpandableGridView>(R.id.tools_options)!!.adapter.count)

        // A message of only spaces is not sent.
        screen.findViewById<EditText>(R.id.smsTextContent)!!.setText("   ")
        // With only spaces in the field, the tap should start nothing.
        screen.findViewById<View>(R.id.sendSmsButton)!!.performClick()
        assertNull(nextStarted())
        screen.findViewById<EditText>(R.id.smsTextContent)!!.setText("Hi")
        screen.findViewById<View>(R.id.sendSmsButton)!!.performClick()
        val sms = nextStarted()!!
        // The SMS intent is expected to address the caller's number and carry the typed text as
        // sms_body.
        assertEquals("sms:5551234", sms.dataString)
        assertEquals("Hi", sms.getStringExtra("sms_body"))

        // An activity registered for this package that handles https VIEW intents makes the
        // package resolvable. The tap should then start an intent limited to that package, with +1
        // put before the number and the typed text appended.
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(whatsApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            whatsApp, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") }
        )
        screen.findViewById<View>(R.id.sendWABtn)!!.performClick()
        val chat = nextStarted()!!
        assertEquals("com.whatsapp", chat.`package`)
        assertEquals("https://api.whatsapp.com/send?phone=+15551234&text=Hi", chat.dataString)

        // The remaining openers should start SocialAppsActivity and WebViewActivity in turn.
        screen.findViewById<View>(R.id.allSocialOpener)!!.performClick()
        assertEquals(SocialAppsActivity::class.java.name, nextStarted()?.component?.className)
        screen.findViewById<View>(R.id.gamesOpener)!!.performClick()
        assertEquals(WebViewActivity::class.java.name, nextStarted()?.component?.className)
    }
}
