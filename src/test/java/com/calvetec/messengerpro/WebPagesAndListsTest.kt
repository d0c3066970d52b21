/*
 * Tests the web page, social apps, shopping, privacy policy and GDPR screens. AdSdk is replaced by
 * ShadowAdSdk, so banner loads are recorded instead of run. The Config annotation registers that
 * shadow and instruments the ad SDK package, which Robolectric requires before it can shadow a
 * class outside the Android SDK. webView builds a WebViewActivity from string or boolean extras,
 * loadedUrl reads what a WebView was last asked to load, and clickRow advances the paused main
 * looper so that rows exist before one is tapped. Lists fill asynchronously, so their counts are
 * awaited with waitUntil.
 */
package com.calvetec.messengerpro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.adsdk.AdSdk
import com.calvetec.adsdk.data.enums.AppOpenLoadType
import com.calvetec.adsdk.interfaces.AppOpenAdLoadListener
import com.calvetec.adsdk.interfaces.InterstitialAdLoadListener
import com.calvetec.adsdk.interfaces.NativeAdLoadListener
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.ui.eugdpr.EUGdprActivity
import com.calvetec.messengerpro.ui.privacypolicy.PrivacyPolicyActivity
import com.calvetec.messengerpro.ui.shopping.ShoppingAppsActivity
import com.calvetec.messengerpro.ui.socialapps.SocialAppsActivity
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.calvetec.messengerpro.utils.common.Util
import messenger.chat.social.messenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@Config(shadows = [WebPagesAndListsTest.ShadowAdSdk::class], instrumentedPackages = ["com.calvetec.adsdk"])
class WebPagesAndListsTest : AppTest() {

    /**
     * The getter looks up the singleton on every access. The !! fails the test if the app has not
     * created it.
     */
    private val prefs get() = MessengerProSpUtils.spUtilInstance!!

