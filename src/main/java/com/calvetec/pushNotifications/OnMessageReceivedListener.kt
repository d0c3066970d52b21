/*
 * Declares callbacks for an incoming push message, given as a Bundle or RemoteMessage.
 */
package com.calvetec.pushNotifications

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage

interface OnMessageReceivedListener {
    fun onMessageReceived(extras: Bundle)
    fun onMessageReceived(remoteMessage: RemoteMessage)
}
