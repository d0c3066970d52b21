/*
 * Keeps app settings in five SharedPreferences files behind one process-wide instance, which holds
 * the first caller's Context. Most settings go to the main file through save helpers and setters,
 * and come back through getters that supply a default for absent keys. Country, launcher, color
 * and banner data each live in their own file. No file or Editor is cached: every access opens the
 * file again, and every write starts a new Editor.
 */
package com.calvetec.messengerpro.utils.common

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

/**
 * These are the file names passed to getSharedPreferences; because each is a separate file, the
 * same key used in two of them holds two independent values.
 */
const val PREF_NAME = "MESSENGERPRO"
const val COUNTRY_PREF_NAME = "countryData"
const val BANNER_PREF_NAME = "bannerAds"
const val LAUNCHER_PREF_NAME = "firsttime"
const val COLOR_PREF = "ColorPref"

class ApplicationPreference private constructor(var context: Context) {

    private val preference: SharedPreferences
        get() = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private val countryPreference: SharedPreferences
        get() = context.getSharedPreferences(COUNTRY_PREF_NAME, Context.MODE_PRIVATE)

    private val bannerPreference: SharedPreferences
        get() = context.getSharedPreferences(BANNER_PREF_NAME, Context.MODE_PRIVATE)

    private val launcherPreference: SharedPreferences
        get() = context.getSharedPreferences(LAUNCHER_PREF_NAME, Context.MODE_PRIVATE)

    private val colorPreference: SharedPreferences
        get() = context.getSharedPreferences(COLOR_PREF, Context.MODE_PRIVATE)

    /**
     * Each access builds a new Editor, so the helpers keep it in a local variable; putting through
     * one access and committing through another would lose the change.
     */
    private val prefsEditor: SharedPreferences.Editor?
        get() = preference.edit()

    private val countryPreferenceEditor: SharedPreferences.Editor
        get() = countryPreference.edit()

    private val bannerPreferenceEditor: SharedPreferences.Editor
        get() = bannerPreference.edit()

    private val launcherPreferenceEditor: SharedPreferences.Editor
        get() = launcherPreference.edit()

    private val colorPreferenceEditor: SharedPreferences.Editor
        get() = colorPreference.edit()

    /**
     * Code and flag go in one apply, so they land together. savedByUser is only ever set to true
     * and never cleared, so after a manual save (isAutoSave false) later automatic saves replace
     * the code but countrySavedByUser stays true.
     */
    fun saveCountryToPrefs(countryCode: String, flagResId: Int, isAutoSave: Boolean) {
        val editor = countryPreferenceEditor
        // Stored lowercased with Locale.ROOT, as the getter reads it, so no device locale changes
        // a letter (a Turkish-style locale would turn I into a dotless i).
        editor.putString("code", countryCode.lowercase(Locale.ROOT))
        editor.putInt("flag", flagResId)
        if (!isAutoSave) {
            editor.putBoolean("savedByUser", true)
        }
        editor.apply()
    }

    /**
     * Falls back to "us" when no code has been saved.
     */
    val currentCountryCode: String
        get() = countryPreference.getString("code", "us")?.lowercase(Locale.ROOT) ?: "us"

    fun countrySavedByUser(): Boolean {
        return countryPreference.getBoolean("savedByUser", false)
    }

    fun saveString(key: String?, value: String?) {
        val editor = prefsEditor
        editor?.putString(key, value)
        // commit blocks until the file is written and its boolean result is ignored, unlike the
        // apply calls elsewhere, which write in the background.
        editor?.commit()
    }

    fun saveBoolean(key: String?, value: Boolean?) {
        val editor = prefsEditor
        // A null value is stored as false rather than skipped.
        editor?.putBoolean(key, value == true)
        editor?.commit()
    }

    /**
     * Stores the argument under adsRemoved, the key that areAdsRemoved reads.
     */
    fun setAdsRemoved(showAds: Boolean) {
        prefsEditor!!.putBoolean("adsRemoved", showAds).apply()
    }

    fun saveInt(key: String?, value: Int?) {
        val editor = prefsEditor
        // A null value throws at value!! before anything is written.
        editor?.putInt(key, value!!)
        editor?.commit()
    }

