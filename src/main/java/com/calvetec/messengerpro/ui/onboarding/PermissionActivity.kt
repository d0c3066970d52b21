/*
 * Runs the onboarding screen that accepts the Calldorado conditions, asks for phone and contact
 * permissions and then sends the user to MainActivity or SplashActivity. onCreate starts a remote
 * config fetch, stores the EEA consent result in consentGiven, saves a country, and may jump
 * straight to SplashActivity. It also copies remote config flags into preferences and makes the
 * terms link clickable. onClick reads consentGiven and collectUserData, which onCreate sets.
 * onClick either opens MainActivity at once or requests permissions, and
 * onRequestPermissionsResult then opens MainActivity.
 */
package com.calvetec.messengerpro.ui.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.di.component.ActivityComponent
import com.calvetec.messengerpro.ui.base.BaseActivity
import com.calvetec.messengerpro.ui.home.MainActivity
import com.calldorado.Calldorado
import com.google.ads.consent.ConsentInformation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mukesh.countrypicker.CountryPicker

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import messenger.chat.social.messenger.databinding.ActivityPermissionBinding
import messenger.chat.social.messenger.BuildConfig
import messenger.chat.social.messenger.R

/**
 * Acts as its own click listener for the close icon and the get-started button, which onCreate
 * registers.
 */
class PermissionActivity: BaseActivity<OnboardingViewModel, ActivityPermissionBinding>(), View.OnClickListener {

    /**
     * Set by injectDependencies; the "handleCDO" reads in onCreate and onClick use !! and throw if
     * this is still null.
     */
    @JvmField
    @Inject
    var preferences: MessengerProSpUtils? = null

    /**
     * When this is null, no fetch starts and collectUserData ends up false.
     */
    @JvmField
    @Inject
    var remoteConfig: FirebaseRemoteConfig? = null

    var countryDetector: CountryPicker? = null

