/*
 * Bottom sheet shown on leaving the app: cancel dismisses it, exit dismisses it and ends the
 * process, and a native ad fills the sheet when ads are allowed. onCreateView inflates the
 * binding, then onViewCreated fetches the prefs instance, fills in the host, wires both buttons
 * and loads the ad, so the ad code runs after both. The placement name is chosen by build flavor,
 * and the same name is preloaded on cancel and on dismissal. When ads are removed, the SDK isn't
 * ready, or loading fails, a text view takes the ad's place.
 */
package com.calvetec.messengerpro.ui.exit

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvetec.adsdk.AdSdk
import com.calvetec.adsdk.interfaces.NativeAdLoadListener
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.utils.common.Util
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import messenger.chat.social.messenger.databinding.FragmentExitDialogBinding
import messenger.chat.social.messenger.BuildConfig
import messenger.chat.social.messenger.R
import kotlin.system.exitProcess

class ExitDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The activity is held in a field rather than arguments; a sheet recreated by the system
         * takes its host activity in onViewCreated.
         */
        fun newInstance(activity: Activity?): ExitDialogFragment {
            val exitDialogFragment = ExitDialogFragment()
            exitDialogFragment.mActivity = activity
            return exitDialogFragment
        }
    }

    /**
     * Only checked for null before ending the process; nothing is called on it.
     */
    var mActivity: Activity? = null
    lateinit var mBinding: FragmentExitDialogBinding
    // Ad placement name depends on the build flavor
    private val exitAdName =
        if(BuildConfig.FLAVOR == "messengerpro") "messenger_shot_main_exit_native"
        else if(BuildConfig.FLAVOR == "mpro") "messenger_exit_native"
        else "exit_native"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentExitDialogBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on dismissal by any route, including swipes and outside taps, so the exit placement
        // is preloaded even when cancel wasn't pressed.
        AdSdk.preloadAd(requireContext(), exitAdName)
    }

    /**
     * Set in onViewCreated before loadNativeAd, which unwraps it with !!.
     */
    private var mMessengerProSpUtils: MessengerProSpUtils? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMessengerProSpUtils = MessengerProSpUtils.spUtilInstance
        // Also covers a sheet created with newInstance(null).
        if (mActivity == null) mActivity = activity

        mBinding.cancel.setOnClickListener {
            AdSdk.preloadAd(requireContext(), exitAdName)
            dismiss()
        }

        mBinding.exit.setOnClickListener {
            dismiss()
            // mActivity is set by newInstance or, for a recreated sheet, in onViewCreated, so exit
            // ends the process.
            if (mActivity != null) {
                exitProcess(0)
            }
        }
        loadNativeAd()
    }

    private fun loadNativeAd() {
        try {
            // Loading needs the ads to be not removed and AdSdk to be initialized; otherwise the
            // else branch shows the text.
            if(!mMessengerProSpUtils?.areAdsRemoved()!! && AdSdk.isSdkInitialized()) {
                var adUnit: String? = null

                // Only the mpro flavor passes a fallback unit from the content mapping; every
                // other flavor passes null.
                if (BuildConfig.FLAVOR == "mpro") {
                    adUnit = Util.getContentMappingUrl("exitNativeAd")
                }

                AdSdk.loadAd(
                    requireContext(),
                    requireActivity(),
                    exitAdName,
                    lifecycle = lifecycle,
                    parentView = mBinding.nativeDialogBig,
                    fallBackId = adUnit,
                    nativeAdLoadListener = object : NativeAdLoadListener() {
                        // On failure the container is hidden and the text is shown in its place.
                        override fun onAdFailedToLoad(errors: MutableList<String>) {
                            mBinding.nativeDialogBig.visibility = View.GONE
                            mBinding.textView.visibility = View.VISIBLE
                        }

                        override fun onAdLoaded(nativeAd: NativeAd?) {
                            mBinding.nativeDialogBig.visibility = View.VISIBLE
                        }

                        // Both the Google native path and the MAX path show the same container;
                        // neither one hides the text view.
                        override fun onMaxAdLoaded(maxAd: LinearLayout?) {
                            mBinding.nativeDialogBig.visibility = View.VISIBLE
                        }
                    })
            }else{
                mBinding.textView.visibility = View.VISIBLE
                mBinding.nativeDialogBig.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Exceptions from the load setup are only printed, which leaves visibility as
            // inflated.
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }
}