    fun getBoolean(key: String?, defaultValue: Boolean) : Boolean {
        return preference.getBoolean(key, defaultValue)
    }

    fun getInt(key: String?, defaultValue: Int) : Int {
        return preference.getInt(key, defaultValue)
    }

    fun setRefreshRate(refreshRate: Long) {
        val editor = prefsEditor
        editor?.putLong("refreshRate", refreshRate)
        editor?.commit()
    }

    fun setCallDoradoApps(apps : String?){
        val editor = prefsEditor
        editor?.putString("CalldoradoApps", apps)
        editor?.commit()
    }

    fun setPercentageOff(percentageOff : String?){
        val editor = prefsEditor
        editor?.putString("PercentageOff", percentageOff)
        editor?.commit()
    }

    fun setFbSectionHidden(hidden: Boolean) {
        val editor = prefsEditor
        editor?.putBoolean("hide_fb_section", hidden)
        editor?.commit()
    }

    fun setVideosTabHidden(hidden: Boolean) {
        val editor = prefsEditor
        editor?.putBoolean("hide_videos_tab", hidden)
        editor?.commit()
    }

    fun setCollectionAllowed(allowed: Boolean) {
        val editor = prefsEditor
        editor?.putBoolean("CollectionStatus", allowed)
        editor?.commit()
    }

    fun setCubeIqStatus(enabled: Boolean) {
        val editor = prefsEditor
        editor?.putBoolean("CubeIqStatus", enabled)
        editor?.commit()
    }

    fun setClDoradoStatus(enabled: Boolean) {
        val editor = prefsEditor
        editor?.putBoolean("ClDoradoStatus", enabled)
        editor?.commit()
    }

    fun showNativeBanner(value: Boolean): Unit? =
        prefsEditor?.putBoolean("showNativeBanner", value)?.apply()

    fun areAdsRemoved() : Boolean{
        return preference.getBoolean("adsRemoved", false)
    }

    fun newsSlideTutorialShown() : Boolean {
        return preference.getBoolean("newsTutorialShown", false)
    }

    /**
     * This is a one-way flag: nothing in this class sets newsTutorialShown back to false.
     */
    fun setNewsSlideTutorialShown(): Unit? =
        prefsEditor?.putBoolean("newsTutorialShown", true)?.apply()

    private val sessionCount: Int
        get() = preference.getInt("mainAppSessionCount", 0)

    /**
     * True while mainAppSessionCount is absent or 0; any other stored count makes it false.
     */
    val isFirstRun: Boolean
        get() = sessionCount == 0

    val clDoradoStatus: Boolean
        get() = preference.getBoolean("ClDoradoStatus", false)

    val sessionCountSplashOnly: Int
        get() = preference.getInt("mainAppSessionCountSplashOnly", 0)
    /**
     * Defaults to true in the separate launcher file until editLauncherPref stores false there.
     */
    val launcherInitialRun: Boolean
      get() = launcherPreference.getBoolean("first_launch", true)

    fun editLauncherPref() {
        launcherPreferenceEditor.putBoolean("first_launch", false).apply()
    }

    /**
     * Hands the caller a fresh Editor on the color file, which getColorInt reads; nothing is saved
     * until the caller applies or commits it.
     */
    fun editColorPref() = colorPreferenceEditor

    fun getColorInt(key : String?, defaultValue: Int) = colorPreference.getInt(key, defaultValue)


    /**
     * Writes to the banner file, so the main-file getters such as getBoolean never see these keys.
     */
    fun saveBannerAdsPrefs(key : String, value : String){
        bannerPreferenceEditor.putString(key, value).apply()
    }

    fun servePersonalizedAds() : Boolean{
        return preference.getBoolean("preferenceBasedAds", false)
    }

    companion object {
        private var instance: ApplicationPreference? = null
        /**
         * The unlocked null test skips the lock once the instance exists, and the ?: inside the
         * lock stops two racing threads from each building one. Once the instance exists, later
         * calls ignore their context argument.
         */
        fun getInstance(context: Context): ApplicationPreference {
            if (instance == null) {
                synchronized(this) { instance = instance ?: ApplicationPreference(context) }
            }
            return instance!!
        }
    }

}
