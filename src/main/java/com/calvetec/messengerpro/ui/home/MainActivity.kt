/*
 * The main screen hosts five pages in a pager that only code can turn. The bottom navigation and
 * the sticky notification shortcuts call moveToTab, and back returns to page 0 before it offers
 * the exit dialog. setupView also shows the data policy until it is accepted, starts the ad SDK
 * and a consent update, and connects billing. It sets up the sticky notification when that
 * preference is on. Billing runs through the IBillingHandler callbacks: once billing is connected,
 * the remove-ads SKU details are fetched, and a purchase of that SKU marks ads as removed in
 * preferences.
 */
package com.calvetec.messengerpro.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.anjlab.android.iab.v3.SkuDetails
import com.calvetec.adsdk.AdSdk
import com.calvetec.messengerpro.MyApplication
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.di.component.ActivityComponent
import com.calvetec.messengerpro.ui.base.BaseActivity
import com.calvetec.messengerpro.ui.chatcurtain.Settings
import com.calvetec.messengerpro.ui.exit.ExitDialogFragment
import com.calvetec.messengerpro.ui.games.GamesFragment
import com.calvetec.messengerpro.ui.newsfeed.NewsFeedFragment
import com.calvetec.messengerpro.ui.onboarding.DataPolicyFragment
import com.calvetec.messengerpro.ui.reels.ReelsFragment
import com.calvetec.messengerpro.ui.stickynotification.NotificationHelper
import com.google.ads.consent.ConsentInformation
import javax.inject.Inject
import messenger.chat.social.messenger.R
import messenger.chat.social.messenger.databinding.ActivityMainBinding

/**
 * The main screen: a pager of the home, feed, reels, downloader and games pages kept in step with
 * the bottom navigation, the data policy on first run, the ad SDK's start and the remove-ads
 * purchase.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(), BillingProcessor.IBillingHandler {

    /**
     * Setter-injected by activityComponent.inject. It is null before injection, so reads use safe
     * calls, and a null value counts as not set.
     */
    @set:Inject
    var mMessengerProSpUtils: MessengerProSpUtils? = null

    var viewPageAdapter: ViewPageAdapter? = null
    var removeAdsSku: List<SkuDetails> = ArrayList()
    private var billingProcessor: BillingProcessor? = null

    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // List order is the page index: 0 home, 1 feed, 2 reels, 3 downloader, 4 games, as the
        // moveToTab callers assume.
        val fragments = arrayListOf<Fragment>(
            HomeFragment.newInstance(),
            NewsFeedFragment.newInstance(),
            ReelsFragment.newInstance(),
            DownloaderFragment(),
            GamesFragment.newInstance()
        )
        viewPageAdapter = ViewPageAdapter(fragments, this)
        binding.viewPager.adapter = viewPageAdapter
        binding.viewPager.isUserInputEnabled = false
        // Keeps every page alive, so switching tabs never recreates one.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.registerOnPageChangeCallback(ViewPagerPageChangeCallback(binding))
        // The menu item's order is used as the page index, so menu orders must match the list
        // positions above. Returning true shows the item as selected.
        binding.bottomNav.setOnItemSelectedListener { item ->
            moveToTab(item.order)
            true
        }

        // The test is "not true", so a false result, a null result and null preferences all show
        // the policy.
        if (mMessengerProSpUtils?.getBoolean("eula_accepted") != true) {
            DataPolicyFragment.newInstance(DataPolicyAcceptListener(this))
                .show(supportFragmentManager, "dataPolicy")
        }
        AdSdk.initialize(
            application as MyApplication,
            "YOUR_TEST_DEVICE_ID",
            "",
            R.raw.videomessengerpro,
            InitializeAdsListener(this)
        )
        ConsentInformation.getInstance(this)
            .requestConsentInfoUpdate(arrayOf(PUBLISHER_ID), CheckGdprConsentListener())
        // initialize starts the connection, and onBillingInitialized follows it, so SKU details
        // are requested only once billing is ready.
        billingProcessor = BillingProcessor(this, null, this).also { it.initialize() }
        if (mMessengerProSpUtils?.getBoolean("showFeedStickyNotification") == true) {
            NotificationHelper.setUpNotification(this, STICKY_NOTIFICATION_ID)
        }
        // Handles a shortcut in the intent that started the activity; onNewIntent covers later
        // intents delivered to this instance.
        openFromStickyNotification(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openFromStickyNotification(intent)
    }

    /**
     * Each shortcut of the sticky notification names the page or screen to open; a shortcut whose
     * screen this app does not have leaves the home page showing.
     */
    private fun openFromStickyNotification(intent: Intent?) {
        when (intent?.getStringExtra("fromStickyMessenger")) {
            "ChatHeadService" -> startChatCurtain()
            "fbWebviewApps" -> moveToTab(1)
            "GamesWebView" -> moveToTab(4)
        }
    }

    fun moveToTab(position: Int) {
        // false jumps straight to the page without the scroll animation.
        binding.viewPager.setCurrentItem(position, false)
    }

    fun startChatCurtain() {
        startActivity(Intent(this, Settings::class.java))
    }

    fun startToRemoveAds() {
        // The outcome comes back through onProductPurchased or onBillingError.
        billingProcessor?.purchase(this, REMOVE_ADS_SKU)
    }

    fun checkRequestPermission() {
        val permissions = arrayListOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.GET_ACCOUNTS
        )
        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        // Only permissions not yet granted are requested; when all are granted, no dialog appears.
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), PERMISSION_REQUEST_CODE)
        }
    }

    override fun onBackPressed() {
        if (binding.viewPager.currentItem != 0) {
            moveToTab(0)
        } else {
            ExitDialogFragment.newInstance(this).show(supportFragmentManager, "exitDialog")
        }
    }

    override fun onBillingInitialized() {
        billingProcessor?.getPurchaseListingDetailsAsync(REMOVE_ADS_SKU, BillingSkuDetailsListener(this))
    }

    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        // Other product IDs are ignored.
        if (productId == REMOVE_ADS_SKU) {
            mMessengerProSpUtils?.setAdsRemoved(true)
        }
    }

    override fun onPurchaseHistoryRestored() {}

    override fun onBillingError(errorCode: Int, error: Throwable?) {}

    override fun onDestroy() {
        // Releases the billing connection before the activity is torn down.
        billingProcessor?.release()
        super.onDestroy()
    }

    companion object {
        const val REMOVE_ADS_SKU = "remove_ads"
        const val STICKY_NOTIFICATION_ID = 1001
        private const val PERMISSION_REQUEST_CODE = 10000
        private const val PUBLISHER_ID = "pub-0000000000000000"
    }
}
