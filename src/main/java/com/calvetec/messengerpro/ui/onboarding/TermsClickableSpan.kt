package com.calvetec.messengerpro.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.calvetec.messengerpro.ui.privacypolicy.PrivacyPolicyActivity

/**
 * A link of the onboarding terms texts ("See More", and the terms sheet's phrases): opens the
 * privacy policy.
 */
class TermsClickableSpan(private val activity: Activity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Started from the hosting activity, so the policy opens above it in the same task.
        activity.startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
    }
}