    private fun webView(vararg extras: Pair<String, Any>): WebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
        // Only Boolean and String values are handled. Any other value type throws
        // ClassCastException at the String cast.
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v as String) }
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    /**
     * The shadow's lastLoadedUrl is the URL passed to the most recent loadUrl call on that
     * WebView. No page is fetched.
     */
    private fun Activity.loadedUrl(id: Int) = shadowOf(findViewById<WebView>(id)).lastLoadedUrl

    /** Lets the list lay its rows out (frames are due later on the paused clock), then taps one. */
    private fun RecyclerView.clickRow(position: Int, id: Int) {
        // On the paused clock, layout frames are due later, so the looper runs every task due
        // within the next second. Without this, findViewHolderForAdapterPosition returns null and
        // the !! fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!.performClick()
    }

    @Test
    fun webViewLoadsTheUrlUnderItsNameAndHonoursTheHideAndSearchExtras() {
        // With all four extras set, the URL is expected to load unchanged, the name to appear as
        // the title, and both the app bar and the navigation button to be gone.
        val page = webView("url" to "https://example.com/page", "name" to "Example", "hideToolbar" to true, "hideNavigation" to true)
        assertEquals("https://example.com/page", page.loadedUrl(R.id.webView))
        assertEquals("Example", page.findViewById<TextView>(R.id.appTitle)!!.text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.app_bar_layout)!!.visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.openNavigation)!!.visibility)

        // With isLink false, the text is appended to the google_search_url string unchanged, so
        // "hello world" becomes that prefix followed by "hello world". The app bar stays visible
        // because hideToolbar is not passed.
        val search = webView("url" to "hello world", "isLink" to false)
        assertEquals(page.getString(R.string.google_search_url) + "hello world", search.loadedUrl(R.id.webView))
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.app_bar_layout)!!.visibility)
    }

    @Test
    fun webViewLoadsABannerOnlyWhenEnabled() {
        // holders lives on the companion object and is shared by every test in the class, so it is
        // cleared before counting.
        ShadowAdSdk.holders.clear()
        webView("url" to "https://example.com/", "bannerAdEnabled" to false)
        // With bannerAdEnabled false no loadAd call is recorded. With true, exactly one call is
        // recorded, and it passes the page's banner_ad view as the holder.
        assertEquals(emptyList<ViewGroup?>(), ShadowAdSdk.holders)
        val page = webView("url" to "https://example.com/", "bannerAdEnabled" to true)
        assertEquals(listOf(page.findViewById<ViewGroup>(R.id.banner_ad)), ShadowAdSdk.holders)
    }

    @Test
    fun webViewNavigationListsTheSocialAppsAndATapClosesIt() {
        // The JSON written here holds two entries, and the navigation list is expected to show
        // them as two rows.
        Util.createFile(RuntimeEnvironment.getApplication(),
            """[{"title":"Facebook","webUrl":"https://m.facebook.com/","imageUrl":""},
               {"title":"Twitter","webUrl":"https://mobile.twitter.com/","imageUrl":""}]""", true)
        val page = webView("url" to "https://example.com/")
        page.findViewById<View>(R.id.openNavigation)!!.performClick()
        val nav = page.findViewById<RecyclerView>(R.id.navRecView)!!
        assertEquals(View.VISIBLE, nav.visibility)
        assertEquals(2, nav.adapter!!.itemCount)

        // Tapping the icon of the second row should hide the list, finish this page and start a
        // new page for the second entry's webUrl.
        nav.clickRow(1, R.id.app_icon)
        assertEquals(View.GONE, nav.visibility)
        assertTrue(page.isFinishing)
        assertEquals("https://mobile.twitter.com/", shadowOf(page).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun socialAppsListsEveryAppAndATapOpensIt() {
        val activity = Robolectric.buildActivity(SocialAppsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The remote config defaults hold 15 apps; the home grid shows only 10 of them.
        waitUntil { list.adapter!!.itemCount == 15 }
        // The first row is expected to open WebViewActivity with the first app's URL.
        list.clickRow(0, R.id.app_icon)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://m.facebook.com/", started.getStringExtra("url"))
    }

    @Test
    fun shoppingShowsTheCountrysStoresAndATapCarriesTheSplashBannerFlag() {
        // Country "us" with the "shopbannerpro" banner pref set to "on" should give six stores,
        // the placeholder hidden, and the banner flag set on the started page.
        prefs.saveString("COUNTRY_CODE", "us")
        prefs.saveBannerAdsPrefs("shopbannerpro", "on")
        val activity = Robolectric.buildActivity(ShoppingAppsActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { grid.adapter?.itemCount == 6 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_placeholder)!!.visibility)

        // The first store is expected to open with its URL and bannerAdEnabled true.
        grid.clickRow(0, R.id.parentLinear)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("https://www.amazon.com", started.getStringExtra("url"))
        assertTrue(started.getBooleanExtra("bannerAdEnabled", false))
    }

    @Test
    fun shoppingShowsThePlaceholderWhenTheCountryHasNoStores() {
        // Country "zz" has no stores, so the placeholder is expected to show and the grid to be
        // gone.
        prefs.saveString("COUNTRY_CODE", "zz")
        val activity = Robolectric.buildActivity(ShoppingAppsActivity::class.java).setup().get()
        waitUntil { activity.findViewById<View>(R.id.empty_placeholder)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recycler_view)!!.visibility)
    }

    @Test
    fun privacyPolicyLoadsTheSavedUrlElseTheBundledOneWithProgressWhileLoading() {
        // A saved PRIVACY_URL is loaded when present. Once it is removed, the privacy_policy_url
        // string resource is loaded instead.
        prefs.saveString("PRIVACY_URL", "https://example.com/saved-policy")
        val saved = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        assertEquals("https://example.com/saved-policy", saved.loadedUrl(R.id.privacyWebview))

        prefs.remove("PRIVACY_URL")
        val bundled = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        val web = bundled.findViewById<WebView>(R.id.privacyWebview)!!
        assertEquals(bundled.getString(R.string.privacy_policy_url), shadowOf(web).lastLoadedUrl)
        val progress = bundled.findViewById<ProgressBar>(R.id.progressBar)!!
        // The shadow WebView does not load pages, so the activity's WebViewClient callbacks are
        // called directly. The progress bar shows on start and is hidden on finish.
        shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        assertEquals(View.VISIBLE, progress.visibility)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun euGdprSaveToasts() {
        val activity = Robolectric.buildActivity(EUGdprActivity::class.java).setup().get()
        // Tapping save is expected to show the "Preferences Saved!" toast.
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        assertEquals("Preferences Saved!", ShadowToast.getTextOfLatestToast())
    }

    /** Records the holders that banner loads are asked to fill; the SDK counts as initialised. */
    @Implements(AdSdk::class, isInAndroidSdk = false)
    class ShadowAdSdk {
        /**
         * Always reports the SDK as initialised.
         */
        @Implementation
        fun isSdkInitialized() = true

        /**
         * The parameter list has to match the real AdSdk.loadAd for Robolectric to route calls
         * here. Only adHolder is kept; every other argument is ignored.
         */
        @Implementation
        fun loadAd(
            context: Context, activity: Activity?, placement: String, lifecycle: Lifecycle,
            adHolder: ViewGroup?, adContainer: ViewGroup?, parentView: ViewGroup?, contentUrl: String?,
            fallBackId: String?, interstitialAdLoadListener: InterstitialAdLoadListener?,
            nativeAdLoadListener: NativeAdLoadListener?, appOpenListener: AppOpenAdLoadListener?,
            appOpenLoadType: AppOpenLoadType?
        ) {
            holders += adHolder
        }

        companion object {
            /**
             * This list is static and survives between tests, so each test that reads it clears it
             * first.
             */
            val holders = mutableListOf<ViewGroup?>()
        }
    }
}
