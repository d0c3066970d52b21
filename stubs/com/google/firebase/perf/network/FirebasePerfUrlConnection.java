// Stand-in for Firebase Performance (com.google.firebase:firebase-perf), which no registry serves:
// the real instrument() wraps a URL connection to record its timings; with nothing to report them
// to, the stand-in hands the connection back unchanged.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
