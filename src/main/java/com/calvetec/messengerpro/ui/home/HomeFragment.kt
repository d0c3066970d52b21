/*
 * Builds the home screen: a search box that opens a web view, tiles that log a flavor-specific
 * analytics event and then open another screen or switch the host's tab, a grid of social apps, a
 * row of shopping stores, a launcher of messaging apps with usage counts, an optional native ad
 * and a premium price panel. setupView wires the listeners and then calls setUpSocialApps,
 * setUpShoppingApps and setUpLauncherSection; refreshFragment reruns all three and onResume reruns
 * the launcher part. The social grid is assembled in the shared list updatedList from a cached
 * JSON file or remote config, icon ads and, for the "mpro" flavor, fetched veve entries, and the
 * adapter is told each time that list grows. The launcher keeps packageList in step with the
 * database through the view model and with what the package manager reports as installed.
 */
package com.calvetec.messengerpro.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.provider.Telephony
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvetec.adsdk.AdSdk
import com.calvetec.adsdk.interfaces.NativeAdLoadListener
import com.calvetec.messengerpro.data.model.SinglePackage
import com.calvetec.messengerpro.data.model.SocialApp
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.di.component.FragmentComponent
import com.calvetec.messengerpro.ui.base.BaseFragment
import com.calvetec.messengerpro.ui.games.GamesActivity
import com.calvetec.messengerpro.ui.shopping.HomeShoppingAppsListAdapter
import com.calvetec.messengerpro.ui.shopping.ShoppingAppsActivity
import com.calvetec.messengerpro.ui.socialapps.SocialAppsActivity
import com.calvetec.messengerpro.ui.socialapps.SocialAppsAdapter
import com.calvetec.messengerpro.ui.topstories.NewsActivity
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.calvetec.messengerpro.utils.AnalyticsManager
import com.calvetec.messengerpro.utils.callbacks.GlideCallbackListener
import com.calvetec.messengerpro.utils.common.Constants
import com.calvetec.messengerpro.utils.common.DeviceUtils
import com.calvetec.messengerpro.utils.common.GlideHelper
import com.calvetec.messengerpro.utils.common.PackageConstants
import com.calvetec.messengerpro.utils.common.PackageHelper
import com.calvetec.messengerpro.utils.common.PermissionHelper
import com.calvetec.messengerpro.utils.common.Util
import com.calvetec.messengerpro.utils.views.IconAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import messenger.chat.social.messenger.databinding.FragmentHomeBinding
import messenger.chat.social.messenger.BuildConfig
import messenger.chat.social.messenger.R
import org.json.JSONArray
import org.json.JSONException
import timber.log.Timber

/**
 * Home tab fragment whose binding is inflated through FragmentHomeBinding and whose injected
 * fields are filled in injectDependencies; most setup methods dereference those fields with !!, so
 * injection has to happen before setupView runs.
 */
