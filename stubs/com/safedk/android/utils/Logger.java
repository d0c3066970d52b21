// Stand-in for SafeDK's logger (com.safedk.android.utils.Logger), part of an SDK-monitoring tool
// that no registry serves: writes debug messages to the Android log under SafeDK's tag.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {

    private static final String TAG = "SafeDK";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
