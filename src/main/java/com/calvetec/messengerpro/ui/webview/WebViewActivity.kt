package com.calvetec.messengerpro.ui.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvetec.adsdk.AdSdk
import com.calvetec.messengerpro.data.model.SocialApp
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.ui.home.SocialAppClickListener
import com.calvetec.messengerpro.ui.socialapps.SocialAppsActivity.Companion.forCountry
import com.calvetec.messengerpro.ui.socialapps.SocialAppsActivity.Companion.readSocialAppsFile
import com.calvetec.messengerpro.ui.socialapps.SocialAppsAdapter
import messenger.chat.social.messenger.databinding.ActivityWebViewBinding
import messenger.chat.social.messenger.R

/**
 * Opens "url" in a WebView under a toolbar titled with "name". "hideToolbar" hides the toolbar,
 * "hideNavigation" hides the social apps list, "bannerAdEnabled" shows a banner, and "isLink"
 * false searches the text in "url" instead of loading it. Callers also pass "fromHashCaption",
 * "fromPicToon", "fromQR" and "isNews", which change nothing here.
 *
 * Not injected: ActivityComponent has no inject method for this activity.
 */
class WebViewActivity : AppCompatActivity(), SocialAppClickListener {

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar carries its own title view, which shows the name.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appTitle.text = intent.getStringExtra("name")
        binding.homeButton.setOnClickListener { finish() }

        if (intent.getBooleanExtra("hideToolbar", false)) {
            binding.appBarLayout.visibility = View.GONE
        }
        if (intent.getBooleanExtra("hideNavigation", false)) {
            binding.openNavigation.visibility = View.GONE
        } else {
            setUpNavigation()
        }

        setUpWebView()

        // Callers that put no flag get no banner.
        if (intent.getBooleanExtra("bannerAdEnabled", false)
            && MessengerProSpUtils.spUtilInstance?.areAdsRemoved() == false
            && AdSdk.isSdkInitialized()
        ) {
            // Reached only when the flag is set, ads are not removed and the SDK is initialized. A
            // missing preferences instance gives null, which is not false, so no banner shows.
            AdSdk.loadAd(
                this,
                placement = BANNER_PLACEMENT,
                lifecycle = lifecycle,
                adHolder = binding.bannerAd,
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        val webView = binding.webView
        // JavaScript and DOM storage are turned on because many sites need them to render.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links open inside this WebView rather than in a browser.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress bar is shown on every page start, including redirects and reloads.
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
                // This also stops the spinner that a swipe-to-refresh started.
                binding.swipeDown.isRefreshing = false
            }
        }
        binding.swipeDown.setOnRefreshListener { webView.reload() }

        val url = intent.getStringExtra("url") ?: ""
        // A scanned plain text comes with isLink false and is searched; the text is appended to
        // the search URL as it is, like the home search.
        if (intent.getBooleanExtra("isLink", true)) {
            // isLink defaults to true, so callers that leave it out load url as a link.
            webView.loadUrl(url)
        } else {
            webView.loadUrl(getString(R.string.google_search_url) + url)
        }
    }

    /**
     * The apps button shows or hides the social apps list over the page.
     */
    private fun setUpNavigation() {
        binding.openNavigation.setOnClickListener {
            // The apps button toggles the list on each press.
            binding.navRecView.visibility =
                if (binding.navRecView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.navRecView.layoutManager = LinearLayoutManager(this)
        // The social apps file that the splash writes; without it the list stays empty.
        val socialApps = ArrayList<Any>(forCountry(readSocialAppsFile(this) ?: emptyList()))
        binding.navRecView.adapter = SocialAppsAdapter(this, socialApps, lifecycle, this)
    }

    /**
     * Called by SocialAppsAdapter when an app in the list is tapped.
     */
    fun closeNav() {
        // Hides the list so that the page under it can be used again.
        binding.navRecView.visibility = View.GONE
    }

    override fun socialAppClicked(socialApp: SocialApp) {
        // Each tap opens a new WebViewActivity on top, so back returns to this page.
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

    override fun onBackPressed() {
        // Back steps through the WebView's history first. It closes the screen only when there is
        // no page left to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves exactly like back, history steps included.
        onBackPressed()
        return true
    }

    companion object {
        // The only banner placement that the app's ad config (res/raw) declares.
        private const val BANNER_PLACEMENT = "splash_banner"
    }
}
