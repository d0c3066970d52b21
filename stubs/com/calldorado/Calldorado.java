// Stand-in for the Calldorado caller-ID SDK, which no registry serves (a host service): the real
// SDK shows its caller-ID and after-call screens once the user has accepted its conditions and it
// has been started. The stand-in shows no screens, so accepting conditions and starting are
// no-ops.
package com.calldorado;

import android.content.Context;

import java.util.HashMap;

public final class Calldorado {

    public enum Condition {
        EULA,
        PRIVACY_POLICY
    }

    private Calldorado() {
    }

    public static void acceptConditions(Context context, HashMap<Condition, Boolean> conditions) {
    }

    public static void start(Context context) {
    }
}
