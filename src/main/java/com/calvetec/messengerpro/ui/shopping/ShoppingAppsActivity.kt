/*
 * Lists shopping apps for the user's country. onCreate logs an "opened" analytics event,
 * configures the toolbar and RecyclerView, registers the observer on storeListLiveData and then
 * asks the view model to fetch stores for the stored country code. The observer switches between
 * the list and an empty placeholder, and attaches the adapter only once a non-empty list arrives.
 * Dependencies arrive by setter injection into nullable fields, and the safe calls skip their work
 * if a field is still null.
 */
package com.calvetec.messengerpro.ui.shopping

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.calvetec.messengerpro.data.model.shoppingapps.Stores
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.di.component.ActivityComponent
import com.calvetec.messengerpro.ui.base.BaseActivity
import com.calvetec.messengerpro.ui.home.MainViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import messenger.chat.social.messenger.databinding.ActivityShoppingGamesBinding

class ShoppingAppsActivity :
    BaseActivity<MainViewModel, ActivityShoppingGamesBinding>(),
    View.OnClickListener {

    @set:Inject
    var mMessengerProSpUtils: MessengerProSpUtils? = null

    @set:Inject
    var mShoppingListAdapter: ShoppingListAdapter? = null

    @set:Inject
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    private var TAG = "ShoppingAppsActivity"

    override fun getViewBinding() = ActivityShoppingGamesBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Fixed size tells RecyclerView that adapter changes do not alter its own bounds; nested
        // scrolling is off so a scrolling parent handles the movement.
        binding.contentFreeApps.recyclerView.setHasFixedSize(true)
        binding.contentFreeApps.recyclerView.isNestedScrollingEnabled = false
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logFirebaseEvent()
        setupView(savedInstanceState)
        setupObservers()
        // If the preferences object is null or getString returns null, toString() sends the text
        // "null" as the country code.
        viewModel.fetchShoppingApps(mMessengerProSpUtils?.getString("COUNTRY_CODE").toString())
    }

    override fun setupObservers() {
        super.setupObservers()
        // A null Stores value is ignored and leaves the views as they were. A null or empty store
        // list shows the placeholder, and otherwise the list is submitted and shown.
        viewModel.storeListLiveData.observe(this) { data: Stores? ->
            if (data != null) {
                if (data.store != null && data.store.isNotEmpty()) {
                    binding.emptyPlaceholder.visibility = View.GONE
                    binding.contentFreeApps.recyclerView.visibility = View.VISIBLE
                    mShoppingListAdapter?.submitList(data.store)
                    // The adapter is set again on every non-empty emission, after the list has
                    // been submitted to it.
                    binding.contentFreeApps.recyclerView.adapter = mShoppingListAdapter
                } else {
                    binding.emptyPlaceholder.visibility = View.VISIBLE
                    binding.contentFreeApps.recyclerView.visibility = View.GONE
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun logFirebaseEvent() {
        val bundle = Bundle()
        bundle.putString(
            "app_version",
            "2.4.6"
        )
        mFirebaseAnalytics?.logEvent(
            "all_shopping_activity_opened",
            bundle
        )
    }

    /**
     * Any view that uses this activity as its click listener navigates back.
     */
    override fun onClick(v: View?) {
        onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
