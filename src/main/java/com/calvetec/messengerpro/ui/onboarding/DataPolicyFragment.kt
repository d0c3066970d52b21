/*
 * Shows a data policy bottom sheet whose text links "Privacy Policy" to PrivacyPolicyActivity and
 * whose accept button tells the caller before it dismisses. The listener comes only from
 * newInstance and is kept in a plain field, not in the arguments. A system-recreated sheet
 * therefore has no listener, and accept just dismisses it. When the view is created, the sheet is
 * forced fully expanded and cannot be dragged.
 */
package com.calvetec.messengerpro.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.calvetec.messengerpro.ui.privacypolicy.PrivacyPolicyActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import messenger.chat.social.messenger.databinding.FragmentDataPolicyBinding
import messenger.chat.social.messenger.R

class DataPolicyFragment : BottomSheetDialogFragment() {

    /**
     * Being a fun interface, it lets callers pass a lambda to newInstance.
     */
    fun interface OnAcceptListener {
        fun onAccept()
    }

    private lateinit var fragmentDataPolicyBinding: FragmentDataPolicyBinding
    private var listener: OnAcceptListener? = null
    private fun createLink(partToClick1: String, clickableAction1: ClickableSpan) {
        // Calling toString drops any styling spans from the layout text, so only the link span set
        // below remains.
        val text: CharSequence = fragmentDataPolicyBinding.policyTv.text.toString()
        val spanTxt = SpannableString(text)
        // The span runs from the first occurrence of the phrase to the end of its last one, and an
        // absent phrase gives a start of -1, which setSpan rejects.
        spanTxt.setSpan(
            clickableAction1, text.indexOf(partToClick1), text.lastIndexOf(partToClick1) + partToClick1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        fragmentDataPolicyBinding.policyTv.setText(spanTxt, TextView.BufferType.SPANNABLE)
        fragmentDataPolicyBinding.policyTv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentDataPolicyBinding = FragmentDataPolicyBinding.inflate(inflater)

        return fragmentDataPolicyBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentDataPolicyBinding.policyTv.movementMethod = LinkMovementMethod.getInstance()

        fragmentDataPolicyBinding.acceptBt.setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            listener?.onAccept()
            dismiss()
        }

        createLink(
            "Privacy Policy",
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // The coroutine runs on the main thread and is cancelled along with the
                    // fragment's lifecycle.
                    lifecycleScope.launch {
                        startActivity(
                            Intent(
                                requireActivity(),
                                PrivacyPolicyActivity::class.java
                            )
                        )
                    }
                }

                // Draws the link in colorPrimary with an underline instead of the default link
                // style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                    ds.isUnderlineText = true
                }
            })

        (dialog as? BottomSheetDialog)?.behavior?.skipCollapsed = true
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: OnAcceptListener): DataPolicyFragment {
            val fragment = DataPolicyFragment()
            fragment.listener = listener
            return fragment
        }
    }
}
