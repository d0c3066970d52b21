/*
 * Runs the launch screen: it records device and analytics details, requests EU consent, then
 * either initializes the ad SDK or loads Firebase Remote Config, and finally opens MainActivity.
 * Several triggers race to end the splash: a 7.5 s progress animation, a fallback runnable posted
 * on proceedAdsHandler, a CountDownTimer that polls for a loaded splash interstitial, ad load
 * failures and the callback objects handed to ads. Shared flags (launchedMainScreen, adShown,
 * adLoadTimedOut, splashInterstitialAdShown, appWentBackGround) let these triggers stand each
 * other down, so nextScreen acts at most once and never while the screen is hidden. Remote config
 * values are copied into preferences for later screens.
 */
package com.calvetec.messengerpro.ui.onboarding

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.calvetec.adsdk.AdSdk
import com.calvetec.adsdk.data.enums.AppOpenLoadType
import com.calvetec.adsdk.interfaces.AppOpenAdLoadListener
import com.calvetec.adsdk.interfaces.ConsentRequestListener
import com.calvetec.adsdk.interfaces.InterstitialAdLoadListener
import com.calvetec.messengerpro.MyApplication
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.di.component.ActivityComponent
import com.calvetec.messengerpro.ui.base.BaseActivity
import com.calvetec.messengerpro.ui.home.MainActivity
import com.calvetec.messengerpro.utils.common.AllDownloaderUtils
import com.calvetec.messengerpro.utils.common.CountryCodeHelper
import com.calvetec.messengerpro.utils.common.EventUtils
import com.calvetec.messengerpro.utils.common.Util
import com.calvetec.messengerpro.utils.network.NetworkHelper
import com.github.tamir7.contacts.Contacts
import com.google.ads.consent.ConsentInformation
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mukesh.countrypicker.CountryPicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messenger.chat.social.messenger.databinding.ActivitySplashBinding
import messenger.chat.social.messenger.BuildConfig
import messenger.chat.social.messenger.R
import org.json.JSONObject
import timber.log.Timber
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * The generic arguments bind the base activity to SplashViewModel, whose adConfigLiveData is
 * observed below, and to the generated splash layout binding.
 */
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Injected through injectDependencies and used only for anonymous sign-in in
     * firebaseSignInAuth.
     */
    @set:Inject
    var mFirebaseAuth: FirebaseAuth? = null

    /**
     * Injected and read by setFirebaseRemoteConfiguration and the two methods it calls when a
     * fetch succeeds.
     */
    @set:Inject
    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null

    /**
     * Injected preference store that receives the device id, ad flags and the values copied from
     * remote config.
     */
    @set:Inject
    var mMessengerProSpUtils: MessengerProSpUtils? = null

    var context: Context? = null
    /**
     * Fallback that ends the splash: it sets adLoadTimedOut and calls nextScreen unless adShown.
     * It is built in onCreate only for flavors other than videomessengerpro, posted with a delay
     * of timeOutForInterstitial, and removed by paths that navigate or show an ad first.
     */
    lateinit var processToExecuteWithoutInterstitial: Runnable
    private lateinit var processToExecuteWithInterstitial: Runnable
    /**
     * True when consent information puts the user in the EEA or cannot tell; in that case
     * remoteConfigProperties leaves the collection preference untouched.
     */
    private var isFromEu: Boolean = false
    /**
     * One-shot guard set by nextScreen; ad callbacks check it so nothing is shown after
     * MainActivity was started.
     */
    var launchedMainScreen: Boolean = false
    /**
     * Set by showInterstitialAd when it shows an ad; the fallback, loadAppOpenAd and onResume read
     * it.
     */
    var adShown: Boolean = false
    private var refreshRate: Long = 0L
    private var showInterstitialAfterSplash = false
    /**
     * Set by a countdown tick just before it shows an interstitial, so later ticks of the same
     * timer do not show it again.
     */
    var splashInterstitialAdShown: Boolean = false
    /**
     * Set in onStop and cleared in onResume; while true, nextScreen refuses to navigate.
     */
    var appWentBackGround: Boolean = false

    private var TAG = SplashActivity::class.java.simpleName
    private var mPostId = ""
    private var mFilename = ""
    private var mMatchType = ""
    private var mMatchesMode = ""
    private var mPodcastId = ""
    private var showAds = true
    private var showSmartSocialInterstitialAd: Boolean? = true
    private var showInterstitialOnFirstRun = true
    /**
     * Length in ms of the interstitial countdown and of the fallback delay; replaced by
     * timeout_for_interstitial_ad_splash when remote config activates.
     */
    private var timeOutForInterstitial: Long = 6000
    /**
     * Replaced by timeout_for_app_open_interstitial_fails when remote config activates.
     */
    private var timeOutForAppOpen: Long = 4500
    private var nativeOrAdap: String = ""
    private var showFeedTabs: Boolean = true
    /**
     * Bound to the main looper, so the fallback runnable runs on the UI thread alongside the
     * animation and ad callbacks.
     */
    var proceedAdsHandler = Handler(Looper.getMainLooper())
    var mAppOpenAd: AppOpenAd? = null
    private var mCountryPicker: CountryPicker? = null
    var countDownTimer: CountDownTimer? = null
    var mInterstitialAd: InterstitialAd? = null
    private var mIsNative = false
    /**
     * Once true, the fallback has fired or the progress bar ended the splash; the countdown,
     * showInterstitialAd and interstitial failure handling then neither show ads nor navigate.
     */
    var adLoadTimedOut = false
    var mMaxAppOpenAd: MaxAppOpenAd? = null
    var mMaxInterstitialAd: MaxInterstitialAd? = null
    var collectdata = true
    var appComesForeground = true
    /**
     * Duration in ms of the progress animation started in onCreate.
     */
    private val splashProcessingLoaderInterval = 7500L


    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupObservers() {
        // Each non-null config entry becomes a banner preference keyed by keyName, with a missing
        // key or value saved as an empty string. An exception is logged and the entries after it
        // are not saved.
        viewModel.adConfigLiveData.observe(this) {
            try {
                if (it.config != null) {
                    it.config?.let { configList ->
                        for (i in 0 until configList.size) {
                            val config = configList[i]
                            if (config != null) {
                                mMessengerProSpUtils?.saveBannerAdsPrefs(
                                    config.keyName ?: "",
                                    config.keyValue ?: ""
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.d(TAG, "Ad config exception ${e.message}")
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start treated as foreground; onStop and onResume toggle these two flags afterwards.
        appWentBackGround = false
        appComesForeground = true
        // The lookup is asynchronous; its query parameters land in the mPostId group of fields
        // later.
        getDynamicLink()
        Timber.d(TAG, "onCreate: ")
        AllDownloaderUtils.initialize(
            getString(R.string.app_name),
            "YOUR_AD_UNIT_ID",
            true,
            false,
            BuildConfig.VERSION_CODE
        )
        logEvent()
        // Read before remote config so remoteConfigProperties knows whether it may store the
        // collection preference.
        isFromEu = ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown
        // The picker serves two roles: its listener saves a manually chosen code and shows a
        // toast, and setDefaultCountryCode uses it for ISO lookup, so it must be built before that
        // call.
        mCountryPicker = CountryPicker.Builder().with(this)
            .listener { country ->
                MessengerProSpUtils.spUtilInstance?.getString("COUNTRY_CODE")
                val newCountryCode = country.code
                MessengerProSpUtils.spUtilInstance?.putString("COUNTRY_CODE", newCountryCode)
                Toast.makeText(applicationContext, "Country changed.", Toast.LENGTH_LONG)
                    .show()
            }.build()
        firebaseSignInAuth()
        setDefaultCountryCode()
        // ANDROID_ID is stored under USER_ID for other parts of the app to read.
        val device_unique_id =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        mMessengerProSpUtils?.saveString(
            "USER_ID",
            device_unique_id
        )
        Util.getGoogleAdId(this, lifecycleScope)
        mMessengerProSpUtils?.saveBoolean("LAUNCH_FROM_SPLASH", true)
        Contacts.initialize(this)
        // Only these flavors get the fallback runnable; the other paths that post it check the
        // same flavor.
        if (BuildConfig.FLAVOR != "videomessengerpro") {
            processToExecuteWithoutInterstitial = Runnable {
                adLoadTimedOut = true
                if (!adShown) {
                    nextScreen()
                }
            }
        }
        // The bar starts before consent is requested, so its 7.5 s count runs from launch, not
        // from when ads are ready.
        progressInit(splashProcessingLoaderInterval)
        // Consent comes first: an error goes straight to remote config, while success initializes
        // the ad SDK with SplashAdInitListener.
        AdSdk.getConsentForEU(
            this,
            "YOUR_TEST_DEVICE_ID",
            object : ConsentRequestListener {
                override fun onError(message: String, code: Int) {
                    Timber.tag("TAG").d("onError: $message code $code")
                    setFirebaseRemoteConfiguration()
                }

                override fun onSuccess() {
                    initializeAdsLib()
                }
            }
        )
    }

    private fun initializeAdsLib() {
        CoroutineScope(Dispatchers.Main).launch {
            // The SDK is given a raw resource chosen by build flavor; flavors not listed, mpro
            // among them, use all_social_media.
            AdSdk.initialize(
                application as MyApplication,
                "YOUR_TEST_DEVICE_ID",
                "",
                when (BuildConfig.FLAVOR) {
                    "messengerpro" -> R.raw.messenger_shot
                    "vmpromain" -> R.raw.vmpro_main
                    "videomessengerpro" -> R.raw.videomessengerpro
                    "videomessenger" -> R.raw.videomessenger
                    else -> R.raw.all_social_media
                },
                SplashAdInitListener(this@SplashActivity)
            )
        }
    }

    fun loadAppOpenAd() {
        // The app_open placement is requested only when the SDK is ready, the show_ads preference
        // (default true) allows it and no interstitial has been shown.
        if (AdSdk.isSdkInitialized()) {
            if (mMessengerProSpUtils?.getBoolean("show_ads", true)!! && !adShown) {
                AdSdk.loadAd(
                    this,
                    this,
                    "app_open",
                    lifecycle = lifecycle,
                    onAppOpenInterstitialAdLoadListener = object : AppOpenAdLoadListener {
                        override fun onAdLoaded(ad: AppOpenAd) {
                            // Only the first loaded ad is kept; later callbacks are ignored until
                            // onStop or onDestroy clear mAppOpenAd.
                            if (mAppOpenAd == null) {
                                mAppOpenAd = ad
                                mAppOpenAd?.fullScreenContentCallback =
                                    AppOpenFullScreenCallback(this@SplashActivity)
                                // If MainActivity was already started, the nextScreen call returns
                                // at once because of its launchedMainScreen guard.
                                if (!launchedMainScreen) {
                                    mAppOpenAd?.show(this@SplashActivity)
                                } else {
                                    nextScreen()
                                }
                            }
                        }

                        override fun onAdFailedToLoad(loadAdError: List<String>) {
                            // A failed load ends the splash at once unless MainActivity is already
                            // open.
                            if (!launchedMainScreen) {
                                nextScreen()
                            }
                        }

                        override fun onApplovinAdLoaded(ad: MaxAppOpenAd) {
                            if (mMaxAppOpenAd == null) {
                                mMaxAppOpenAd = ad
                                mMaxAppOpenAd?.setListener(AppOpenMaxAdListener(this@SplashActivity))
                                // A MAX ad that is not ready, or arrives after navigation, is
                                // asked to load again instead of being shown.
                                if (mMaxAppOpenAd?.isReady == true && !launchedMainScreen) {
                                    mMaxAppOpenAd?.showAd()
                                } else {
                                    mMaxAppOpenAd?.loadAd()
                                }
                            }
                        }
                    },
                    appOpenLoadType = AppOpenLoadType.SINGLE_LOAD
                )
            }
        }
    }

    fun loadBannerAd() {
        // Comparing with false skips the banner both when ads are removed and when the preference
        // store is missing.
        if (mMessengerProSpUtils?.areAdsRemoved() == false && AdSdk.isSdkInitialized()) {
            AdSdk.loadAd(
                this,
                placement = "splash_banner",
                lifecycle = lifecycle,
                adHolder = binding.adHolder,
            )
        }
    }

    private fun progressInit(until: Long) {
        // Animates 0 to 100 over the given ms; with 7500 each percent takes 75 ms, and each frame
        // shows the number, a percent sign and the processing string.
        val anim = ValueAnimator.ofInt(0, 100)
        anim.duration = until
        binding.pbSplash.max = 100
        anim.addUpdateListener { animation ->
            binding.pbSplash.progress = animation.animatedValue as Int
            binding.pbLoadingText.text =
                (animation.animatedValue as Int).toString() + "% " + getString(R.string.processing)
            // With ads removed, reaching 100 ends the splash and marks adLoadTimedOut, so the
            // fallback and ad paths stand down.
            if (mMessengerProSpUtils?.areAdsRemoved()!!) {
                if (binding.pbSplash.progress == 100) {
                    if (BuildConfig.FLAVOR != "videomessengerpro" && !adLoadTimedOut) {
                        adLoadTimedOut = true
                        proceedAdsHandler.removeCallbacks(processToExecuteWithoutInterstitial)
                        nextScreen()
                    }
                }
            } else {
                // With ads enabled, the bar ends the splash only when the device is offline;
                // online, navigation is left to the fallback, the countdown and ad callbacks.
                if (binding.pbSplash.progress == 100) {
                    if (!NetworkHelper(this@SplashActivity).isNetworkConnected()
                        && BuildConfig.FLAVOR != "videomessengerpro" && !adLoadTimedOut
                    ) {
                        proceedAdsHandler.removeCallbacks(processToExecuteWithoutInterstitial)
                        nextScreen()
                    }

                }
            }
        }
        anim.start()
    }

    fun loadInterstitialAds() {
        if (AdSdk.isSdkInitialized()) {
            if (mMessengerProSpUtils?.getBoolean("show_ads", true)!!) {
                // Each flavor requests its own splash interstitial placement; unlisted flavors use
                // splash_interstitial.
                val placement = when (BuildConfig.FLAVOR) {
                    "messengerpro" -> "messenger_shot_main_splash_interstitial"
                    "mpro" -> "messenger_splash_interstitial"
                    else -> "splash_interstitial"
                }
                AdSdk.loadAd(
                    this, this,
                    placement = placement,
                    lifecycle = lifecycle,
                    interstitialAdLoadListener = object :
                        InterstitialAdLoadListener() {
                        // A loaded ad is only stored here; the countdown in showSplashAds or
                        // showInterstitialAd decides when to show it.
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            mInterstitialAd = interstitialAd
                            mInterstitialAd!!.fullScreenContentCallback =
                                InterstitialFullScreenCallback(this@SplashActivity)
                        }

                        override fun onAdFailedToLoad(adErrors: List<String>) {
                            // A failure stops the countdown and leaves at once, unless the
                            // fallback already fired or MainActivity was started.
                            countDownTimer?.cancel()
                            if (!adLoadTimedOut && !launchedMainScreen) {
                                proceedAdsHandler.removeCallbacks(processToExecuteWithoutInterstitial)
                                nextScreen()
                            }
                        }

                        override fun onApplovinAdLoaded(interstitialAd: MaxInterstitialAd) {
                            // The MAX ad is stored with its listener; the countdown checks isReady
                            // before showing it.
                            mMaxInterstitialAd = interstitialAd
                            mMaxInterstitialAd!!.setListener(
                                InterstitialMaxAdListener(
                                    this@SplashActivity
                                )
                            )
                        }
                    })
            }
        }
    }

    private fun showSplashAds() {
        // Offline, no countdown starts, so the fallback runnable or the progress bar must end the
        // splash.
        if (NetworkHelper(this).isNetworkConnected()) {
            countDownTimer?.cancel()
            // Polls every 500 ms for up to timeOutForInterstitial ms; with the default 6000 the ad
            // has about six seconds to load. A Google ad is shown as soon as it exists, a MAX ad
            // only once isReady is true.
            countDownTimer = object : CountDownTimer(timeOutForInterstitial, 500) {
                override fun onTick(millisUntilFinished: Long) {
                    if (mInterstitialAd != null) {
                        if (!adLoadTimedOut && !launchedMainScreen && !splashInterstitialAdShown) {
                            // The flag, the cancelled timer and the removed fallback all happen
                            // before the show call, so neither the timer nor the fallback
                            // navigates underneath the ad.
                            splashInterstitialAdShown = true
                            proceedAdsHandler.removeCallbacks(processToExecuteWithoutInterstitial)
                            countDownTimer?.cancel()
                            mInterstitialAd?.show(this@SplashActivity)
                        }
                    } else if (mMaxInterstitialAd != null) {
                        if (!adLoadTimedOut && mMaxInterstitialAd!!.isReady) {
                            if (!launchedMainScreen && !splashInterstitialAdShown) {
                                splashInterstitialAdShown = true
                                proceedAdsHandler.removeCallbacks(processToExecuteWithoutInterstitial)
                                countDownTimer?.cancel()
                                mMaxInterstitialAd?.showAd()
                            }
                        }
                    }
                }

                // When time runs out, showInterstitialAd makes a last attempt and otherwise ends
                // the splash.
                override fun onFinish() {
                    showInterstitialAd()
                }

            }
            countDownTimer?.start()
        }
    }

    fun nextScreen() {
        // Acts once and only in the foreground; a call while hidden is dropped, and onResume calls
        // it again after return.
        if (!launchedMainScreen && !appWentBackGround) {
            launchedMainScreen = true
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("from", "splash_page")
            // Launch extras are copied after the from value, so the data passed to the splash
            // reaches MainActivity and a launch extra named from replaces splash_page.
            intent.putExtras(getIntent())
            startActivity(intent)
            // Finishing removes the splash from the back stack, so back from MainActivity does not
            // return here.
            finish()
        }
    }


    override fun onStop() {
        // Dropping the app open ads lets a later load callback store and show a fresh one.
        mAppOpenAd = null
        mMaxAppOpenAd = null
        super.onStop()
        try {
            // The countdown stops and the background flag blocks navigation while hidden; onResume
            // restarts the flow.
            countDownTimer?.cancel()
            appWentBackGround = true
            appComesForeground = false
        } catch (e: Exception) {
            appWentBackGround = true
            appComesForeground = false
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        mAppOpenAd = null
        mMaxAppOpenAd = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Only a return from background reacts; the first resume after onCreate does nothing here.
        if (appWentBackGround) {
            appComesForeground = true
            appWentBackGround = false

            // In videomessengerpro both branches lead to nextScreen whenever MainActivity has not
            // been started.
            if (BuildConfig.FLAVOR == "videomessengerpro") {
                if (adShown && !launchedMainScreen) {
                    nextScreen()
                } else {
                    if (!launchedMainScreen) {
                        nextScreen()
                    }
                }
            } else {
                // After a shown interstitial the splash moves on, removing the still-pending
                // fallback first.
                if (adShown && !launchedMainScreen) {
                    if (!adLoadTimedOut) {
                        proceedAdsHandler.removeCallbacks(processToExecuteWithoutInterstitial)
                        nextScreen()
                    } else {
                        nextScreen()
                    }
                } else {
                    // With no ad shown, a pending timeout restarts the full countdown, which
                    // onStop had cancelled; after the fallback fired, the splash moves on.
                    if (!launchedMainScreen) {
                        if (!adLoadTimedOut) {
                            showSplashAds()
                        } else {
                            if (!launchedMainScreen) {
                                nextScreen()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showInterstitialAd() {
        // Last attempt at the end of the countdown: a Google ad first, then a ready MAX ad, each
        // only before the fallback fired and before navigation; adShown marks the splash as
        // covered by an ad for onResume and the fallback.
        if (mInterstitialAd != null) {
            if (!adLoadTimedOut && !launchedMainScreen) {
                proceedAdsHandler.removeCallbacks(processToExecuteWithoutInterstitial)
                mInterstitialAd?.show(this)
                adShown = true
            } else if (!adLoadTimedOut) {
                proceedAdsHandler.removeCallbacks(processToExecuteWithoutInterstitial)
                nextScreen()
            }
        } else if (mMaxInterstitialAd != null) {
            if (mMaxInterstitialAd!!.isReady) {
                if (!adLoadTimedOut && !launchedMainScreen) {
                    proceedAdsHandler.removeCallbacks(processToExecuteWithoutInterstitial)
                    mMaxInterstitialAd?.showAd()
                    adShown = true
                } else if (!adLoadTimedOut) {
                    proceedAdsHandler.removeCallbacks(processToExecuteWithoutInterstitial)
                    nextScreen()
                }
            } else {
                if (!adLoadTimedOut) {
                    proceedAdsHandler.removeCallbacks(processToExecuteWithoutInterstitial)
                    nextScreen()
                }
            }
        } else {
            // No ad loaded at all: leave now unless the fallback already did.
            if (!adLoadTimedOut) {
                proceedAdsHandler.removeCallbacks(processToExecuteWithoutInterstitial)
                nextScreen()
            }
        }
    }

    fun setFirebaseRemoteConfiguration(){
        // fetchAndActivate reuses cached values younger than 7 * 60 = 420 seconds instead of
        // asking the server again.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(7*60L) //setting 7 min
            .build()
        mFirebaseRemoteConfig?.setConfigSettingsAsync(configSettings)
        // The XML defaults are what getString and getBoolean return until a fetch activates, and
        // after a failed one.
        mFirebaseRemoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
        mFirebaseRemoteConfig?.fetchAndActivate()
            ?.addOnSuccessListener(this) { _ ->
                try {
                    // Any value other than yes turns ads off in preferences; yes does not turn
                    // them back on here.
                    showAds =
                        mFirebaseRemoteConfig?.getString("show_ads") == "yes"
                    if (!showAds) {
                        mMessengerProSpUtils?.setAdsRemoved(true)
                    }
                    // Properties are read first so timeOutForInterstitial holds the remote value
                    // when setPreferenceProperties starts the countdown and posts the fallback.
                    remoteConfigProperties()
                    setPreferenceProperties()
                    viewModel.adConfig()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }?.addOnFailureListener {
                mMessengerProSpUtils?.apply {
                    // On failure the mapping URLs come from the defaults or the last activated
                    // values.
                    saveString(
                        "CONTENT_MAPPING_URLS",
                        mFirebaseRemoteConfig?.getString("content_mapping_urls")
                    )
                }
                // Without fresh config the splash tries for an interstitial with the field's 6000
                // ms timeout, whatever the saved ad removal flag says.
                showInterstitialAfterSplash = true
                viewModel.adConfig()
                if (BuildConfig.FLAVOR != "videomessengerpro") {
                    showSplashAds()
                    proceedAdsHandler.postDelayed(processToExecuteWithoutInterstitial, timeOutForInterstitial)
                }
            }
    }

    private fun remoteConfigProperties() {
        try {
            // The social_apps value is written to a file through Util.createFile.
            Util.createFile(
                this@SplashActivity,
                mFirebaseRemoteConfig?.getString("social_apps"),
                true
            )
            // The !! throws when remote config is missing, which jumps to the catch below.
            collectdata = mFirebaseRemoteConfig?.getString("collect_user_data")!! == "yes"
            // Outside the EEA the remote value is stored; otherwise the saved collection
            // preference stays as it was.
            if (!isFromEu) {
                mMessengerProSpUtils?.setCollectionAllowed(collectdata)
            }
            mMessengerProSpUtils?.apply {
                saveString(
                    "CONTENT_MAPPING_URLS",
                    mFirebaseRemoteConfig?.getString("content_mapping_urls")
                )
                saveString(
                    "PRIVACY_URL",
                    mFirebaseRemoteConfig?.getString("privacy_policy_url")
                )
                saveBoolean(
                    "SHOW_CLEANER_TOOLS_ON_TOP",
                    mFirebaseRemoteConfig?.getBoolean("show_cleaner_tools_top")
                )
            }
            showSmartSocialInterstitialAd =
                mFirebaseRemoteConfig?.getBoolean("show_smart_social_splash")
            refreshRate = mFirebaseRemoteConfig?.getLong("ad_refresh_rate") ?: 0L
            // The ?: 0L applies only when remote config is null, since getLong returns 0 for an
            // absent key. A remote 8000 gives the countdown 8 s; 0 makes onFinish and the fallback
            // run almost at once.
            timeOutForInterstitial =
                mFirebaseRemoteConfig?.getLong("timeout_for_interstitial_ad_splash") ?: 0L
            timeOutForAppOpen =
                mFirebaseRemoteConfig?.getLong("timeout_for_app_open_interstitial_fails") ?: 0L
            val callDoradoApps = mFirebaseRemoteConfig?.getString("calldorado_apps")
            showFeedTabs = mFirebaseRemoteConfig?.getBoolean("show_feed_tabs") == true
            nativeOrAdap = mFirebaseRemoteConfig?.getString(
                "show_native_or_adaptive"
            ).toString()
            val socialDownloaderImageLink =
                mFirebaseRemoteConfig?.getString("social_downloader_image_link")
            val hideFbSection = mFirebaseRemoteConfig?.getString("hide_fb_section")
            mMessengerProSpUtils?.apply {
                setRefreshRate(this@SplashActivity.refreshRate)
                setCallDoradoApps(callDoradoApps)
                saveBoolean("SHOW_FEED_TABS", showFeedTabs)
                saveString(
                    "SOCIAL_DOWNLOADER_IMAGE_LINK",
                    socialDownloaderImageLink
                )
                // Any case of native, such as Native, selects the native banner; every other value
                // selects adaptive.
                showNativeBanner(nativeOrAdap.equals("native", true))

                setPercentageOff(mFirebaseRemoteConfig?.getString("percentage_off"))
                // yes in any case hides the section; anything else, including a null value, shows
                // it.
                setFbSectionHidden(hideFbSection.equals("yes", true))
            }
            // Only the exact string no sets this flag.
            showInterstitialAfterSplash =
                mFirebaseRemoteConfig?.getString("hide_splash_ad") == "no"
            showInterstitialOnFirstRun =
                mFirebaseRemoteConfig?.getString("show_intrst_on_first_run") == "yes"
            mFirebaseRemoteConfig?.getString("homepage_topads")
            // config_messenger_features must be JSON holding all three booleans; a missing key or
            // bad JSON throws into the catch, skipping the sticky setting below.
            val jsonObjectFeatures =
                JSONObject(mFirebaseRemoteConfig?.getString("config_messenger_features").toString())
            mMessengerProSpUtils?.apply {
                this.putBoolean("handleCDO", jsonObjectFeatures.getBoolean("handleCDO"))
                this.putBoolean(
                    "handleCuebiqSdk",
                    jsonObjectFeatures.getBoolean("handleCuebiqSdk")
                )
                this.putBoolean(
                    "handleCleanerFeatures",
                    jsonObjectFeatures.getBoolean("handleCleanerFeatures")
                )
            }
            // Reads searchSticky.showSticky from feedSdkConfig.
            val feedSdkConfig = JSONObject(mFirebaseRemoteConfig?.getString("feedSdkConfig").toString()).getJSONObject("searchSticky")
            mMessengerProSpUtils?.apply {
                this.putBoolean("showFeedStickyNotification", feedSdkConfig.getBoolean("showSticky"))
            }
        }catch (e : Exception) {
            // Any failure above stores true for the sticky notification; values saved before the
            // failure are kept.
            mMessengerProSpUtils?.apply {
                this.putBoolean("showFeedStickyNotification", true)
            }
        }
    }

    private fun setPreferenceProperties() {
        try {
            /* For the mpro flavor, ads are removed only when this build is newer than
             * the live version with ads and show_ads_above_live_version_with_ads is off.
             */
            val versionCheckOnAdsRemovalConfig =
                mFirebaseRemoteConfig?.getBoolean("show_ads_above_live_version_with_ads") ?: true
            // Only mpro reads the remote live version with ads; other flavors store 0.
            val mCurrentAppID =
                if (BuildConfig.FLAVOR == "mpro") mFirebaseRemoteConfig?.getLong("messenger_go_version_with_ads")
                    ?.toInt() ?: 0 else 0
            mMessengerProSpUtils?.apply {
                saveBoolean(
                    "SHOW_ADS_ABOVE_LIVE_VERSION",
                    versionCheckOnAdsRemovalConfig
                )
                saveInt("CURRENTLIVE_VERSION_WITH_ADS", mCurrentAppID)
            }
            if (BuildConfig.FLAVOR == "mpro") {
                // Example: VERSION_CODE 4500 against a stored 4417 is newer, so ads are removed
                // unless SHOW_ADS_ABOVE_LIVE_VERSION is true; 4400 is not newer, so ads stay on.
                // 4417 applies only when the key is absent or prefs are null.
                if (BuildConfig.VERSION_CODE > (mMessengerProSpUtils?.getInt(
                        "CURRENTLIVE_VERSION_WITH_ADS",
                        4417
                    ) ?: 4417)
                ) {
                    mMessengerProSpUtils?.apply {
                        setAdsRemoved(
                            !getBoolean("SHOW_ADS_ABOVE_LIVE_VERSION", false))
                    }
                } else {
                    mMessengerProSpUtils?.apply {
                        setAdsRemoved(false)
                    }
                }
            }
            // With ads enabled the interstitial countdown starts; the fallback below is posted
            // either way, so with ads removed it ends the splash after timeOutForInterstitial
            // unless the progress bar got there first.
            if (!mMessengerProSpUtils?.areAdsRemoved()!!) {
                if (BuildConfig.FLAVOR != "videomessengerpro") {
                    showSplashAds()
                }
            }
            if (BuildConfig.FLAVOR != "videomessengerpro") {
                proceedAdsHandler.postDelayed(processToExecuteWithoutInterstitial, timeOutForInterstitial)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setDefaultCountryCode() {
        // The device country is applied while no country has been saved (COUNTRY_SAVED_BY_USER is
        // not yet true). An ISO code that the picker does not recognise leaves the saved values
        // unchanged.
        if (MessengerProSpUtils.spUtilInstance
                ?.getBoolean("COUNTRY_SAVED_BY_USER", false) != true
        ) {
            val countryCode = CountryCodeHelper.getDeviceCountryCode(this)?.lowercase()
            val country = mCountryPicker?.getCountryByISO(countryCode)
            if (country != null) {
                // The picker's code is lowercased before saving, while the picker listener in
                // onCreate saves country.code as given.
                val parseCountryCode = country.code.lowercase(Locale.getDefault())
                val countryFlag = country.flag
                MessengerProSpUtils.spUtilInstance?.putString(
                    "COUNTRY_CODE",
                    parseCountryCode
                )
                MessengerProSpUtils.spUtilInstance?.putInt(
                    "COUNTRY_FLAG",
                    countryFlag
                )
                MessengerProSpUtils.spUtilInstance
                    ?.putBoolean("COUNTRY_SAVED_BY_USER", true)
            }
        }
    }

    private fun firebaseSignInAuth() {
        // Signs in anonymously only when no user exists; the outcome is only logged and the splash
        // does not wait for it.
        if (mFirebaseAuth?.currentUser == null) {
            mFirebaseAuth?.signInAnonymously()?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.d(TAG, "Firebase Auth Success")
                }
            }?.addOnFailureListener {
                Timber.d(TAG, "Firebase Auth Failed")
            }

        }
    }


    private fun logEvent() {
        // Sends one activity_launch event to analytics and one Screen View event through
        // EventUtils; neither affects the splash flow.
        Bundle().also {
            it.putString("screen", "Splash Activity")
            EventUtils.sendEventToAnalytics(
                "activity_launch", it
            )
        }
        val eventAttributes: HashMap<String, Any> = HashMap()
        eventAttributes["screen_name"] = "Splash Page"
        EventUtils.sendEventToCleverTap(
            applicationContext,
            "Screen View",
            eventAttributes
        )
    }

    private fun getDynamicLink() {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                if (intent.data == null) {
                    return@addOnSuccessListener
                }
                Timber.d(TAG, "onSuccess: message $pendingDynamicLinkData")
                if (pendingDynamicLinkData != null) {
                    val deepLink = pendingDynamicLinkData.link

                    // feed_id sets mPostId, and an is_native parameter of any value also sets
                    // mIsNative; filename and matchType are taken only when both are present.
                    if (deepLink?.getQueryParameter("feed_id") != null) {
                        mPostId = deepLink.getQueryParameter("feed_id").toString()
                        if (deepLink.getQueryParameter("is_native") != null) {
                            mIsNative = true
                        }
                    }
                    if (deepLink?.getQueryParameter("filename") != null && deepLink.getQueryParameter(
                            "matchType"
                        ) != null
                    ) {
                        mFilename = deepLink.getQueryParameter("filename").toString()
                        mMatchType = deepLink.getQueryParameter("matchType").toString()
                    }
                    if (deepLink?.getQueryParameter("podcast_id") != null) {
                        mPodcastId = deepLink.getQueryParameter("podcast_id").toString()
                    }

                    if (deepLink?.getQueryParameter("matchesMode") != null) {
                        mMatchesMode = deepLink.getQueryParameter("matchesMode").toString()
                    }
                }
            }
            .addOnFailureListener { e ->
                Timber.d(TAG, e)
                e.printStackTrace()
            }
    }
}
