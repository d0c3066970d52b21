package com.calvetec.messengerpro.ui.topstories

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calvetec.messengerpro.data.model.posts.Post
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.di.component.FragmentComponent
import com.calvetec.messengerpro.ui.base.BaseFragment
import com.calvetec.messengerpro.ui.home.MainViewModel
import com.calvetec.messengerpro.ui.individualnews.IndividualNewsActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import messenger.chat.social.messenger.databinding.FragmentNewsBinding
import timber.log.Timber

/**
 * Shows news posts in a RecyclerView through a single NewsMainListAdapter, mixing NativeAd objects
 * into the list it submits. setPosts stores the posts, builds the merged list and rebinds the
 * adapter; setupView replays the last stored posts when the view is created. Tapping an item opens
 * IndividualNewsActivity with the adapter's list and the tapped position.
 */
class NewsFragment: BaseFragment<MainViewModel, FragmentNewsBinding>(FragmentNewsBinding::inflate) {
    /**
     * Ads to interleave. Created empty on demand and reset to empty whenever posts are null.
     */
    private var mNativeAds: ArrayList<NativeAd>? = null
    private var newsPosts: ArrayList<Post>? = null
    /**
     * A reused merged list holding both Post and NativeAd items.
     */
    private var newsWithAds: ArrayList<Any>? = null
    private var mNewsMainListAdapter: NewsMainListAdapter? = null
    /**
     * Set but never read.
     */
    var setPostsCalledByAdLoader = false


    @set:Inject
    var mMessengerProSpUtils: MessengerProSpUtils? = null

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun injectDependencies(fragmentComponent: FragmentComponent) =
        fragmentComponent.inject(this)

    override fun setupView(view: View) {
        // Reapplies posts that were stored before the view existed, or null if none were.
        setPosts(newsPosts)
    }

    /**
     * Null posts still rebind the adapter, with a null merged list.
     */
    fun setPosts(posts: ArrayList<Post>?) {
        if (mNativeAds == null) {
            mNativeAds = ArrayList()
        }
        if (newsWithAds == null) {
            newsWithAds = ArrayList()
        }
        newsPosts = posts
        setAdapter()
        if (posts == null) {
            Timber.tag("numberofposts").d("0")
        } else
            Timber.tag("numberofposts").d("" + posts.size)
    }

    private fun setAdapter() {
        if (mNewsMainListAdapter == null)
            // Created once, so repeated setPosts calls reuse the same adapter and click handler.
            mNewsMainListAdapter =
                NewsMainListAdapter(
                    { currentList, position ->
                        val intent = Intent(activity, IndividualNewsActivity::class.java)
                        val bundle = Bundle()
                        // The tapped index refers to currentList, the adapter's own list, which is
                        // sent whole to the detail screen.
                        bundle.putSerializable("news", currentList)
                        bundle.putInt("openedAt", position)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                )
        newsPosts?.let {
            // When posts are null this is skipped, so the adapter keeps its earlier post-only
            // list.
            mNewsMainListAdapter?.setNewsWithoutAds(it)
        }
        mNewsMainListAdapter?.submitList(
            newsWithAds()
        )
        // The adapter is reattached on every call, including to a new view after recreation.
        binding.recyclerView.adapter = mNewsMainListAdapter
    }

    // Places a native ad at index 2 and then at every third position after it
    private fun newsWithAds(): ArrayList<Any>? {
        if (newsPosts == null) {
            mNativeAds = ArrayList()
            return null
        }
        // Rebuilds the merged list from the current posts, so each call replaces earlier ones.
        newsWithAds?.clear()
        if (newsWithAds != null) newsWithAds?.addAll(newsPosts!!)
        try {

            if (mNativeAds == null) return newsWithAds
            else {
                // With 5 posts and 2 ads, the first insert gives P0 P1 A0 P2 P3 P4 and the second,
                // at index 5, gives P0 P1 A0 P2 P3 A1 P4.
                var i = 2
                for (nativeAd in mNativeAds!!) {
                    // An index past the end throws; for example, 1 post with an ad at index 2
                    // does. The catch then keeps the ads inserted so far and drops the rest.
                    newsWithAds?.add(i, nativeAd)
                    i += 3
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newsWithAds
    }
}
