package com.calvetec.messengerpro.ui.socialapps

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.calvetec.messengerpro.data.model.SocialApp
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.di.component.ActivityComponent
import com.calvetec.messengerpro.ui.base.BaseActivity
import com.calvetec.messengerpro.ui.home.MainViewModel
import com.calvetec.messengerpro.ui.home.SocialAppClickListener
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.calvetec.messengerpro.utils.common.Constants
import com.calvetec.messengerpro.utils.common.Util
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Locale
import javax.inject.Inject
import messenger.chat.social.messenger.databinding.ActivitySocialAppsBinding
import messenger.chat.social.messenger.R
import org.json.JSONArray
import org.json.JSONException

/**
 * Lists every social app in a grid, from the same source as the home grid but without its limit
 * of 10; a tap opens the app's site in WebViewActivity.
 */
class SocialAppsActivity : BaseActivity<MainViewModel, ActivitySocialAppsBinding>(),
    SocialAppClickListener {

    /**
     * Filled by injection, and null until injectDependencies runs.
     */
    @set:Inject
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * The adapter holds this same list, so showSocialApps refills it in place instead of replacing
     * it.
     */
    private var socialApps: ArrayList<Any> = ArrayList()

    private var socialAppsAdapter: SocialAppsAdapter? = null

    override fun getViewBinding(): ActivitySocialAppsBinding {
        return ActivitySocialAppsBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar carries its own title view.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.contentFreeApps.recyclerView.setHasFixedSize(true)
        // The grid has four columns.
        binding.contentFreeApps.recyclerView.layoutManager = GridLayoutManager(this, 4)
        socialAppsAdapter = SocialAppsAdapter(this, socialApps, lifecycle, this)
        binding.contentFreeApps.recyclerView.adapter = socialAppsAdapter

        // The file the splash writes comes first; without it, or when it does not parse, the list
        // comes from remote config.
        readSocialAppsFile(this)?.let { showSocialApps(it) } ?: getSocialApps()
    }

    private fun getSocialApps() {
        // The catch covers only the calls made here. The completion listener runs later, outside
        // it.
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // Only a successful fetch shows the list. On failure the grid stays empty.
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
                if (it.isSuccessful) {
                    val socialAppsString = firebaseRemoteConfig.getString("social_apps")
                    val gson = GsonBuilder().create()
                    val list = gson.fromJson<Any>(socialAppsString, object :
                        TypeToken<List<SocialApp?>>() {}.type)
                            as List<SocialApp>
                    showSocialApps(list)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showSocialApps(list: List<SocialApp>) {
        // Cleared and refilled, so the adapter keeps the same list object.
        socialApps.clear()
        socialApps.addAll(forCountry(list))
        // The whole grid is redrawn because every entry may have changed.
        socialAppsAdapter?.notifyDataSetChanged()
    }

    override fun socialAppClicked(socialApp: SocialApp) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", socialApp.url)
        intent.putExtra("name", socialApp.name)
        startActivity(intent)
    }

    // The list holds no veve entries, so this is never called from here.
    override fun veveAppClicked(data: Data) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", data.rurl)
        intent.putExtra("name", data.brand)
        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves exactly like back.
        onBackPressed()
        return true
    }

    companion object {
        /**
         * The social apps in the file that the splash writes, or null when there is no file or
         * it does not parse.
         */
        fun readSocialAppsFile(context: Context): List<SocialApp>? {
            // Without the file, null is returned at once so that the caller falls back to remote
            // config.
            if (!Util.isFilePresent(context, Constants.SOCIAL_APPS_JSON_FILE)) return null
            return try {
                val jsonArray = JSONArray(Util.read(context, Constants.SOCIAL_APPS_JSON_FILE))
                (0 until jsonArray.length()).map {
                    val item = jsonArray.getJSONObject(it)
                    // Each entry needs title, webUrl and imageUrl. A missing key throws
                    // JSONException, which turns the whole file into null rather than skipping one
                    // entry.
                    SocialApp(item.getString("title"), item.getString("webUrl"), item.getString("imageUrl"))
                }
            } catch (e: JSONException) {
                null
            }
        }

        /**
         * In India, TikTok and Aliexpress are dropped, as on the home grid; the country code is
         * compared case-insensitively, and a missing code keeps every app.
         */
        fun forCountry(list: List<SocialApp>): List<SocialApp> =
            if (MessengerProSpUtils.spUtilInstance?.getString("COUNTRY_CODE", "")
                    ?.lowercase(Locale.ROOT) == "in"
            ) list.filter { it.name != "TikTok" && it.name != "Aliexpress" } else list
    }
}
