/*
 * When the data policy is accepted, this records the acceptance in preferences inside the
 * activity's lifecycle scope and only then asks the activity to check permissions.
 */
package com.calvetec.messengerpro.ui.home

import androidx.lifecycle.lifecycleScope
import com.calvetec.messengerpro.ui.onboarding.DataPolicyFragment
import kotlinx.coroutines.launch

class DataPolicyAcceptListener(private val activity: MainActivity): DataPolicyFragment.OnAcceptListener {
    override fun onAccept() {
        activity.lifecycleScope.launch {
            activity.mMessengerProSpUtils?.putBoolean("eula_accepted", true)
            activity.checkRequestPermission()
        }
    }
}
