// Stand-in for the Calldorado caller-ID SDK, which no registry serves (a host service): the real
// SDK shows its caller-ID and after-call screens once the user has accepted its conditions and it
// has been started. The stand-in shows only the after-call screen (AftercallActivity, opened by
// PhoneStateReceiver when a call ends), with the app's view that setAftercallCustomView last
// handed over; accepting conditions and starting are no-ops.
package com.calldorado;

import android.content.Context;

import com.calldorado.ui.views.custom.CalldoradoCustomView;

import java.util.HashMap;

public final class Calldorado {

    public enum Condition {
        EULA,
        PRIVACY_POLICY
    }

    static CalldoradoCustomView aftercallCustomView;

    private Calldorado() {
    }

    public static void setAftercallCustomView(Context context, CalldoradoCustomView view) {
        aftercallCustomView = view;
    }

    public static void acceptConditions(Context context, HashMap<Condition, Boolean> conditions) {
    }

    public static void start(Context context) {
    }
}
