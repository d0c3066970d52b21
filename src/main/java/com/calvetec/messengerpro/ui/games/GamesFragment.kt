/*
 * Shows a grid of games, taking the list from a file named "cache" in the app's files directory
 * when that file exists and otherwise asking GamesViewModel to fetch it. Network results arrive
 * through the view model's LiveData, get written to the same cache file, are appended to
 * mGameListData and are handed on by submitList. Both the cache path and the network path end in
 * submitList, which gives the list to the injected GamesGridAdapter and attaches that adapter to
 * the recycler view.
 */
package com.calvetec.messengerpro.ui.games

import android.os.Bundle
import android.view.View
import com.calvetec.messengerpro.data.model.games.SingleGame
import com.calvetec.messengerpro.di.component.FragmentComponent
import com.calvetec.messengerpro.ui.base.BaseFragment
import com.calvetec.messengerpro.utils.common.Util
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import javax.inject.Inject
import messenger.chat.social.messenger.databinding.FragmentGamesBinding
import timber.log.Timber

class GamesFragment :
    BaseFragment<GamesViewModel, FragmentGamesBinding>(FragmentGamesBinding::inflate) {

    @set:Inject
    lateinit var mGamesGridAdapter: GamesGridAdapter
    private var TAG = "GamesActivity"
    private var mGameListData: ArrayList<SingleGame> = ArrayList()
    @set:Inject
    var mFirebaseAnalytics: FirebaseAnalytics?=null

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun setupView(view: View) {
        // Use the cached game list if one was saved earlier, otherwise fetch it
        if (File(
                        activity?.filesDir.toString() + "/cache"
                ).exists()
        ) {
            // A failed read or cast falls back to a network fetch, so an unreadable cache file
            // still leads to a load. The cast is unchecked, so only the outer ArrayList type is
            // verified here.
            try {
                mGameListData = Util.readFromFile("cache", requireActivity()) as ArrayList<SingleGame>
                submitList()
            } catch (ex: Exception) {
                ex.printStackTrace()
                Timber.tag(TAG).d("File read failed $ex")
                viewModel.getGameApps(getHeader())
            }
        }else{
            viewModel.getGameApps(getHeader())
        }
    }

    private fun logFirebaseEvent(){
        val params = Bundle()
        params.putString("app_version", "2.4.6")
        mFirebaseAnalytics?.logEvent(
                "game_activity_opened",
                params
        )
    }

    override fun setupObservers() {
        try {
                viewModel.singleGameLiveData.observe(this@GamesFragment) {
                    it.let { game ->
                        val games = game.games
                        // A response whose games list is null is neither cached nor shown.
                        if (games != null) {
                            // The file is written before the games are displayed, so a later
                            // setupView finds it and skips the fetch.
                            Util.writeToFile(games, requireActivity(), "cache")
                            // Each emission appends to the list instead of replacing it, so a
                            // second delivery adds the games again.
                            mGameListData.addAll(games)
                            submitList()
                        }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun submitList() {
        // With an empty list the adapter is never attached, so the recycler view stays without an
        // adapter rather than showing an empty one.
        if (mGameListData.isNotEmpty()){
            mGamesGridAdapter.submitList(mGameListData)
            binding.contentFreeApps.recyclerView.adapter = mGamesGridAdapter
        }
    }

    /**
     * A new map is built on each call, and it is the only argument that either fetch path passes
     * to getGameApps.
     */
    private fun getHeader(): Map<String, String> {
        val params = HashMap<String, String>()
        params["id"] = "YOUR_GAMES_API_ID"
        params["appendParams"] = "true"
        return params
    }

    companion object {
        @JvmStatic
        fun newInstance() = GamesFragment()
    }
}
