/*
 * Opens screens of the on-demand phone_cleaner module through explicit intents, first installing
 * the module through Play Core's SplitInstallManager when it is not listed. Each open method
 * either starts its activity by class name or calls enableModule with a callback that re-runs the
 * same method once the install reports INSTALLED. The cooler, boost and power-saving entries also
 * read a per-function timestamp from the app's default preferences file. When the last use is no
 * more than five minutes old, they show the shared result screen instead.
 */
package com.calvetec.messengerpro.utils.common

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus

class CleanerModuleUtils(private val context: Context) {

    /**
     * This is the key prefix; the Functions id is appended to it, so CPU_COOLER reads "last time
     * used function2".
     */
    private val LAST_TIME_BOOST = "last time used function"
    // Minimum interval (ms) before the same function may run again
    private val TIME_ALLOW_BOOST = 5 * 60 * 1000

    /**
     * Created on first use and reused by enableModule and isModuleEnabled for the life of this
     * object; each CleanerModuleUtils instance has its own manager.
     */
    private val manager : SplitInstallManager by lazy {
        SplitInstallManagerFactory.create(context)
    }

    /**
     * packageName + "_preferences" is the file name Android uses for an app's default
     * SharedPreferences, so these timestamps share that file.
     */
    private val preferences by lazy {
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    /**
     * Returns 0 for a function with no stored time, so its first check passes, since the current
     * epoch time far exceeds five minutes.
     */
    private fun getLastTimeUseFunction(function: Int): Long {
        return preferences.getLong(LAST_TIME_BOOST + function, 0L)
    }

    private fun checkLastTimeUseFunction(function: Int): Boolean {
        // The test is strictly greater than 300000 ms. With a last use at 1000000, a call at
        // 1300000 gives exactly 300000 and fails, while a call at 1300001 passes. It only reads
        // and stores no new timestamp.
        return System.currentTimeMillis() - getLastTimeUseFunction(function) > TIME_ALLOW_BOOST
    }

    /**
     * The callback may be null; the install still starts, but nothing is notified.
     */
    fun enableModule(callback: CleanerModuleInterface?) {

        val request = SplitInstallRequest
            .newBuilder()
            .addModule("phone_cleaner")
            .build()

        // Statuses not listed, such as downloading or installing, are ignored; only INSTALLED
        // reaches the callback. The listener unregisters itself once its session ends.
        lateinit var listener: SplitInstallStateUpdatedListener
        // lateinit lets the lambda refer to its own listener. It unregisters before the when, so a
        // terminal status such as INSTALLED is still handled in the same call.
        listener = SplitInstallStateUpdatedListener { state ->
            if (state.hasTerminalStatus()) manager.unregisterListener(listener)
            when (state.status()) {
                SplitInstallSessionStatus.UNKNOWN -> {
                    Log.e("UNKNOWN", "Downloading on demand module: state UNKNOWN")
                }
                SplitInstallSessionStatus.FAILED -> {
                    Log.e("Status Failed", state.errorCode().toString())
                }
                SplitInstallSessionStatus.INSTALLED -> {
                    callback?.onModuleEnabled()
                }
            }
        }

        // The listener is registered after the install starts; each call adds one listener to the
        // shared manager until its session ends.
        manager.startInstall(request)
        manager.registerListener(listener)
    }

    /**
     * True only once phone_cleaner appears among the installed split names.
     */
    fun isModuleEnabled(): Boolean {
        return manager.installedModules.contains("phone_cleaner")
    }

    /**
     * No cooldown applies here or in openAntivirus and openUninstaller. After an install, the
     * callback re-enters this method, which takes the launch branch once the module is listed.
     */
    fun openJunkFileCleaner() {
        if (isModuleEnabled()) {
            val intent = Intent()
            intent.setClassName(
                "messenger.video.live.chat",
                "com.calvetec.phone_cleaner.screen.junkfile.CleanerJunkFileActivityCleaner"
            )
            context.startActivity(intent)
        } else {
            enableModule(object : CleanerModuleInterface {
                override fun onModuleEnabled() {
                    openJunkFileCleaner()
                }
            })
        }
    }

    fun openPhoneCooler() {
        if (isModuleEnabled()) {
            if (checkLastTimeUseFunction(Functions.CPU_COOLER.id))
            {
                val intent = Intent()
                intent.setClassName(
                    "messenger.video.live.chat",
                    "com.calvetec.phone_cleaner.screen.phoneboost.CleanerPhoneBoostActivityCleaner"
                )
                // The boost activity reads this extra as its mode: 2 here, 1 for boost and 3 for
                // power saving. These values differ from the Functions ids used in the timestamp
                // keys.
                intent.putExtra("function", 2)
                context.startActivity(intent)
            }
            else
            {
                // Within the cooldown, the result screen opens instead and receives the Functions
                // id rather than the activity mode.
                openScreenResult(Functions.CPU_COOLER.id)
            }
        } else {
            enableModule(object : CleanerModuleInterface {
                override fun onModuleEnabled() {
                    openPhoneCooler()
                }
            })
        }
    }

    fun openPhoneBoost() {
        if (isModuleEnabled()) {
            if (checkLastTimeUseFunction(Functions.PHONE_BOOST.id))
            {
                val intent = Intent()
                intent.setClassName(
                    "messenger.video.live.chat",
                    "com.calvetec.phone_cleaner.screen.phoneboost.CleanerPhoneBoostActivityCleaner"
                )
                intent.putExtra("function", 1)
                context.startActivity(intent)
            }
            else {
                openScreenResult(Functions.PHONE_BOOST.id)
            }
        } else {
            enableModule(object : CleanerModuleInterface {
                override fun onModuleEnabled() {
                    openPhoneBoost()
                }
            })
        }
    }

    fun openPowerSaving() {
        if (isModuleEnabled()) {
            if (checkLastTimeUseFunction(Functions.POWER_SAVING.id))
            {
                val intent = Intent()
                intent.setClassName(
                    "messenger.video.live.chat",
                    "com.calvetec.phone_cleaner.screen.phoneboost.CleanerPhoneBoostActivityCleaner"
                )
                intent.putExtra("function", 3)
                context.startActivity(intent)
            }
            else
            {
                openScreenResult(Functions.POWER_SAVING.id)
            }
        } else {
            enableModule(object : CleanerModuleInterface {
                override fun onModuleEnabled() {
                    openPowerSaving()
                }
            })
        }
    }

    fun openAntivirus() {
        if (isModuleEnabled()) {
            val intent = Intent()
            intent.setClassName(
                "messenger.video.live.chat",
                "com.calvetec.phone_cleaner.screen.antivirus.CleanerAntivirusActivityCleaner"
            )
            context.startActivity(intent)
        } else {
            enableModule(object : CleanerModuleInterface {
                override fun onModuleEnabled() {
                    openAntivirus()
                }
            })
        }
    }

    fun openUninstaller() {
        if (isModuleEnabled()) {
            val intent = Intent()
            intent.setClassName(
                "messenger.video.live.chat",
                "com.calvetec.phone_cleaner.screen.appManager.CleanerAppManagerActivityCleaner"
            )
            context.startActivity(intent)
        } else {
            enableModule(object : CleanerModuleInterface {
                override fun onModuleEnabled() {
                    openUninstaller()
                }
            })
        }
    }

    /**
     * Sends the Functions id under this extra key; the callers here pass 2, 3 or 5.
     */
    private fun openScreenResult(function: Int)
    {
        val intent = Intent()
        intent.setClassName("messenger.video.live.chat","com.calvetec.phone_cleaner.screen.result.CleanerResultAcitvity")
        intent.putExtra("data open result screen",function)
        context.startActivity(intent)
    }

    companion object{
        @JvmField
        val app_name = messenger.chat.social.messenger.R.string.app_name
        @JvmField
        val app_icon = messenger.chat.social.messenger.R.drawable.icon_large
        const val admob_interstitial = "ca-app-pub-3940256099942544/1033173712"
        const val admob_banner = "ca-app-pub-3940256099942544/6300978111"
        const val admob_native = "ca-app-pub-3940256099942544/2247696110"
    }
    /**
     * This is the single callback that enableModule invokes when an install reaches INSTALLED.
     */
    interface CleanerModuleInterface {
        fun onModuleEnabled()

    }
    /**
     * The ids 1 to 12 serve as timestamp-key suffixes and as the result-screen extra; only
     * CPU_COOLER, PHONE_BOOST and POWER_SAVING are used in this class.
     */
    enum class Functions(val id: Int) {
        JUNK_FILES(1),
        CPU_COOLER(2),
        PHONE_BOOST(3),
        ANTIVIRUS(4),
        POWER_SAVING(5),
        GAME_BOOSTER_MAIN(6),
        APP_LOCK(7),
        SMART_CHARGE(8),
        DEEP_CLEAN(9),
        APP_UNINSTALL(10),
        GAME_BOOSTER(11),
        NOTIFICATION_MANAGER(12)
    }
}
