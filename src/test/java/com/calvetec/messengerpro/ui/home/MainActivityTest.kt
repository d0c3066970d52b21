/*
 * Shared helpers for the home tests and tests of MainActivity itself. prefs, home and startMain
 * are internal, so HomeFragmentTest uses them too. startMain runs the full activity lifecycle and
 * returns only once the home fragment has a view. The tests here check that the bottom navigation
 * and the pager stay in step both ways, that only the purchase callback removes ads, and that the
 * chat curtain settings save their colour.
 */
package com.calvetec.messengerpro.ui.home

import android.content.Intent
import android.os.Looper
import androidx.core.content.ContextCompat
import com.anjlab.android.iab.v3.SkuDetails
import com.calvetec.messengerpro.AppTest
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.ui.chatcurtain.Settings
import com.calvetec.messengerpro.utils.common.ApplicationPreference
import messenger.chat.social.messenger.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Throws a NullPointerException if the preferences singleton has not been created.
 */
internal val prefs get() = MessengerProSpUtils.spUtilInstance!!

/**
 * Position 0 of the pager adapter is the home page; any other fragment there fails the cast.
 */
internal val MainActivity.home get() = viewPageAdapter!!.createFragment(0) as HomeFragment

/** Opens the main screen as the splash does and waits for its home page. */
internal fun AppTest.startMain(intent: Intent = Intent(getApplication(), MainActivity::class.java)): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { waitUntil { it.get().home.view != null } }

class MainActivityTest : AppTest() {

    /**
     * Every test here starts with the policy accepted.
     */
    @Before
    fun policyAccepted() = prefs.putBoolean("eula_accepted", true)

    @Test
    fun bottomNavigationAndMoveToTabSwitchPagesInStep() {
        val activity = startMain().get()
        // Selecting the games item must move the pager to page 4.
        activity.binding.bottomNav.selectedItemId = R.id.nav_games
        assertEquals(4, activity.binding.viewPager.currentItem)
        // The other direction: moving the pager to page 1 must select the feed item.
        activity.moveToTab(1)
        assertEquals(R.id.nav_feed, activity.binding.bottomNav.selectedItemId)
    }

    @Test
    fun removeAdsShowsItsPriceAndOnlyThePurchaseRemovesAds() {
        val activity = startMain().get()
        // A billing SKU built from JSON with only an id and a price.
        val sku = SkuDetails(JSONObject("""{"productId": "remove_ads", "price": "$1.99"}"""))
        BillingSkuDetailsListener(activity).onSkuDetailsResponse(listOf(sku))
        // Runs the UI updates the listener posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$1.99", activity.home.binding.finalPriceTv.text.toString())
        // Starting the purchase alone must not remove ads.
        activity.startToRemoveAds()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.areAdsRemoved())
        // Only the purchase callback for the remove-ads SKU sets the flag; the details argument
        // may be null.
        activity.onProductPurchased(MainActivity.REMOVE_ADS_SKU, null)
        assertTrue(prefs.areAdsRemoved())
    }

    @Test
    fun chatMaskOpensTheChatCurtainWhichKeepsItsColour() {
        val activity = startMain().get()
        activity.home.binding.chatMask.performClick()
        // Builds the Settings screen from the intent the chat mask started.
        val settings = Robolectric.buildActivity(Settings::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        settings.binding.save.performClick()
        assertTrue(settings.isFinishing)
        // Saving without a change must store colorPrimary. The 0 default would show if nothing was
        // saved.
        assertEquals(ContextCompat.getColor(settings, R.color.colorPrimary),
            ApplicationPreference.getInstance(settings).getColorInt(Settings.CURTAIN_COLOR, 0))
    }
}
