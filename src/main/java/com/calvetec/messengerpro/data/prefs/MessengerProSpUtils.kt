/*
 * Wraps one private SharedPreferences file as a process-wide singleton with typed getters and
 * setters plus named accessors for app flags. Callers get the instance through spUtilInstance and
 * must call init with a Context before any read or write. Until then getters return their
 * fallbacks and most setters return without writing. Most writes use commit, which writes
 * synchronously, while a few use apply, which queues the disk write. First-run state is derived
 * from the same stored session counter that incrementSessionCount raises.
 */
package com.calvetec.messengerpro.data.prefs

import android.content.Context
import android.content.SharedPreferences

import java.util.Locale

/**
 * Name of the preferences file opened in init; changing it points every accessor at a different,
 * initially empty store.
 */
const val PREF_NAME = "messenger"

class MessengerProSpUtils private constructor() {

    private var mContext: Context? = null
    private var mPref: SharedPreferences? = null

    /**
     * Only the first non-null context and its preferences are kept, so later calls with another
     * Context change nothing.
     */
    fun init(context: Context) {
        if (mContext == null) {
            mContext = context
        }
        if (mPref == null) {
            mPref = mContext?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        }
    }

    fun putString(key: String, value: String) {
        val prefs = mPref ?: return
        val editor = prefs.edit()
        editor?.putString(key, value)
        editor?.commit()
    }

    fun putLong(key: String, value: Long) {
        // This setter dereferences mPref with !!, so calling it before init throws
        // NullPointerException instead of returning.
        val editor = mPref!!.edit()
        editor.putLong(key, value)
        editor.commit()
    }

