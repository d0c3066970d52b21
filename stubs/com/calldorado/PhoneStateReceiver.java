// Stand-in for the Calldorado caller-ID SDK (a host service that no registry serves): the SDK's
// own watch on the phone state, which its manifest brings in. When a call ends (the state is idle
// again) it opens the after-call screen for the call's number.
package com.calldorado;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public class PhoneStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
            context.startActivity(new Intent(context, AftercallActivity.class)
                    .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER,
                            intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
