/*
 * Handles the on-demand "alldownloader" feature module: it checks whether the module is installed,
 * asks SplitInstallManager to install it, and opens its fragment or activity by class name once
 * present. If the module is absent, openDownloaderFragment starts an install and returns an empty
 * Fragment, while openDownloaderActivity starts an install and calls itself again when the
 * INSTALLED status arrives. The companion object holds process-wide settings (app name, native ad
 * unit, flags, ids, version code) written by the initialize overloads or addUserAndAppId.
 */
package com.calvetec.messengerpro.utils.common

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.safedk.android.utils.Logger

class AllDownloaderUtils(private val context: Context) {
    /**
     * Created on first use from the constructor context and shared by install, listener and
     * installed-module checks.
     */
    private val manager: SplitInstallManager by lazy {
        SplitInstallManagerFactory.create(
            context
        )
    }

    interface AllDownloaderModuleInterface {
        fun onModuleEnabled()
    }

    /**
     * Each call starts a new install request; the optional interface is notified only on
     * INSTALLED, so failures and user-confirmation states reach the caller only as log lines.
     */
    fun enableModule(allDownloaderModuleInterface: AllDownloaderModuleInterface?) {
        val request = SplitInstallRequest.newBuilder().addModule("alldownloader").build()
        manager.startInstall(request)
        // The listener receives session updates for this manager; a new one is registered on every
        // call and unregisters itself once its session ends.
        lateinit var listener: SplitInstallStateUpdatedListener
        listener = SplitInstallStateUpdatedListener { splitInstallSessionState ->
            if (splitInstallSessionState.hasTerminalStatus()) manager.unregisterListener(listener)
            when (splitInstallSessionState.status()) {
                SplitInstallSessionStatus.FAILED ->
                    Log.e("Status Failed", splitInstallSessionState.errorCode().toString())
                SplitInstallSessionStatus.INSTALLED -> {
                    //  we can use content from the module.
                    allDownloaderModuleInterface?.onModuleEnabled()
                }
                SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION ->
                    Log.e(
                        "USER_CONFIRMATION",
                        "Downloading on demand module: state REQUIRES USER CONFIRMATION"
                    )
                // DOWNLOADED is reported before INSTALLED, so this logs the installed state
                // without notifying the caller.
                SplitInstallSessionStatus.DOWNLOADED ->
                    Log.d("TAG", "enableModule: " + isModuleEnabled())
                SplitInstallSessionStatus.UNKNOWN ->
                    Log.e("UNKNOWN", "Downloading on demand module: state UNKNOWN")
                else -> {}
            }
        }
        manager.registerListener(listener)
    }

    /**
     * True only when "alldownloader" appears in the manager's set of installed module names.
     */
    fun isModuleEnabled(): Boolean {
        val installedModules = manager.installedModules
        return installedModules.contains("alldownloader")
    }

    fun openDownloaderFragment(): Fragment {
        val isEnabled = isModuleEnabled()
        return if (!isEnabled) {
            enableModule(object : AllDownloaderModuleInterface {
                override fun onModuleEnabled() {
                }
            })
            // The module's fragment is not available until the module is installed, so an empty
            // fragment stands in for it.
            Fragment()
        } else {
            // Loaded by reflection because the class lives in the module; this needs a public
            // no-argument constructor and throws if the class cannot be found.
            Class.forName("com.calvetec.alldownloader.fragment.SocialDownloaderFragment")
                .newInstance() as Fragment
        }
    }

    fun openDownloaderActivity() {
        val isEnabled = isModuleEnabled()
        if (isEnabled) {
            val intent =
                Intent()
            // Explicit component in the package "messenger.video.live.chat"; NEW_TASK is added
            // because the context may not be an Activity.
            intent.setClassName(
                "messenger.video.live.chat",
                "com.calvetec.alldownloader.activity.DownloaderActivity"
            )
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivitySafely(
                context,
                intent
            )
        } else {
            enableModule(object : AllDownloaderModuleInterface {
                override fun onModuleEnabled() {
                    // When INSTALLED arrives the check above passes, so this retry launches the
                    // activity.
                    openDownloaderActivity()
                }
            })
        }
    }

    /**
     * Private preferences file named after the package with "_preferences" appended, opened on
     * first access.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            context.packageName + "_preferences",
            Context.MODE_PRIVATE
        )
    }

    companion object {
        var appName = "Messenger Go"
        var admobNative = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        var showPopularVideos = true
        var showShareKaroButton = false
        var appId = ""
        var userId = ""
        var versionCode: Int = 1

        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        /**
         * This overload leaves appId and userId at their current values.
         */
        fun initialize(
            appName: String,
            admobNative: String,
            showPopularVideos: Boolean,
            showShareKaroButton: Boolean,
            versionCode: Int,
        ) {
            this.appName = appName
            this.admobNative = admobNative
            this.showPopularVideos = showPopularVideos
            this.showShareKaroButton = showShareKaroButton
            this.versionCode = versionCode
        }

        /**
         * Sets all seven settings at once, including the ids that the shorter overload leaves
         * untouched.
         */
        fun initialize(
            appName: String,
            admobNative: String,
            showPopularVideos: Boolean,
            appId: String,
            userId: String,
            showShareKaroButton: Boolean,
            versionCode: Int,
        ) {
            this.appName = appName
            this.admobNative = admobNative
            this.showPopularVideos = showPopularVideos
            this.appId = appId
            this.userId = userId
            this.showShareKaroButton = showShareKaroButton
            this.versionCode = versionCode
        }


        /**
         * Updates only the two ids, so they can be set after an initialize call that did not
         * include them.
         */
        fun addUserAndAppId(appId: String, userId: String) {
            this.appId = appId
            this.userId = userId
        }
    }

}
