/*
 * Shows a grid of games. The list is read from a cache file in filesDir when one exists; otherwise
 * the view model is asked to fetch it with fixed headers. The observer on the view model's live
 * data writes each fetched list to that cache, appends it to mGameListData and hands the list to
 * the injected grid adapter. The adapter is attached to the recycler view only once data exists. A
 * screen-open analytics event is logged first, and both the up arrow and the click listener go
 * back.
 */
package com.calvetec.messengerpro.ui.games

import android.os.Bundle
import android.view.View
import com.calvetec.messengerpro.data.model.games.SingleGame
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.di.component.ActivityComponent
import com.calvetec.messengerpro.ui.base.BaseActivity
import com.calvetec.messengerpro.utils.AnalyticsManager
import com.calvetec.messengerpro.utils.common.Util
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import messenger.chat.social.messenger.databinding.ActivityShoppingGamesBinding
import messenger.chat.social.messenger.R
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class GamesActivity : BaseActivity<GamesViewModel,ActivityShoppingGamesBinding>(), View.OnClickListener {
    private var TAG = "GamesActivity"
    private val mMessengerProSpUtils = MessengerProSpUtils.spUtilInstance

    @set:Inject
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    @set:Inject
    lateinit var mGamesGridAdapter : GamesGridAdapter
    /**
     * Replaced outright by a cache read, but appended to by each fetched response.
     */
    private var mGameListData: ArrayList<SingleGame> = arrayListOf()

    /**
     * Forwards each paid event of a loaded native ad to Util.paidEvent, along with the inner
     * native ad unit string.
     */
    var onNativeAdLoaded = fun(nativeAd: NativeAd, unifiedNativeAdView: NativeAdView) {
        nativeAd.setOnPaidEventListener {
            Util.paidEvent(nativeAd.responseInfo, getString(R.string.admob_native_inner),it)
        }
    }

    override fun getViewBinding(): ActivityShoppingGamesBinding {
        return ActivityShoppingGamesBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * BaseActivity registers the observers before this runs, so the response of any fetch is not
     * missed.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        AnalyticsManager.initialize(this)
        // Safe call: if injection left the analytics field null, no event is logged.
        logFirebaseEvent()
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.run {
            setDisplayHomeAsUpEnabled(true)
        }
        // Use the cached game list when present, otherwise fetch it
        if(File(this.filesDir.toString() + "/"+getString(R.string.cache)).exists()){
            try {
                val cacheFile = getString(R.string.cache)
                // A read error, or a result that isn't an ArrayList, throws, and the catch falls
                // back to fetching.
                mGameListData = Util.readFromFile(cacheFile, this) as ArrayList<SingleGame>
                submitList()
            }
            catch (e:Exception){
                e.printStackTrace()
                Timber.tag(TAG).d("File read failed $e")
                viewModel.getGameApps(getHeader())
            }
        }
        else{
            viewModel.getGameApps(getHeader())
        }
    }

    private fun submitList() {
        // An empty list leaves the adapter unassigned, so the grid stays blank.
        if(mGameListData.isNotEmpty()){
            mGamesGridAdapter.submitList(mGameListData)
            binding.contentFreeApps.recyclerView.adapter = mGamesGridAdapter
        }
    }

    override fun setupObservers() {
        try {
            viewModel.singleGameLiveData.observe(this, {
                if (it.games != null && it != null) {
                    val games: List<SingleGame> = it.games
                    // Caching before display lets the next launch take the file branch instead of
                    // fetching.
                    Util.writeToFile(games, this, getString(R.string.cache))
                    mGameListData.addAll(games)
                    submitList()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passed with each fetch; appendParams carries the string "true".
     */
    private fun getHeader(): Map<String, String> {
        val headers = HashMap<String,String>()
        headers["id"] = "YOUR_GAMES_APP_ID"
        headers["appendParams"] = true.toString()
        return headers
    }

    private fun logFirebaseEvent() {
        val bundle = Bundle()
        bundle.putString("app_version", "2.4.6")
        mFirebaseAnalytics?.logEvent("game_activity_opened", bundle)
    }

    override fun onClick(view: View) {
        onBackPressed()
    }

    /**
     * The toolbar up arrow goes back and reports the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
