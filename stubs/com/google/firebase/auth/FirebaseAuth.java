// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), a sign-in service that no
// registry serves: nobody is ever signed in, and anonymous sign-in fails, so the app's failure
// path runs.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Always null: there is no sign-in service. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    /** A failed task: there is no sign-in service. */
    public Task<Void> signInAnonymously() {
        return Tasks.forException(new UnsupportedOperationException("No sign-in service"));
    }
}
