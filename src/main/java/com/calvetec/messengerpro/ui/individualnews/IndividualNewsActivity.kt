/*
 * Shows posts passed in the launching intent as pages swiped vertically, opening at a chosen
 * index. setupView reads the "news" list and the "openedAt" index from the extras, then hands the
 * list to VerticalPageAdapter and positions the pager. The extras must be read before
 * initSwipeAdapter, because mPosts is set only there. A page-change listener shows a toast on the
 * last page and counts page selections. A two-step swipe hint appears once per install, as
 * recorded through MessengerProSpUtils.
 */
package com.calvetec.messengerpro.ui.individualnews

import android.os.Bundle
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.calvetec.messengerpro.data.model.posts.Post
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.di.component.ActivityComponent
import com.calvetec.messengerpro.ui.base.BaseActivity
import com.calvetec.messengerpro.ui.home.MainViewModel
import com.calvetec.messengerpro.utils.AnalyticsManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import messenger.chat.social.messenger.databinding.ActivityIndividualNewsBinding
import messenger.chat.social.messenger.R
import timber.log.Timber

class IndividualNewsActivity : BaseActivity<MainViewModel, ActivityIndividualNewsBinding>() {
    /**
     * Inflates a new binding on every call, so the base class calls it once and keeps the result.
     */
    override fun getViewBinding(): ActivityIndividualNewsBinding =
        ActivityIndividualNewsBinding.inflate(layoutInflater)

    /**
     * Filled by injectDependencies; while it is null the swipe hint is skipped.
     */
    @set:Inject
    var mMessengerProSpUtils: MessengerProSpUtils? = null

    @set:Inject
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    var mInterstitialAd: InterstitialAd? = null

    /**
     * Index of the first page shown; getInt returns 0 when the extra is absent, so the pager then
     * opens on the first post.
     */
    var openedAt = 0
    /**
     * Counts page selections for the whole life of this activity and is never reset.
     */
    var mAdCount = 0
    /**
     * Kept across onPageScrolled calls so repeated drags reuse one toast.
     */
    private var mNoMoreStoriesToast: Toast? = null
    /**
     * Assigned only from the intent extras in setupView.
     */
    private lateinit var mPosts: ArrayList<Post>
    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        AnalyticsManager.initialize(this)
        intent.extras?.let {
            // The cast is unchecked, so the extra must have been put as a serializable ArrayList
            // of Post.
            mPosts = it.getSerializable("news") as ArrayList<Post>
            openedAt = it.getInt("openedAt")
        }
        initSwipeAdapter()
        newsSlideTutorial()
    }

    private fun newsSlideTutorial() {
        mMessengerProSpUtils?.let {
            if (!it.newsSlideTutorialShown()) {
                // The first hint stays until OKAY is tapped, which then shows the second hint. The
                // flag is saved right after the first hint appears, so a user who leaves without
                // tapping will not see either hint again.
                Snackbar.make(
                    binding.coordinatorLayout,
                    getString(R.string.swipe_up_for_next_story),
                    Snackbar.LENGTH_INDEFINITE
                ).setAction("OKAY") {
                    val snackbar = Snackbar.make(
                        binding.coordinatorLayout,
                        getString(R.string.swipe_down_for_previous_story),
                        Snackbar.LENGTH_INDEFINITE
                    )
                    snackbar.setAction("OKAY") { snackbar.dismiss() }
                    snackbar.show()
                }.show()
                it.setNewsSlideTutorialShown()
            }
        }
    }

    private fun initSwipeAdapter() {
        val viewPager = binding.viewPager
        viewPager.adapter = VerticalPageAdapter(this, mPosts)
        // Set after the adapter so the index refers to mPosts; for example, openedAt 3 opens the
        // fourth post.
        viewPager.currentItem = openedAt
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // onPageScrolled fires repeatedly during a drag, so on the last page one toast is
                // made and shown again, which keeps it up rather than queuing a new one each time.
                if (position == mPosts.size - 1) {
                    if (mNoMoreStoriesToast == null) mNoMoreStoriesToast = Toast.makeText(
                        this@IndividualNewsActivity,
                        getString(R.string.no_more_stories),
                        Toast.LENGTH_LONG
                    )
                    mNoMoreStoriesToast?.show()
                }
            }

            override fun onPageSelected(position: Int) {
                // For example, selections 1 to 9 log nothing and the tenth logs "now 10".
                mAdCount++
                // Every tenth page change is a point where an ad could be shown
                if (mAdCount % 10 == 0)
                    Timber.tag("toshowad").d("now $mAdCount")
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