    fun putInt(key: String, value: Int) {
        val editor = mPref?.edit() ?: return
        editor.putInt(key, value)
        editor.commit()
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = mPref?.edit() ?: return
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun getBoolean(key: String): Boolean {
        return mPref?.getBoolean(key, false) ?: false
    }

    /**
     * The caller's default applies only after init; with no preferences the result is false
     * whatever def is.
     */
    fun getBoolean(key: String, def: Boolean): Boolean {
        return mPref?.getBoolean(key, def) ?: false
    }

    fun getString(key: String): String {
        return mPref?.getString(key, "") ?: ""
    }

    /**
     * Before init this returns null, not def.
     */
    fun getString(key: String, def: String): String? {
        return mPref?.getString(key, def)
    }

    fun getLong(key: String): Long {
        return mPref?.getLong(key, 0L) ?: 0L
    }

    /**
     * Before init this returns 0 regardless of defInt.
     */
    fun getLong(key: String, defInt: Int): Long {
        return mPref?.getLong(key, defInt.toLong()) ?: 0L
    }

    fun getInt(key: String): Int {
        return mPref?.getInt(key, 0) ?: 0
    }

    fun getInt(key: String, defInt: Int): Int {
        return mPref?.getInt(key, defInt) ?: 0
    }

    fun contains(key: String): Boolean {
        return mPref?.contains(key) ?: false
    }

    fun areAdsRemoved(): Boolean {
        return mPref?.getBoolean("adsRemoved", false) ?: false
    }

    /**
     * apply returns Unit, so a non-null result means the edit was queued and null means init has
     * not run; the argument is stored under the adsRemoved key as given.
     */
    fun setAdsRemoved(showAds: Boolean): Unit? {
        val prefs = mPref?.edit() ?: return null
        prefs.putBoolean("adsRemoved", showAds)
        return prefs.apply()
    }

    /**
     * Both an unset key and a missing store yield 45000.
     */
    fun getRefreshRate(): Long {
        return mPref?.getLong("refreshRate", 45000L)
            ?: 45000L
    }

    fun setRefreshRate(refreshRate: Long) {
        val editor = mPref?.edit() ?: return
        editor.putLong("refreshRate", refreshRate)
        editor.commit()
    }

    fun setCallDoradoApps(apps: String?) {
        val editor = mPref?.edit() ?: return
        editor.putString("CalldoradoApps", apps)
        editor.commit()
    }

    fun setPercentageOff(percentageOff: String?) {
        val editor = mPref?.edit() ?: return
        editor.putString("PercentageOff", percentageOff)
        editor.commit()
    }

    fun setFbSectionHidden(hidden: Boolean) {
        val editor = mPref?.edit() ?: return
        editor.putBoolean("hide_fb_section", hidden)
        editor.commit()
    }

    /**
     * Returns the already committed editor, or null when init has not run.
     */
    fun setVideosTabHidden(hidden: Boolean): SharedPreferences.Editor? {
        val editor = mPref?.edit() ?: return null
        editor.putBoolean("hide_videos_tab", hidden)
        editor.commit()
        return editor
    }

    fun shouldShowNativeBanner(): Boolean {
        return mPref?.getBoolean("showNativeBanner", true) ?: true
    }

    fun getCollectionAllowed(): Boolean {
        return mPref?.getBoolean("CollectionStatus", false) ?: false
    }

    fun setCollectionAllowed(allowed: Boolean) {
        val editor = mPref?.edit() ?: return
        editor.putBoolean("CollectionStatus", allowed)
        editor.commit()
    }

    fun setCubeIqStatus(enabled: Boolean) {
        val editor = mPref?.edit() ?: return
        editor.putBoolean("CubeIqStatus", enabled)
        editor.commit()
    }

    fun setClDoradoStatus(enabled: Boolean) {
        val editor = mPref?.edit() ?: return
        editor.putBoolean("ClDoradoStatus", enabled)
        editor.commit()
    }

    fun servePersonalizedAds(): Boolean {
        return mPref?.getBoolean("preferenceBasedAds", false) ?: false
    }

    fun showNativeBanner(value: Boolean): Unit? {
        val editor = mPref?.edit() ?: return null
        editor.putBoolean("showNativeBanner", value)
        return editor.apply()
    }

    /**
     * Reads 0 until incrementSessionCount first runs; after two increments it reads 2, which makes
     * isFirstRun false.
     */
    private val sessionCount: Int
        get() {
            return mPref?.getInt("mainAppSessionCount", 0) ?: 0
        }

    fun incrementSessionCount() {
        val editor = mPref?.edit() ?: return
        editor.putInt("mainAppSessionCount", sessionCount + 1).apply()
    }

    val isFirstRun: Boolean
        get() = sessionCount == 0


    fun newsSlideTutorialShown(): Boolean {
        return mPref?.getBoolean("newsTutorialShown", false) ?: false
    }

    fun setNewsSlideTutorialShown(): Unit? {
        val editor = mPref?.edit() ?: return null
        return editor.putBoolean("newsTutorialShown", true).apply()
    }

    val clDoradoStatus: Boolean
        get() = mPref?.getBoolean("ClDoradoStatus", false) ?: false

    /**
     * The stored code is lowercased with Locale.ROOT, so "US" becomes "us" on any device locale;
     * "us" is also the fallback.
     */
    val currentCountryCode: String
        get() = mPref?.getString("COUNTRY_CODE", "us")?.lowercase(Locale.ROOT) ?: "us"

    val sessionCountSplashOnly: Int
        get() = mPref?.getInt("mainAppSessionCountSplashOnly", 0) ?: 0

    /**
     * Null before init; otherwise true until editLauncherPref stores false.
     */
    val launcherInitialRun: Boolean?
        get() = mPref?.getBoolean("first_launch", true)

    fun editLauncherPref(): Unit? {
        return mPref?.edit()?.putBoolean("first_launch", false)?.apply()
    }

    fun saveString(key: String?, value: String?) {
        val prefs = mPref ?: return
        val editor = prefs.edit()
        editor?.putString(key, value)
        editor?.commit()
    }

    fun saveBoolean(key: String?, value: Boolean?): SharedPreferences.Editor? {
        val prefs = mPref ?: return null
        val editor = prefs.edit()
        // A null value is stored as false.
        editor?.putBoolean(key, value ?: false)
        editor?.commit()
        return editor
    }

    fun saveInt(key: String?, value: Int?): SharedPreferences.Editor? {
        val prefs = mPref ?: return null
        val editor = prefs.edit()
        // A null value makes !! throw NullPointerException before anything is written.
        editor?.putInt(key, value!!)
        editor?.commit()
        return editor
    }

    fun saveBannerAdsPrefs(key: String, value: String) {
        val editor = mPref?.edit() ?: return
        editor.putString(key, value).apply()
    }

    fun remove(key: String) {
        val editor = mPref?.edit() ?: return
        editor.remove(key)
        editor.commit()
    }

    /**
     * Removes every key in the file, including adsRemoved and the session counter, so isFirstRun
     * becomes true again.
     */
    fun clear() {
        val editor = mPref?.edit() ?: return
        editor.clear()
        editor.commit()
    }

    companion object {

        /**
         * Volatile so that other threads reading through spUtilInstance see a fully constructed
         * instance.
         */
        @Volatile
        private var mInstance: MessengerProSpUtils? = null
        val spUtilInstance: MessengerProSpUtils?
            get() {
                // The outer check skips locking once the instance exists. The inner check, under
                // the class lock, ensures that racing threads create only one instance.
                if (mInstance == null) {
                    synchronized(MessengerProSpUtils::class.java) {
                        if (mInstance == null) {
                            mInstance = MessengerProSpUtils()
                        }
                    }
                }
                return mInstance
            }
    }
}
