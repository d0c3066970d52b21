// Stand-in for the contacts query library (com.github.tamir7.contacts), which no registry serves:
// the app only initializes it, which keeps the application context that the library's queries
// would read contacts with.
package com.github.tamir7.contacts;

import android.content.Context;

public final class Contacts {

    private static Context context;

    private Contacts() {
    }

    public static void initialize(Context context) {
        Contacts.context = context.getApplicationContext();
    }
}
