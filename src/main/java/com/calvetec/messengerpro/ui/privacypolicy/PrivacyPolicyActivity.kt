/*
 * Shows the privacy policy in a WebView, loading the URL stored in shared preferences under
 * "PRIVACY_URL" when one is present and the bundled string resource otherwise. setupView sets up
 * the toolbar with an up arrow and no title, chooses and loads the URL, then installs a
 * WebViewClient that shows the progress bar while a page loads. Every toolbar item, including the
 * up arrow, leads back through onBackPressed.
 */
package com.calvetec.messengerpro.ui.privacypolicy

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.di.component.ActivityComponent
import com.calvetec.messengerpro.ui.base.BaseActivity
import com.calvetec.messengerpro.ui.home.MainViewModel
import messenger.chat.social.messenger.databinding.ActivityPrivacyPolicyBinding
import messenger.chat.social.messenger.R

class PrivacyPolicyActivity: BaseActivity<MainViewModel, ActivityPrivacyPolicyBinding>() {

    /**
     * Not injected; setupView assigns it from the shared singleton, so reading it before setupView
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mMessengerProSpUtils:MessengerProSpUtils

    override fun getViewBinding(): ActivityPrivacyPolicyBinding {
        return ActivityPrivacyPolicyBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The !! throws a NullPointerException if the singleton has not been created when this
        // screen opens.
        mMessengerProSpUtils =
            MessengerProSpUtils.spUtilInstance!!

        val privacyWebView  = binding.privacyWebview

        // Fall back to the bundled policy URL when no remote one has been stored
        when {
            mMessengerProSpUtils.getString(
                "PRIVACY_URL",
                ""
            ).toString().isEmpty() -> {
                privacyWebView.loadUrl(getString(R.string.privacy_policy_url))
            }
            else -> {
                // Adding the lookup to an empty string always gives loadUrl a non-null String,
                // whatever type getString returns.
                privacyWebView.loadUrl(
                    "" + mMessengerProSpUtils.getString(
                        "PRIVACY_URL",
                        ""
                    )
                )
            }
        }

        // The progress bar appears on each page start, including redirects and links followed
        // inside the view, and is hidden again when that page finishes.
        privacyWebView.webViewClient = object: WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }
        }

    }

    /**
     * The item is never checked, so any menu item acts as back and is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
