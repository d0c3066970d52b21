package com.calvetec.messengerpro.ui.calldorado

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calldorado.Calldorado

/**
 * Hands the caller-ID SDK a new after-call view of this app on each phone-state change, which is
 * how the SDK learns of an app's own view.
 */
class CustomViewReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A fresh view is built on every broadcast, using the receiver's context.
        Calldorado.setAftercallCustomView(context, AfterCallCustomView(context))
    }
}