    /**
     * Only read by the check in onCreate that decides whether to skip this screen.
     */
    var basePermissions = arrayOf(
        Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_CONTACTS,Manifest.permission.GET_ACCOUNTS
    )
    /**
     * The basePermissions set plus READ_CALL_LOG; requested only for the "mpro" flavor.
     */
    var extendedPermissions = arrayOf(
        Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_CONTACTS,Manifest.permission.GET_ACCOUNTS,
        Manifest.permission.READ_CALL_LOG
    )
    /**
     * Requested by the get-started button for every flavor other than "mpro".
     */
    var phonePermissions = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,Manifest.permission.GET_ACCOUNTS)
    var contactPermissions = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_CONTACTS,Manifest.permission.GET_ACCOUNTS)
    /**
     * The code onRequestPermissionsResult matches to know the request came from this screen.
     */
    var permissionRequestCode = 10000


    /**
     * True makes the get-started button skip the conditions, permissions and preference writes and
     * go straight to MainActivity.
     */
    var consentGiven = false
    /**
     * onCreate overwrites this before any click, and onClick saves it with setCollectionAllowed.
     */
    var collectUserData = true

    override fun getViewBinding(): ActivityPermissionBinding {
        return ActivityPermissionBinding.inflate(layoutInflater)
    }

    /**
     * Nothing is set up here; onCreate does all view setup.
     */
    override fun setupView(savedInstanceState: Bundle?) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.closeIcon.id -> {
                openMainActivity()
            }

            binding.getSpanButton.id -> {
                if (!consentGiven) {
                    val hash = HashMap<Calldorado.Condition, Boolean>()
                    hash[Calldorado.Condition.EULA] = true
                    hash[Calldorado.Condition.PRIVACY_POLICY] = true

                    // "handleCDO" defaults to true, so Calldorado accepts the conditions and
                    // starts unless that flag was saved as false.
                    if (preferences?.getBoolean("handleCDO", true)!!) {
                        Calldorado.acceptConditions(this, hash)
                        Calldorado.start(this)
                    }
                    preferences?.setCollectionAllowed(collectUserData)
                    preferences?.putBoolean("getStartedClicked", true)
                    // The flavor decides the set: "mpro" adds READ_CALL_LOG.
                    if(BuildConfig.FLAVOR.equals("mpro")){
                        ActivityCompat.requestPermissions(this,extendedPermissions,permissionRequestCode)
                    } else {
                        ActivityCompat.requestPermissions(this,phonePermissions,permissionRequestCode)
                    }
                } else {
                    openMainActivity()
                }
                // Runs in both branches, so for "mpro" this status is saved even when consentGiven
                // sends the user straight on.
                if(BuildConfig.FLAVOR.equals("mpro")) {
                    preferences?.setCubeIqStatus(true)
                }
            }
        }
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // fetch(1L) allows a fetch if the cached values are older than one second. Because the
        // listener is tied to this activity, it is removed when the activity stops.
        remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig?.fetch(1L)
            ?.addOnCompleteListener(this, RemoteConfigFetchListener(this))

        consentGiven = ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown
        binding.closeIcon.setOnClickListener(this)
        binding.getSpanButton.setOnClickListener(this)

        countryDetector = CountryPicker.Builder().with(this).listener(CountryPickerListener(this)).build()
        // This block runs only while no country has been saved ("COUNTRY_SAVED_BY_USER" is not yet
        // true). It writes "us" first, and then the device's country, when that is known,
        // overwrites the code and the flag.
        if (MessengerProSpUtils.spUtilInstance?.getBoolean("COUNTRY_SAVED_BY_USER", false) != true) {
            // This "us" write happens only if the picker has a flag for "us".
            countryDetector?.getCountryByISO("us")?.flag?.also {
                MessengerProSpUtils.spUtilInstance?.putString("COUNTRY_CODE", "us")
                MessengerProSpUtils.spUtilInstance?.putInt("COUNTRY_FLAG", it)
                MessengerProSpUtils.spUtilInstance?.putBoolean("COUNTRY_SAVED_BY_USER", true)
            }
            countryDetector?.country?.also {
                // Lowercased so the saved code has the same form as "us".
                val code = it.code.lowercase(Locale.getDefault())
                MessengerProSpUtils.spUtilInstance?.putString("COUNTRY_CODE", code)
                MessengerProSpUtils.spUtilInstance?.putInt("COUNTRY_FLAG", it.flag)
                MessengerProSpUtils.spUtilInstance?.putBoolean("COUNTRY_SAVED_BY_USER", true)
            }
        }

        // If sessionCountSplashOnly is 0 or less, the screen is skipped only when every permission
        // in one of the sets is granted. If it is above 0, the screen is skipped without any
        // permission check. finish() does not return, so the rest of onCreate still runs.
        if (preferences?.getBoolean("handleCDO", true)!!) {
            preferences?.let { prefs ->
                if (prefs.sessionCountSplashOnly <= 0) {
                    if (basePermissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED} || contactPermissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED}) {
                        Calldorado.start(this)
                        finish()
                        startActivity(Intent(this, SplashActivity::class.java))
                    }
                } else {
                    Calldorado.start(this)
                    finish()
                    startActivity(Intent(this, SplashActivity::class.java))
                }
            }
        }

        // This read is not tied to the fetch started above, so it sees values the config already
        // holds. Only an exact, case-sensitive "yes" gives true: "yes" gives true, while "Yes", ""
        // or a null remoteConfig give false.
        collectUserData = remoteConfig?.getString(getString(R.string.collect_user_data))?.let { it.isNotEmpty() && it=="yes" } ?: false
        val hideFb = remoteConfig?.getString(getString(R.string.hide_fb_section)) ?: ""
        // Here the match ignores case, so "YES" also hides the section.
        if (hideFb.equals("yes", true)) {
            preferences?.setFbSectionHidden(true)
        } else {
            preferences?.setFbSectionHidden(false)
        }
        val hideVideos = remoteConfig?.getString(getString(R.string.hide_videos_tab)) ?: ""
        if (hideVideos.equals("yes", true)) {
            preferences?.setVideosTabHidden(true)
        } else {
            preferences?.setVideosTabHidden(false)
        }
        // Makes the "See More" part of the terms text clickable
        val clickableSpan = TermsClickableSpan(this)

        val myText: String = binding.termsTextview.text.toString()
        val spannableString = SpannableString(myText)
        // The terms text must contain "See More". Otherwise indexOf returns -1 and setSpan rejects
        // the range. The span runs from the first match to the end of the last one.
        val startIndexOfLink = myText.indexOf("See More", 0)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, myText.lastIndexOf("See More") + "See More".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.termsTextview.setText(spannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, touches on the span would not reach its click handler.
        binding.termsTextview.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * For this request code, MainActivity opens whether the permissions were granted or denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            permissionRequestCode -> {
                openMainActivity()
            }
        }

    }

    /**
     * The "from" extra tells MainActivity which page launched it. finish() removes this screen, so
     * Back does not return to it.
     */
    fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("from", "get_started_page")
        startActivity(intent)
        finish()
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
