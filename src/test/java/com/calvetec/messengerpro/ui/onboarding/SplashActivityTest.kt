/*
 * Robolectric tests of SplashActivity. They check that it forwards the launch intent's extras to
 * MainActivity and finishes. They check that it saves remote config and the backend's ad settings
 * into prefs and a file. And they check that when the user leaves early, it waits until resumed
 * and then starts MainActivity only once. The first test follows the forwarded intent into a real
 * MainActivity and waits for its home fragment to list the stores.
 */
package com.calvetec.messengerpro.ui.onboarding

import android.content.Intent
import android.os.Looper
import com.calvetec.messengerpro.AppTest
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.ui.home.HomeFragment
import com.calvetec.messengerpro.ui.home.MainActivity
import com.calvetec.messengerpro.utils.common.Constants
import com.calvetec.messengerpro.utils.common.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SplashActivityTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun launcherStartReachesHomeWithTheLaunchExtras() {
        // The "campaign" extra must reach MainActivity unchanged.
        val launch = Intent(app, SplashActivity::class.java).putExtra("campaign", "spring")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // peek leaves the intent in place, so nextStartedActivity below still returns it.
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("spring", next.getStringExtra("campaign"))
        assertEquals("splash_page", next.getStringExtra("from"))
        assertTrue(splash.isFinishing)

        // A fresh install on the en-US device saves the device's country, so home lists its stores.
        assertEquals("us", MessengerProSpUtils.spUtilInstance!!.getString("COUNTRY_CODE"))
        // MainActivity is built from the very intent the splash started.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Waits until the shopping row shows four stores.
        waitUntil { home.binding.shoppingAppsRecyclerView.adapter?.itemCount == 4 }
    }

    @Test
    fun splashStoresRemoteConfigAndTheBackendAdConfig() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val prefs = MessengerProSpUtils.spUtilInstance!!
        // This pref from the backend ad config turning "on" marks the fetch as done; the other
        // values are checked after it.
        waitUntil { prefs.getString("shopbannerpro", "") == "on" }

        assertTrue(Util.isFilePresent(splash, Constants.SOCIAL_APPS_JSON_FILE))
        assertEquals("https://example.com/privacy-policy", prefs.getString("PRIVACY_URL"))
        assertTrue(prefs.getBoolean("showFeedStickyNotification"))
        assertTrue(prefs.getBoolean("handleCDO"))
    }

    @Test
    fun splashWaitsInTheBackgroundThenLeavesOnce() {
        // The user leaves the splash before its callbacks (consent, ad SDK, no-fill) have run.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).create().stop()
        val splash = controller.get()
        // Runs the pending callbacks while the splash is stopped; none may start the next screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(splash).nextStartedActivity)

        // Returning to the splash must start MainActivity.
        controller.restart().resume()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // A second call starts nothing, so the splash leaves only once.
        splash.nextScreen()
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