@OptIn(ExperimentalStdlibApi::class)
class HomeFragment : BaseFragment<MainViewModel, FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    /**
     * Set in setupView before setUpSocialApps runs, so getSocialApps can use it when the cached
     * social apps file is missing or unreadable.
     */
    private var firebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Captured in setupView; several methods read it with !!, so they only work after setupView
     * has run.
     */
    private var mContext: Context? = null
    /**
     * Up to ten SocialApp entries taken from the cached file or remote config; the veve merge
     * moves three of them to the front and removes them from here.
     */
    private var socialApps: ArrayList<Any>? = null
    /**
     * The list the social grid shows, built by appending in arrival order: icon ads, then social
     * apps and, for "mpro", the veve entries. It is recreated on every setUpSocialApps call.
     */
    private var updatedList: ArrayList<Any>? = null

    /**
     * Setter-injected preferences; country code, ad state, launcher state and image links are all
     * read from here.
     */
    @set:Inject
    var mMessengerProSpUtils: MessengerProSpUtils? = null

    /**
     * Created at the end of setUpSocialApps; the remote config and veve callbacks call it with !!,
     * relying on it existing by the time their results arrive.
     */
    private var socialAppsAdapter: SocialAppsAdapter? = null

    /**
     * Injected adapter that is attached to the shopping row only once a non-empty store list
     * arrives.
     */
    @set:Inject
    var mShoppingListAdapter: HomeShoppingAppsListAdapter? = null

    /**
     * Replaced on every setLauncherAdapter call; submitList uses it, so the install and uninstall
     * checks must run after it has been created, as they do in the packages observer.
     */
    lateinit var mLauncherAdapter: LauncherAppAdapter
    /**
     * In-memory launcher list: built from installed packages on the first run, later replaced by
     * each database emission and edited by the install and uninstall checks.
     */
    var packageList = ArrayList<SinglePackage>()
    /**
     * Default settings, built once on first use in getSocialApps.
     */
    private val firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings by lazy {
        FirebaseRemoteConfigSettings.Builder().build()
    }
    private val handleError = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * Lets the fragment component fill the setter-injected fields of this instance.
     */
    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Sets the context and remote config first because the section setup calls at the end depend
     * on them, then wires every click and editor listener.
     */
    override fun setupView(view: View) {
        mContext = requireContext()
        FirebaseAnalytics.getInstance(requireContext())
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Runs in lifecycleScope, so the package lookup and the analytics event are cancelled
        // together with the fragment's lifecycle.
        lifecycleScope.launch {
            getInstalledPackagesAndSaveToFirebase(PackageConstants.aiApps)
        }

        mMessengerProSpUtils?.getBoolean("handleCleanerFeatures", true)!!

        // Only IME_ACTION_SEND is handled; returning true consumes it, while false leaves every
        // other action to the default handling.
        binding.browseEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    Util.hideKeyboard(requireActivity())
                    // A blank query, such as one made only of spaces, still consumes the action
                    // but opens nothing.
                    if (binding.browseEditText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        // Logging sits in a try so an analytics failure cannot stop the search
                        // from opening.
                        try {
                            val bundle = Bundle()
                            // The flavor picks the parameter key; here any flavor other than
                            // "mpro" and "messengerpro", including "messengertalk", falls to the
                            // smartSocial key.
                            if (BuildConfig.FLAVOR == "mpro") {
                                bundle.putString("query_messengerGo", binding.browseEditText.text.toString())
                            } else if (BuildConfig.FLAVOR == "messengerpro") {
                                bundle.putString("query_messengerPro", binding.browseEditText.text.toString())
                            } else {
                                bundle.putString("query_smartSocial", binding.browseEditText.text.toString())
                            }
                            AnalyticsManager.logEvent("searchClick", bundle)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The trimmed query is URL-encoded before it is appended to the search URL.
                        val url =
                            getString(R.string.google_search_url) + URLEncoder.encode(
                                binding.browseEditText.text.toString().trim(), "UTF-8"
                            )
                        // The web view gets the search URL, a display name, hidden navigation and
                        // a disabled banner ad.
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra("name", "Google search")
                        intent.putExtra("hideNavigation", true)
                        intent.putExtra("bannerAdEnabled", false)
                        // The box is cleared and unfocused before the new screen starts, so it is
                        // empty when the user comes back.
                        binding.browseEditText.text?.clear()
                        binding.browseEditText.clearFocus()
                        startActivity(intent)
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }

        // Logs an exploreClick with the flavor's key, then opens the news screen.
        binding.stories.setOnClickListener {
            try {
                val bundle = Bundle()
                if (BuildConfig.FLAVOR == "mpro") {
                    bundle.putString("clickedOn_messengerGo", "Stories")
                } else if (BuildConfig.FLAVOR == "messengertalk") {
                    bundle.putString("clickedOn_messengerTalk", "Stories")
                } else if (BuildConfig.FLAVOR == "messengerpro") {
                    bundle.putString("clickedOn_messengerPro", "Stories")
                } else {
                    bundle.putString("clickedOn_smartSocial", "Stories")
                }
                AnalyticsManager.logEvent("exploreClick", bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startActivity(Intent(context, NewsActivity::class.java))
        }

        // The cast to MainActivity sits inside the try, so a different host only prints the
        // exception instead of crashing.
        binding.chatMask.setOnClickListener {
            try {
                val bundle = Bundle()
                if (BuildConfig.FLAVOR == "mpro") {
                    bundle.putString("clickedOn_messengerGo", "Chat Mask")
                } else if (BuildConfig.FLAVOR == "messengertalk") {
                    bundle.putString("clickedOn_messengerTalk", "Chat Mask")
                } else if (BuildConfig.FLAVOR == "messengerpro") {
                    bundle.putString("clickedOn_messengerPro", "Chat Mask")
                } else {
                    bundle.putString("clickedOn_smartSocial", "Chat Mask")
                }
                AnalyticsManager.logEvent("exploreClick", bundle)
                (context as MainActivity).startChatCurtain()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The link comes from preferences with a built-in default; !! throws if the preferences
        // object or the returned value is null.
        val socialDownloaderImageUrl = mMessengerProSpUtils
            ?.getString("SOCIAL_DOWNLOADER_IMAGE_LINK", "https://i.imgur.com/uFgZq71.png")!!
        // Glide loads the image first; when it fails, Picasso retries the same link, and because
        // both Picasso callbacks are empty, a second failure leaves the view as it was.
        GlideHelper.loadImageFromGlide(
            mContext!!,
            socialDownloaderImageUrl,
            binding.socialDownloadImageContainer,
            object : GlideCallbackListener {
                override fun onSuccess(drawable: Drawable?) {
                    binding.socialDownloadImageContainer.setImageDrawable(drawable)
                }

                override fun onFailure() {
                    // An empty link skips the Picasso retry.
                    if (socialDownloaderImageUrl.isNotEmpty()) {
                        Picasso.get().load(socialDownloaderImageUrl)
                            .into(binding.socialDownloadImageContainer, object : Callback {
                                override fun onSuccess() {}

                                override fun onError(e: Exception?) {}
                            })
                    }
                }
            }
        )

        // These tiles cast the host to MainActivity outside any try, so they only work inside that
        // activity; tabs 1, 2, 3 and 4 go to feeds, reels, the social downloader and games.
        binding.apply {
            feedsCard.setOnClickListener {
                (requireActivity() as MainActivity).moveToTab(1)
            }
            reelsCard.setOnClickListener {
                (requireActivity() as MainActivity).moveToTab(2)
            }
            // Logged as newToolsClicked; the fromHashCaption extra tells the web view which tool
            // page it is showing.
            hashTagGenerator.setOnClickListener {
                val bundle = Bundle()
                if (BuildConfig.FLAVOR == "mpro") {
                    bundle.putString("clickedOn_messengerGo", "HashTag Maker")
                } else if (BuildConfig.FLAVOR == "messengertalk") {
                    bundle.putString("clickedOn_messengerTalk", "HashTag Maker")
                } else if (BuildConfig.FLAVOR == "messengerpro") {
                    bundle.putString("clickedOn_messengerPro", "HashTag Maker")
                } else {
                    bundle.putString("clickedOn_smartSocial", "HashTag Maker")
                }
                AnalyticsManager.logEvent("newToolsClicked", bundle)
                val url =
                    "https://instore.tools/hashtag-caption/hashtag-generator?tool=hashtag&utm_source=messenger&utm_medium=newTools&utm_campaign=media"
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("hideNavigation", true)
                intent.putExtra("fromHashCaption", true)
                startActivity(intent)
            }

            // Same extras and event as the hashtag tile; only the label and the page differ.
            captionGenerator.setOnClickListener {
                val bundle = Bundle()
                if (BuildConfig.FLAVOR == "mpro") {
                    bundle.putString("clickedOn_messengerGo", "Caption Maker")
                } else if (BuildConfig.FLAVOR == "messengertalk") {
                    bundle.putString("clickedOn_messengerTalk", "Caption Maker")
                } else if (BuildConfig.FLAVOR == "messengerpro") {
                    bundle.putString("clickedOn_messengerPro", "Caption Maker")
                } else {
                    bundle.putString("clickedOn_smartSocial", "Caption Maker")
                }
                AnalyticsManager.logEvent("newToolsClicked", bundle)
                val url =
                    "https://instore.tools/hashtag-caption/caption-generator?tool=caption&utm_source=messenger&utm_medium=newTools&utm_campaign=media"
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("hideNavigation", true)
                intent.putExtra("fromHashCaption", true)
                startActivity(intent)
            }
            // Uses the fromPicToon extra instead of fromHashCaption.
            toonGenerator.setOnClickListener {
                val bundle = Bundle()
                if (BuildConfig.FLAVOR == "mpro") {
                    bundle.putString("clickedOn_messengerGo", "Toon Maker")
                } else if (BuildConfig.FLAVOR == "messengertalk") {
                    bundle.putString("clickedOn_messengerTalk", "Toon Maker")
                } else if (BuildConfig.FLAVOR == "messengerpro") {
                    bundle.putString("clickedOn_messengerPro", "Toon Maker")
                } else {
                    bundle.putString("clickedOn_smartSocial", "Toon Maker")
                }
                AnalyticsManager.logEvent("newToolsClicked", bundle)
                val url = "https://pictoon.net/?utm_source=messenger&utm_medium=newTools&utm_campaign=media"
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("fromPicToon", true)
                intent.putExtra("hideNavigation", true)
                startActivity(intent)
            }
            // Logs an exploreClick, then opens the full social apps screen.
            allSocial.setOnClickListener {
                val bundle = Bundle()
                if (BuildConfig.FLAVOR == "mpro") {
                    bundle.putString("clickedOn_messengerGo", "All Social")
                } else if (BuildConfig.FLAVOR == "messengertalk") {
                    bundle.putString("clickedOn_messengerTalk", "All Social")
                } else if (BuildConfig.FLAVOR == "messengerpro") {
                    bundle.putString("clickedOn_messengerPro", "All Social")
                } else {
                    bundle.putString("clickedOn_smartSocial", "All Social")
                }
                AnalyticsManager.logEvent("exploreClick", bundle)
                val socialAppsIntent = Intent(requireContext(), SocialAppsActivity::class.java)
                startActivity(socialAppsIntent)
            }
            // Opens the games screen directly, whereas gamesCard below switches to tab 4 and logs
            // naviClick instead.
            gamesOpener.setOnClickListener {
                val bundle = Bundle()
                if (BuildConfig.FLAVOR == "mpro") {
                    bundle.putString("clickedOn_messengerGo", "InstaGames")
                } else if (BuildConfig.FLAVOR == "messengertalk") {
                    bundle.putString("clickedOn_messengerTalk", "InstaGames")
                } else if (BuildConfig.FLAVOR == "messengerpro") {
                    bundle.putString("clickedOn_messengerPro", "InstaGames")
                } else {
                    bundle.putString("clickedOn_smartSocial", "InstaGames")
                }
                AnalyticsManager.logEvent("exploreClick", bundle)
                startActivity(Intent(context, GamesActivity::class.java))
            }
            gamesCard.setOnClickListener {
                val bundle = Bundle()
                if (BuildConfig.FLAVOR == "mpro") {
                    bundle.putString("clickedOn_messengerGo", "GAMES")
                } else if (BuildConfig.FLAVOR == "messengertalk") {
                    bundle.putString("clickedOn_messengerTalk", "GAMES")
                } else if (BuildConfig.FLAVOR == "messengerpro") {
                    bundle.putString("clickedOn_messengerPro", "GAMES")
                } else {
                    bundle.putString("clickedOn_smartSocial", "GAMES")
                }
                AnalyticsManager.logEvent("naviClick", bundle)
                (requireActivity() as MainActivity).moveToTab(4)
            }
            socialDownloadImageContainer.setOnClickListener {
                (requireActivity() as MainActivity).moveToTab(3)
            }
        }
        // The same three calls that refreshFragment repeats.
        setUpSocialApps()
        setUpShoppingApps()
        setUpLauncherSection()

        // Checked through the static instance here and again through the injected one in
        // loadNativeAd; a null static instance also skips the ad, because null == false is false.
        if (MessengerProSpUtils.spUtilInstance?.areAdsRemoved() == false) {
            loadNativeAd(binding.topHomeNative)
        }

        // The premium panel appears only for "mpro"; its texts and click action are filled later
        // by setIapPrice.
        if (BuildConfig.FLAVOR == "mpro") {
            binding.iapLayout.visibility = VISIBLE
        } else {
            binding.iapLayout.visibility = GONE
        }
    }

    /**
     * Keeps only those of the given package names that the package manager reports as installed
     * and logs one event with the advertising id and the names joined by commas; for example,
     * ["a","b","c"] with only b installed logs "b". Nothing happens while the fragment has no
     * context.
     */
    private suspend fun getInstalledPackagesAndSaveToFirebase(packages: Array<String>) {
        context?.let { context ->
            val advertisingId = DeviceUtils.getAdvertisingId(context.applicationContext)
            lifecycleScope.async {
                val installedPackages = packages.filter { packageName ->
                    PackageHelper.isPackageInstalled(packageName, context.packageManager)
                }
                val bundle = Bundle()
                bundle.putString("advertising_id", advertisingId)
                bundle.putString("installed_packages", installedPackages.joinToString(","))
                FirebaseAnalytics.getInstance(context).logEvent("installed_packages", bundle)
            }.await()
        }
    }

    /**
     * Does nothing when ads are removed or the ad SDK is not initialized, leaving the container as
     * it is; otherwise it picks a slot by flavor and loads into the given container.
     */
    private fun loadNativeAd(view: ViewGroup) {
        if (mMessengerProSpUtils?.areAdsRemoved() == false) {
            if (AdSdk.isSdkInitialized()) {
                val adSlotId = when {
                    BuildConfig.FLAVOR == "messengerpro" -> {
                        "messenger_shot_main_home_native"
                    }
                    BuildConfig.FLAVOR == "mpro" -> {
                        "messenger_home_native"
                    }
                    else -> {
                        "home_native"
                    }
                }
                // Only the "mpro" flavor sends a content mapping URL with the request; other
                // flavors pass null.
                val contentUrl = if (BuildConfig.FLAVOR == "mpro") {
                    Util.getContentMappingUrl("homeTabTopNativeAd")
                } else {
                    null
                }
                // Only the failure callback is overridden; it hides the container so an unfilled
                // slot takes no space.
                val nativeAdLoadCallback = object : NativeAdLoadListener() {
                    override fun onAdFailed(adUnit: String, errorMsg: String?) {
                        view.visibility = GONE
                    }
                }
                AdSdk.loadAd(
                    requireContext(),
                    requireActivity(),
                    adSlotId,
                    lifecycle = lifecycle,
                    adContainer = view,
                    contentUrl = contentUrl,
                    nativeAdLoadListener = nativeAdLoadCallback
                )
            }
        }
    }

    /**
     * Has two modes chosen by launcherInitialRun. On the first run it scans the known messaging
     * packages, adds the default SMS app, stores the list and builds the adapter. On later runs it
     * asks the database and rebuilds when that data changes. The !! throws if the preferences
     * object is null.
     */
    private fun setUpLauncherSection() {
        if (mMessengerProSpUtils?.launcherInitialRun!!) {
            for (packageName in PackageConstants.packageName) {
                context?.packageManager?.let { packageManager ->
                    if (PackageHelper.isPackageInstalled(packageName, packageManager)) {
                        // Only installed packages whose app name resolves to a non-empty string
                        // are listed.
                        val appName = PackageHelper.getAppName(packageName, requireContext())
                        if (!appName.isNullOrEmpty()) {
                            // All spaces are stripped from the stored name, so " com.x y" becomes
                            // "com.xy", even though the installed check above used the raw name.
                            val trimmedPackageName = packageName.trim().replace(" ", "")
                            // Every new launcher entry starts with a click count of 0.
                            packageList.add(SinglePackage(trimmedPackageName, 0))
                        }
                    }
                }
            }
            packageList = getDefaultMessagePackage(packageList)
            // A failed insert is only logged; the preference update and adapter setup below still
            // run.
            try {
                viewModel.insertPackageList(packageList)
            } catch (e: Exception) {
                Timber.d("Package insertion failed ".plus(e.message))
                e.printStackTrace()
            }
            // Runs after the insert attempt, whether or not that attempt failed.
            mMessengerProSpUtils?.editLauncherPref()
            setLauncherAdapter()
        } else {
            // Starts a query whose result arrives later through packagesLiveData.
            viewModel.getAllPackageName()
            // One observer serves every run; onResume only queries the database again.
            if (!viewModel.packagesLiveData.hasObservers()) viewModel.packagesLiveData.observe(this) {
                // Skips the rebuild when the emitted list equals the current one, as it does when
                // nothing was installed or uninstalled since the last run.
                if (it.isNotEmpty() && it != packageList) {
                    packageList.clear()
                    packageList.addAll(it)
                    // The adapter is rebuilt before the two checks because both of them call
                    // submitList on it.
                    setLauncherAdapter()
                    //APP INSTALLED AGAIN THEN TO ADD THE PACKAGE NAME
                    checkPackageInstalled()
                    //APP UNINSTALLED THEN WE REMOVE THE PACKAGE NAME
                    val removePackageList = it as ArrayList<SinglePackage>
                    // This loop walks the emitted list rather than packageList, so removing
                    // entries from packageList while it runs does not disturb the loop.
                    checkPackageIsUnInstalled(removePackageList)
                }
            }
        }
    }

    private fun checkForPermission(openDownloadsActivity: Unit) {
        if (!checkPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse(String.format("package:%s", requireContext().packageName))
                    startActivity(intent)
                } catch (e: Exception) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    startActivity(intent)
                }
            }
        }
    }

    private fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            PermissionHelper.hasPermission(
                requireContext(), arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * Lists installed applications, skips system apps, and adds each remaining app that is among
     * the known messaging packages but not yet in packageList. Each addition is stored in the
     * database and the adapter is resubmitted. Nothing happens when mContext is null.
     */
    private fun checkPackageInstalled() {
        val packages: List<ApplicationInfo>? =
            mContext?.packageManager?.getInstalledApplications(PackageManager.GET_META_DATA)
        if (packages != null) {
            for (appInfo in packages) {
                // A masked value equal to FLAG_SYSTEM means the system bit is set; for example,
                // flags 0x81 masked with 0x1 give 0x1, so that app is skipped.
                if (!appInfo.flags.and(ApplicationInfo.FLAG_SYSTEM).equals(ApplicationInfo.FLAG_SYSTEM)) {
                    val installedPackage = SinglePackage(appInfo.packageName, 0)
                    if (appInfo.packageName in PackageConstants.packageName && installedPackage !in packageList) {
                        packageList.add(installedPackage)
                        viewModel.insertSinglePackageName(installedPackage)
                        submitList()
                    }
                }
            }
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is no longer installed;
     * each such entry is removed from packageList and deleted from the database.
     */
    private fun checkPackageIsUnInstalled(savedPackages: ArrayList<SinglePackage>) {
        val unInstalledList = ArrayList<SinglePackage>()
        for (singlePackage in savedPackages) {
            mContext?.packageManager?.let { packageManager ->
                try {
                    packageManager.getApplicationInfo(singlePackage.packageName, PackageManager.GET_META_DATA)
                } catch (e: PackageManager.NameNotFoundException) {
                    packageList.remove(singlePackage)
                    unInstalledList.add(singlePackage)
                    //DBPACKAGE DELETE WHEN THE PACKAGE UN INSTALLED
                    viewModel.deletePackageName(unInstalledList)
                    submitList()
                }
            }
        }
    }

    /**
     * Rebuilds all three sections; the social lists start empty again, and the guarded observers
     * are not added a second time.
     */
    fun refreshFragment() {
        setUpSocialApps()
        setUpShoppingApps()
        setUpLauncherSection()
    }

    /**
     * Reruns the launcher setup each time the fragment resumes, so apps installed or removed in
     * the meantime are picked up.
     */
    override fun onResume() {
        super.onResume()
        //APP UNINSTALLED THEN TO HANDLE THE PACKAGE NAME
        setUpLauncherSection()
    }

    /**
     * Works out the price before the discount from the sale price and the discount percentage,
     * strikes it through and shows it next to the final price. For example, "$4.99" at 50 gives
     * 4.99 * 100 / 50 = 9.98, shown as the currency symbol followed by 9.98, with "(50% off)".
     * Input that cannot be parsed as a number lands in the catch, so the texts and the click
     * listener stay unset.
     */
    fun setIapPrice(price: String, percentageOffValueAsString: String, currencySymbol: String) {
        try {
            // Removes every character except digits and dots, so "$4.99" becomes "4.99".
            val numberOnlyRegex = Regex("[^\\d.]")
            val numericPart = price.replace(numberOnlyRegex, "")
            val discountPercentage = percentageOffValueAsString.toFloat()
            val priceNumber = numericPart.toFloat()
            val originalPriceNumber = priceNumber * 100 / (100 - discountPercentage)
            // Formatted with the default locale, so in a locale that uses a decimal comma the
            // result is written with a comma.
            val finalOriginalPrice = String.format("%.2f", originalPriceNumber)
            price.replace(numericPart, finalOriginalPrice)
            val originalPrice = currencySymbol + finalOriginalPrice
            val percentageOffString = "($percentageOffValueAsString% off)"
            binding.originalPriceTv.paintFlags =
                (binding.originalPriceTv.paintFlags or STRIKE_THRU_TEXT_FLAG)
            if (originalPrice.isNotEmpty() && percentageOffString.isNotEmpty()) {
                binding.originalPriceTv.text = originalPrice
                binding.percentageOffTv.text = percentageOffString
            }
            // The final price is shown exactly as it was passed in.
            if (price.isNotEmpty()) {
                binding.finalPriceTv.text = price
            }
            // Only set when the parsing above succeeds; it casts the context to MainActivity to
            // start the ad removal purchase.
            binding.iapLayout.setOnClickListener {
                val bundle = Bundle()
                if (BuildConfig.FLAVOR == "mpro") {
                    bundle.putString("clickedOn_messengerGo", "true")
                } else if (BuildConfig.FLAVOR == "messengertalk") {
                    bundle.putString("clickedOn_messengerTalk", "true")
                } else if (BuildConfig.FLAVOR == "messengerpro") {
                    bundle.putString("clickedOn_messengerPro", "true")
                } else {
                    bundle.putString("clickedOn_smartSocial", "true")
                }
                AnalyticsManager.logEvent("premiumClick", bundle)
                (requireContext() as MainActivity).startToRemoveAds()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a new launcher adapter whose click handler updates the app's count through the view
     * model, resubmits the list, refreshes the total and launches the app. If launching fails, for
     * example for a package with no launch intent, a short error toast is shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setLauncherAdapter() {
        mLauncherAdapter = LauncherAppAdapter { singlePackage ->
            viewModel.updateAppCount(singlePackage)
            try {
                submitList()
                sumOfClickCount()
                val launchIntent =
                    context?.packageManager?.getLaunchIntentForPackage(singlePackage.packageName)
                startActivity(launchIntent)
            } catch (exp: Exception) {
                Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        submitList()
    }

    /**
     * Hands the current packageList to the adapter, attaches the adapter to the launcher list
     * again and refreshes the usage total.
     */
    private fun submitList() {
        mLauncherAdapter.submitList(packageList)
        binding.messengerLaunchSeparator.launcherRecyclerView.adapter = mLauncherAdapter
        sumOfClickCount()
    }

    /**
     * Adds up every entry's click counter; counters 3, 0 and 5 show "Total Used: 8".
     */
    private fun sumOfClickCount() {
        var sum = 0
        for (element in packageList) {
            sum += element.clickCounter
        }
        binding.messengerLaunchSeparator.totalUsedText.text = "Total Used: $sum"
    }

    /**
     * Appends the default SMS app, when the platform reports one, to the list it was given and
     * returns that same list. A null package or any exception leaves the list unchanged;
     * exceptions are also logged.
     */
    private fun getDefaultMessagePackage(packageList: ArrayList<SinglePackage>): ArrayList<SinglePackage> {
        try {
            if (Telephony.Sms.getDefaultSmsPackage(context) != null) {
                packageList.add(
                    SinglePackage(
                        Telephony.Sms.getDefaultSmsPackage(context), 0
                    )
                )
                return packageList
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("Default sms package ".plus(e.message))
        }
        return packageList
    }

    /**
     * Reloads the shopping row, which reads the country code from preferences again.
     */
    fun countrySelected() {
        setUpShoppingApps()
    }

    /**
     * Resets both lists, requests two icon ads unless ads are removed, then fills socialApps from
     * the cached JSON file or, when the file is missing or unreadable, from remote config. It
     * creates the grid adapter last, over updatedList.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setUpSocialApps() {
        binding.socialAppsViewAll.seeAll.setOnClickListener {
            val bundle = Bundle()
            if (BuildConfig.FLAVOR == "mpro") {
                bundle.putString("clickedOn_messengerGo", "see All")
            } else if (BuildConfig.FLAVOR == "messengertalk") {
                bundle.putString("clickedOn_messengerTalk", "see All")
            } else if (BuildConfig.FLAVOR == "messengerpro") {
                bundle.putString("clickedOn_messengerPro", "see All")
            } else {
                bundle.putString("clickedOn_smartSocial", "see All")
            }
            AnalyticsManager.logEvent("socialAppsClick", bundle)
            mContext?.startActivity(Intent(context, SocialAppsActivity::class.java))
        }

        binding.socialAppsRecyclerView.setHasFixedSize(true)
        // The social grid shows four columns.
        binding.socialAppsRecyclerView.layoutManager = GridLayoutManager(mContext, 4)

        // Fresh lists on each call, so a rerun starts empty instead of appending to the previous
        // grid.
        socialApps = ArrayList()
        updatedList = ArrayList()
        if (!mMessengerProSpUtils?.areAdsRemoved()!!) {
            // Each unit id registers its own observer; see getIconAds.
            getIconAds(getString(R.string.icon_ad_unit_id))
            getIconAds(getString(R.string.icon_ad_unit_id_2))
        }
        if (Util.isFilePresent(
                mContext!!, Constants.SOCIAL_APPS_JSON_FILE
            )
        ) {
            val fileJson = Util.read(mContext!!, Constants.SOCIAL_APPS_JSON_FILE)
            try {
                val socialAppsFromFile = ArrayList<SocialApp>()
                val jsonArray = JSONArray(fileJson)
                // Each item needs title, webUrl and imageUrl; a missing key throws a
                // JSONException, and because entries reach socialApps only after the loop, nothing
                // from the file is kept and remote config is used instead.
                for (index in 0 until jsonArray.length()) {
                    val item = jsonArray.getJSONObject(index)
                    val app = SocialApp(
                        item.getString("title"), item.getString(
                            "webUrl"
                        ), item.getString("imageUrl")
                    )
                    // The country code is lowercased before it is compared with "in"; for that
                    // code two named entries are dropped, and any other or missing code keeps
                    // every entry.
                    if (mMessengerProSpUtils?.getString("COUNTRY_CODE", "")
                            ?.lowercase(Locale.ROOT) != "in"
                    ) socialAppsFromFile.add(app)
                    else if (app.name != "TikTok" && app.name != "Aliexpress") socialAppsFromFile.add(app)
                }
                // Caps the grid at ten, so 14 usable entries keep the first 10.
                if (socialAppsFromFile.size > 10) socialApps?.addAll(
                    socialAppsFromFile.subList(
                        0, 10
                    )
                )
                else socialApps?.addAll(socialAppsFromFile)
                // For "mpro", updatedList is filled when the veve response arrives; other flavors
                // copy the social apps at once.
                if (BuildConfig.FLAVOR == "mpro") {
                    getVeveApps()
                } else {
                    updatedList?.addAll(socialApps!!)
                }
            } catch (e: JSONException) {
                getSocialApps()
            }
        } else {
            getSocialApps()
        }

        // In the remote config and veve paths this adapter starts with whatever updatedList holds
        // now and is refreshed later through updateList.
        socialAppsAdapter =
            SocialAppsAdapter(requireActivity(), updatedList!!, lifecycle, object :
                SocialAppClickListener {
                // Opens the app's web link, titled with its name.
                override fun socialAppClicked(app: SocialApp) {
                    val intent = Intent(
                        requireContext(), WebViewActivity::class.java
                    )
                    intent.putExtra("url", app.url)
                    intent.putExtra("name", app.name)
                    requireContext().startActivity(intent)
                }

                // Opens the veve entry's link, titled with its brand.
                override fun veveAppClicked(data: Data) {
                    val intent = Intent(requireContext(), WebViewActivity::class.java)
                    intent.putExtra("url", data.rurl)
                    intent.putExtra("name", data.brand)
                    requireContext().startActivity(intent)
                }
            })
        binding.socialAppsRecyclerView.adapter = socialAppsAdapter
    }

    /**
     * Applies the settings and the XML defaults, then fetches and activates. On completion it
     * reads the "social_apps" JSON, parses it with Gson, caps it at ten and applies the country
     * filter, so for "in" the grid can end up with fewer than ten entries.
     */
    private fun getSocialApps() {
        try {
            firebaseRemoteConfig?.setConfigSettingsAsync(firebaseRemoteConfigSettings)
            firebaseRemoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
            // A failed fetch still fills the grid, from the defaults or the last activated values.
            firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener { task ->
                run {
                    if (task.isSuccessful) firebaseRemoteConfig!!.activate()
                    val socialAppsString = firebaseRemoteConfig?.getString("social_apps")
                    val gson = GsonBuilder().create()
                    val list = gson.fromJson<Any>(socialAppsString, object :
                        TypeToken<List<SocialApp?>>() {}.type)
                            as List<SocialApp>
                    if (list.size > 10) socialApps?.addAll(list.subList(0, 10)) else socialApps?.addAll(
                        list
                    )
                    if (mMessengerProSpUtils?.getString("COUNTRY_CODE", "")
                            ?.lowercase(Locale.ROOT) == "in"
                    ) {
                        // The predicate checks the type first, because socialApps is declared to
                        // hold any object.
                        socialApps!!.removeAll { item ->
                            item is SocialApp && (item.name == "TikTok" || item.name == "Aliexpress")
                        }
                    }
                    if (BuildConfig.FLAVOR == "mpro") {
                        getVeveApps()
                    } else {
                        updatedList?.addAll(socialApps!!)
                        // The adapter gets the grown list and redraws every item.
                        socialAppsAdapter!!.updateList(updatedList!!)
                        socialAppsAdapter?.notifyDataSetChanged()
                    }
                }
            }?.addOnFailureListener {

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests icon ads for the saved country, with "us" as the default, and the unit id, and
     * loads stored ads. Every non-empty emission of iconAdsLiveData adds one new IconAd to
     * updatedList. Each call registers its own observer, so each of the two calls in
     * setUpSocialApps reacts to every emission with its own unit id.
     */
    private fun getIconAds(unitId: String) {
        var iconAdsList = listOf<com.calvetec.messengerpro.data.model.InHouseAd>()
        var iconAdsListFromDb = listOf<com.calvetec.messengerpro.data.model.IconAd>()
        viewModel.getIconAds(mMessengerProSpUtils?.getString("COUNTRY_CODE", "us")!!, unitId)
        viewModel.getIconAdsFromDb()
        viewModel.iconAdsLiveData.observe(this) {
            iconAdsList = it
            if (iconAdsList.isNotEmpty()) {
                // getAd below receives whatever iconAdsListFromDb holds at that moment: the empty
                // default unless this database observer has already delivered a non-empty list.
                viewModel.iconAdsFromDbLiveData.observe(this) { listFromDb ->
                    if (listFromDb.isNotEmpty()) {
                        iconAdsListFromDb = listFromDb
                    }
                }
                val ad = IconAd(requireActivity())
                ad.getAd(unitId, iconAdsList, iconAdsListFromDb)
                ad.setListener(object : AdResultListener {
                    override fun onAdResult() {
                        // The ad's position is looked up when its result arrives because other
                        // entries may have been added around it since; -1, meaning it is no longer
                        // in the list, skips the refresh.
                        val position = updatedList?.indexOf(ad) ?: -1
                        if (position >= 0) {
                            socialAppsAdapter?.notifyItemChanged(position)
                        }
                    }

                    override fun onAdClicked(iconAd: com.calvetec.messengerpro.data.model.IconAd) {
                        viewModel.insertIconAd(iconAd)
                    }
                })
                // The ad is appended before its result arrives; onAdResult then refreshes just
                // that item.
                updatedList?.add(ad)
            }
        }
    }

    /**
     * Asks the view model for 8 veve entries with 72x72 images, using the site's key, id, package
     * name and saved ad id. The site id string must parse as a Long, and the !! throws when no ad
     * id string is available.
     */
    private fun getVeveApps() {
        val appToken = resources.getString(R.string.veve_customer_key)
        val siteId = getString(R.string.veve_site_id).toLong()
        val appName = getString(R.string.app_name)
        URLEncoder.encode(appName, "utf-8")
        val googleAdId = mMessengerProSpUtils?.getString("GOOGLE_AD_ID", "")
        viewModel.getVeveApps(
            appToken, siteId, mContext!!.packageName, googleAdId!!, 8, "72x72"
        )
        // One observer serves every run: it works on the current lists, so a rerun through
        // refreshFragment only fetches again and the entries are appended once.
        if (!viewModel.veveAppsLiveData.hasObservers()) viewModel.veveAppsLiveData.observe(this) {
            // Moves socialApps entries 0, 1 and 3 (index 2 is skipped because i == 2 reads i + 1)
            // ahead of the veve entries; the rest of socialApps follows. For example, A,B,C,D,E
            // becomes A,B,D, then the veve entries, then C,E, after whatever updatedList already
            // held.
            try {
                if (it.data.isNotEmpty()) {
                    val veveList = it.data
                    val updated = ArrayList<Any>()
                    // Fewer than four social apps throw inside this loop before anything is added
                    // to updatedList, so the catch leaves the plain social list to be appended
                    // below.
                    for (i in 0..2) {
                        if (i == 2) updated.add(socialApps!![i + 1])
                        else updated.add(socialApps!![i])
                    }
                    updatedList!!.addAll(updated)
                    updatedList!!.addAll(veveList)
                    // Removes the three moved entries so they are not appended a second time
                    // below.
                    socialApps!!.removeAll(updated)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs for empty responses and caught failures too, so the grid always gets the social
            // apps that remain.
            updatedList!!.addAll(socialApps!!)
            socialAppsAdapter!!.updateList(updatedList!!)
            socialAppsAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Wires the see-all button, sets a horizontal row and fetches stores for the saved country
     * code. A missing code reaches the view model as the text "null", because toString on a null
     * value gives that text.
     */
    private fun setUpShoppingApps() {
        binding.seeAllShopping.setOnClickListener {
            val bundle = Bundle()
            if (BuildConfig.FLAVOR == "mpro") {
                bundle.putString("clickedOn_messengerGo", "see All")
            } else if (BuildConfig.FLAVOR == "messengertalk") {
                bundle.putString("clickedOn_messengerTalk", "see All")
            } else if (BuildConfig.FLAVOR == "messengerpro") {
                bundle.putString("clickedOn_messengerPro", "see All")
            } else {
                bundle.putString("clickedOn_smartSocial", "see All")
            }
            AnalyticsManager.logEvent("fastBrowsing", bundle)
            mContext?.startActivity(Intent(mContext, ShoppingAppsActivity::class.java))
        }
        binding.shoppingAppsRecyclerView.setHasFixedSize(true)
        binding.shoppingAppsRecyclerView.isNestedScrollingEnabled = false
        binding.shoppingAppsRecyclerView.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        viewModel.fetchShoppingApps(mMessengerProSpUtils?.getString("COUNTRY_CODE").toString())
        // A non-empty store list shows the section and fills the row; an empty or null store list
        // hides it; a null emission leaves the section as it is.
        viewModel.storeListLiveData.observe(this) {
            try {
                if (it != null) {
                    if (it.store != null && it.store?.isNotEmpty() == true) {
                        binding.shoppingSeparator.visibility = VISIBLE
                        binding.shoppingLayout.visibility = VISIBLE
                        // More than 4 stores shows only the first 4 (subList end is exclusive).
                        if (it.store!!.size > 4) {
                            mShoppingListAdapter?.submitList(it.store!!.subList(0, 4))
                        } else mShoppingListAdapter?.submitList(it.store)
                        binding.shoppingAppsRecyclerView.adapter = mShoppingListAdapter
                    } else {
                        binding.shoppingSeparator.visibility = GONE
                        binding.shoppingLayout.visibility = GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Factory that builds the fragment with no arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }
}
