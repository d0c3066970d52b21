/*
 * Robolectric tests of the home page inside MainActivity. Each test starts the main screen with
 * startMain, waits with waitUntil for data that loads in the background, then clicks views and
 * checks the intent the shadow activity recorded, the pager position, or rows in the app's Room
 * repository. The @Before step saves an accepted policy and the country "us" before every test.
 * Tests that need another country or installed apps set these before calling startMain. Repository
 * reads go through offMain, which runs them on a worker thread.
 */
package com.calvetec.messengerpro.ui.home

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.messengerpro.AppTest
import com.calvetec.messengerpro.MyApplication
import com.calvetec.messengerpro.data.model.SocialApp
import com.calvetec.messengerpro.ui.games.GamesActivity
import com.calvetec.messengerpro.ui.shopping.ShoppingAppsActivity
import com.calvetec.messengerpro.ui.socialapps.SocialAppsActivity
import com.calvetec.messengerpro.ui.socialapps.SocialAppsAdapter
import com.calvetec.messengerpro.ui.topstories.NewsActivity
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.calvetec.messengerpro.utils.common.Util
import com.calvetec.messengerpro.utils.views.IconAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.concurrent.thread
import messenger.chat.social.messenger.R
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephony

class HomeFragmentTest : AppTest() {

    /**
     * Runs before each test, so every startMain below begins with the policy accepted and the "us"
     * country, which the shopping-row test depends on.
     */
    @Before
    fun usUserWhoAcceptedThePolicy() {
        prefs.putBoolean("eula_accepted", true)
        prefs.putString("COUNTRY_CODE", "us")
    }

