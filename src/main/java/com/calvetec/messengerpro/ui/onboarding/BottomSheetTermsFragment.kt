/*
 * Shows the onboarding terms bottom sheet with clickable Terms of Use, Privacy Policy and EULA
 * phrases and a get-started button. On that button, users whose request location is in the EEA or
 * unknown go straight to MainActivity. Everyone else has the data-collection flag and the ClDorado
 * status stored first and is then asked for phone and contact permissions. When a permission
 * result with permissionsCode comes back, the flow moves on to MainActivity and finishes the host
 * activity.
 */
package com.calvetec.messengerpro.ui.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.ads.consent.ConsentInformation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import messenger.chat.social.messenger.databinding.FragmentBottomSheetTermsBinding
import messenger.chat.social.messenger.BuildConfig
import messenger.chat.social.messenger.R

class BottomSheetTermsFragment : BottomSheetDialogFragment() {
    lateinit var mBinding: FragmentBottomSheetTermsBinding
    lateinit var remoteConfig: FirebaseRemoteConfig
    var mMessengerProSpUtils: MessengerProSpUtils? = null
    /**
     * Filled from the consent SDK in init and read by the button handler to choose between the
     * permission path and the direct path.
     */
    var isFromEu = false

    lateinit var mActivity: Activity
    val TAG = "BottomSheetFragment"
    /**
     * Starts as true but is overwritten in init from the remote config key before the button can
     * be pressed.
     */
    var collectdata = true
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    var permissionsCode = 10000
    companion object {
        fun newInstance(activity: Activity): BottomSheetTermsFragment {
            val termsBottomSheetFragment = BottomSheetTermsFragment()
            // Held in a plain field; a fragment recreated by the system takes its host activity
            // in onViewCreated instead.
            termsBottomSheetFragment.mActivity = activity
            return termsBottomSheetFragment
        }
    }

    /**
     * Makes the dialog use the terms bottom sheet style instead of the default theme.
     */
    override fun getTheme(): Int {

        return R.style.TermsBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentBottomSheetTermsBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the shared preferences helper; the null-safe calls in the button handler do
        // nothing if it is null.
        mMessengerProSpUtils = MessengerProSpUtils.spUtilInstance
        if (!::mActivity.isInitialized) mActivity = requireActivity()
        init()
    }

    private fun init() {

        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The fetch finishes asynchronously, and its values are activated only inside this
        // listener.
        remoteConfig.fetch(1)
            .addOnCompleteListener(mActivity) { task: Task<Void> ->
                if (task.isSuccessful) {
                    remoteConfig.activate()
                }
            }
        // This runs right after the fetch is started, so it reads the values active at this moment
        // rather than the result of that fetch.
        collectdata = remoteConfig.getString("collect_user_data") == "yes"
        val consentInformation = ConsentInformation.getInstance(requireContext())
        isFromEu = consentInformation.isRequestLocationInEeaOrUnknown
        // For example, an EEA user skips both preference writes and the permission dialog, while a
        // non-EEA user gets the dialog and moves on from onRequestPermissionsResult.
        mBinding.getSpanButton.setOnClickListener {
            if (!isFromEu) {
                mMessengerProSpUtils?.setCollectionAllowed(collectdata)
                mMessengerProSpUtils?.setClDoradoStatus(true)
                // Only the mpro flavor also asks for READ_CALL_LOG.
                if (BuildConfig.FLAVOR == "mpro") {
                    ActivityCompat.requestPermissions(
                        mActivity, arrayOf(
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.READ_CALL_LOG
                        ), permissionsCode
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        mActivity, arrayOf(
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS,
                            Manifest.permission.GET_ACCOUNTS
                        ), permissionsCode
                    )
                }
            }else{
                nextScreen()
            }
        }
        createLink(
            "Terms of Use", TermsClickableSpan(mActivity), "Privacy Policy",
            TermsClickableSpan(mActivity), "EULA", TermsClickableSpan(mActivity)
        )

    }


    /**
     * Each span runs from the first occurrence of its phrase to the end of the last one, so a
     * phrase found at index 10 with length 14 covers 10 to 24. If a phrase is absent, the start is
     * -1 and setSpan rejects the range.
     */
    private fun createLink(
        partToClick1: String, clickableAction1: ClickableSpan, partToClick2: String,
        clickableAction2: ClickableSpan, partToClick3: String, clickableAction3: ClickableSpan
    ) {
        val text: CharSequence = mBinding.termsText.text
        val spanTxt = SpannableString(text)
        spanTxt.setSpan(
            clickableAction1, text.indexOf(partToClick1), text.lastIndexOf(partToClick1) + partToClick1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanTxt.setSpan(
            clickableAction2, text.indexOf(partToClick2), text.lastIndexOf(partToClick2) + partToClick2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanTxt.setSpan(
            clickableAction3, text.indexOf(partToClick3), text.lastIndexOf(partToClick3) + partToClick3.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.termsText.setText(spanTxt, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what passes taps on the TextView through to the ClickableSpans.
        mBinding.termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // once our permission request has finished, move on to the next screen
        if (requestCode == permissionsCode) {
            // The grant results are not checked, so the flow continues whether or not the user
            // granted anything.
            nextScreen()
        }
    }

    /**
     * The order matters here: MainActivity starts while the fragment is still attached, then the
     * sheet closes, and finishing the host means Back does not return to onboarding.
     */
    private fun nextScreen() {
        val mainIntent = Intent(mActivity, MainActivity::class.java)
        mainIntent.putExtra("from", "get_started_page")
        startActivity(mainIntent)
        dismiss()
        mActivity.finish()
    }


}
