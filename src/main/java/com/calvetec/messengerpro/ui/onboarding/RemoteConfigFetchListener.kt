package com.calvetec.messengerpro.ui.onboarding

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Activates the fetched remote config once the permission screen's fetch completes.
 */
class RemoteConfigFetchListener(private val activity: PermissionActivity) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // After a failed fetch, the values active before stay in use. A null remoteConfig skips
        // activation.
        if (task.isSuccessful) {
            activity.remoteConfig?.activate()
        }
    }
}