    @Test
    fun searchOpensTheQueryAndIgnoresAnEmptyOne() {
        val activity = startMain().get()
        val field = activity.home.binding.browseEditText
        // With the field still empty, SEND starts nothing, so nextStartedActivity is null.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Surrounding spaces are dropped: " cats " must arrive as q=cats in the "url" extra of the
        // started screen.
        field.setText(" cats ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals("https://www.google.com/search?q=cats", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun cardsOpenTheirScreensAndPages() {
        val activity = startMain().get()
        val binding = activity.home.binding
        // Clicks the view and pops the intent it started. Popping means each later check sees only
        // the intent from its own click.
        fun open(view: View): Intent = view.performClick().let { shadowOf(activity).nextStartedActivity }
        // These four views must start the named activity, compared by the class name of the
        // intent's component.
        for ((view, screen) in listOf(binding.stories to NewsActivity::class, binding.allSocial to SocialAppsActivity::class,
                binding.socialAppsViewAll.seeAll to SocialAppsActivity::class, binding.gamesOpener to GamesActivity::class)) {
            assertEquals(screen.java.name, open(view).component?.className)
        }
        // Web tools must open WebViewActivity with a URL containing the given part and the named
        // boolean extra set to true.
        for ((view, url, extra) in listOf(Triple(binding.hashTagGenerator, "hashtag-generator", "fromHashCaption"),
                Triple(binding.captionGenerator, "caption-generator", "fromHashCaption"), Triple(binding.toonGenerator, "pictoon.net", "fromPicToon"))) {
            val intent = open(view)
            assertEquals(WebViewActivity::class.java.name, intent.component?.className)
            assertTrue(url in intent.getStringExtra("url")!! && intent.getBooleanExtra(extra, false))
        }
        // These cards start no activity; they move the main pager instead (feeds to 1, reels to 2,
        // downloads to 3, games to 4), read from activity.binding.viewPager.
        for ((view, page) in listOf(binding.feedsCard to 1, binding.reelsCard to 2, binding.socialDownloadImageContainer to 3, binding.gamesCard to 4)) {
            view.performClick()
            assertEquals(page, activity.binding.viewPager.currentItem)
        }
    }

    @Test
    fun topNativeSlotHidesWhenNoAdFills() {
        val home = startMain().get().home
        // Polls until the top native ad container is GONE; no ad fills in the test run.
        waitUntil { home.binding.topHomeNative.visibility == View.GONE }
    }

    @Test
    fun socialGridShowsTheFirstTenAppsAndATapOpensOne() {
        val activity = startMain().get()
        val grid = activity.home.binding.socialAppsRecyclerView
        // The grid fills in the background, so the test waits for the first SocialApp entry.
        waitUntil { apps(grid).isNotEmpty() }
        // The first ten titles from the remote config defaults must appear in order. apps() drops
        // IconAd entries, so ads mixed into the grid don't count.
        assertEquals(configuredApps().take(10), apps(grid).map { it.name })
        // The adapter list mixes apps and icon ads, so the first app's adapter position need not
        // be 0. indexOf finds the position of that first app.
        val facebook = (grid.adapter as SocialAppsAdapter).appsList.indexOf(apps(grid)[0])
        // A view holder exists only after the RecyclerView has laid out that position.
        waitUntil { grid.findViewHolderForAdapterPosition(facebook) != null }
        grid.findViewHolderForAdapterPosition(facebook)!!.itemView.findViewById<View>(R.id.app_icon)!!.performClick()
        assertEquals("https://m.facebook.com/", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun indiaDropsTikTokAndAliexpressAroundTheCapOfTen() {
        // Set before startMain so the home page loads with the Indian country code.
        prefs.putString("COUNTRY_CODE", "IN")
        val all = configuredApps()
        val dropped = setOf("TikTok", "Aliexpress")
        // From remote config the list is cut to ten first; from the splash's file it is filtered first.
        val fromConfig = startMain().get().home.binding.socialAppsRecyclerView
        waitUntil { apps(fromConfig).isNotEmpty() }
        // Cut first, then filtered: if either dropped title is among the first ten, fewer than ten
        // apps remain.
        assertEquals(all.take(10) - dropped, apps(fromConfig).map { it.name })
        // Writes the social_apps JSON as a file, so the next startMain takes the file path.
        // Filtering comes first there, so titles after the tenth fill the gaps.
        Util.createFile(getApplication(), FirebaseRemoteConfig.getInstance().getString("social_apps"), true)
        assertEquals((all - dropped).take(10), apps(startMain().get().home.binding.socialAppsRecyclerView).map { it.name })
    }

    @Test
    fun iconAdsJoinTheGridAndATapOpensAndStoresTheAd() {
        val activity = startMain().get()
        val grid = activity.home.binding.socialAppsRecyclerView
        // An ad view with a parent is attached to the grid, which is when it can be clicked.
        waitUntil { ads(grid).any { it.parent != null } }
        val ad = ads(grid).first { it.parent != null }
        // The ad's visible title picks its expected link from the map below.
        val name = ad.findViewById<TextView>(R.id.title)!!.text.toString()
        ad.findViewById<View>(R.id.parentLinear)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        val links = mapOf("Weather" to "https://weather.example/app", "Recipes" to "https://recipes.example/app",
            "Puzzles" to "market://details?id=puzzles.example")
        // A market link arrives as the intent's data rather than a "url" extra, so the check falls
        // back to dataString.
        assertEquals(links[name], opened.getStringExtra("url") ?: opened.dataString)
        // After the tap, the repository must hold exactly this one ad, read off the main thread.
        waitUntil { offMain { repository.getAllIconAds() }.map { it.name } == listOf(name) }
    }

    @Test
    fun shoppingRowShowsTheCountrysStoresAndOpensThem() {
        // With this banner pref "on", the store intent must carry bannerAdEnabled set to true.
        prefs.saveBannerAdsPrefs("shopbannerpro", "on")
        val activity = startMain().get()
        val binding = activity.home.binding
        // Six stores for "us": more than four shows the first four.
        waitUntil { binding.shoppingAppsRecyclerView.findViewHolderForAdapterPosition(0) != null }
        // Only four rows are bound even though the country has more stores.
        assertEquals(4, binding.shoppingAppsRecyclerView.adapter!!.itemCount)
        binding.shoppingAppsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("https://www.amazon.com", store.getStringExtra("url"))
        assertTrue(store.getBooleanExtra("bannerAdEnabled", false))
        binding.seeAllShopping.performClick()
        assertEquals(ShoppingAppsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun launcherStoresInstalledMessengersAndCountsATap() {
        // Three packages, each with a launcher activity; the third becomes the default SMS app
        // next.
        install("com.whatsapp", "org.telegram.messenger", "org.example.sms")
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("org.example.sms")
        val activity = startMain().get()
        val launcher = activity.home.binding.messengerLaunchSeparator
        // All three packages must be stored with a click counter of 0.
        waitUntil { stored() == mapOf("com.whatsapp" to 0, "org.telegram.messenger" to 0, "org.example.sms" to 0) }
        waitUntil { launcher.launcherRecyclerView.findViewHolderForAdapterPosition(0) != null }
        launcher.launcherRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The on-screen total updates right away; the stored counter follows later (checked
        // below).
        assertEquals("Total Used: 1", launcher.totalUsedText.text.toString())
        assertEquals("com.whatsapp", shadowOf(activity).nextStartedActivity.component?.packageName)
        waitUntil { stored()["com.whatsapp"] == 1 }
    }

    @Test
    fun launcherFollowsInstallsAndUninstallsOnLaterRuns() {
        // First run: two messengers installed.
        install("com.whatsapp", "org.telegram.messenger")
        startMain()
        waitUntil { stored().keys == setOf("com.whatsapp", "org.telegram.messenger") }
        // Between runs one package is removed and another added; the second startMain must drop
        // one and add the other.
        shadowOf(getApplication().packageManager).deletePackage("org.telegram.messenger")
        install("com.viber.voip")
        val home = startMain().get().home
        waitUntil { stored().keys == setOf("com.whatsapp", "com.viber.voip") }
        // The fragment's own packageList must match the stored set too.
        waitUntil { home.packageList.map { it.packageName }.toSet() == setOf("com.whatsapp", "com.viber.voip") }
    }

    /**
     * Loads the remote config defaults from XML, parses the social_apps JSON array and returns
     * each entry's title in order.
     */
    private fun configuredApps() = JSONArray(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(R.xml.remote_config_defaults) }
        .getString("social_apps")).let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("title") } }

    /**
     * Keeps only SocialApp entries of the adapter's mixed list.
     */
    private fun apps(grid: RecyclerView) = (grid.adapter as SocialAppsAdapter).appsList.filterIsInstance<SocialApp>()

    /**
     * Keeps only IconAd entries of the adapter's mixed list.
     */
    private fun ads(grid: RecyclerView) = (grid.adapter as SocialAppsAdapter).appsList.filterIsInstance<IconAd>()

    /**
     * A getter, so the repository is fetched from the application's component on every use.
     */
    private val repository get() = (getApplication() as MyApplication).applicationComponent.getAppRepository()

    /**
     * Maps package name to click counter. If a name repeats, associate keeps its last row.
     */
    private fun stored() = offMain { repository.getAllPackages() }.associate { it.packageName to it.clickCounter }

    /** Room refuses to read on the main thread. */
    private fun <T> offMain(read: () -> T): T {
        // Nullable because the worker thread fills it in.
        var result: T? = null
        // join() waits for the worker, so result is set before it is returned.
        thread { result = read() }.join()
        // Throws if read returned null or failed on the worker thread, since result then stays
        // null.
        return result!!
    }

    /** Installs apps with a launcher activity each. */
    private fun install(vararg names: String) = names.forEach { name ->
        val packageManager = shadowOf(getApplication().packageManager)
        // Each package is labelled with its own name.
        packageManager.installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = name }
        })
        // Each package gets one activity named "<package>.Main".
        val main = ComponentName(name, "$name.Main")
        packageManager.addActivityIfNotPresent(main)
        // The MAIN/LAUNCHER filter makes the package show up in launcher queries.
        packageManager.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}
