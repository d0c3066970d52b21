// Stand-in for Pluto (com.mocklets:pluto), an on-device debugging tool that no registry serves:
// the real one shows captured network calls in a notification and screens of its own; the
// stand-in has no such screens, so initializing it sets nothing up.
package com.mocklets.pluto;

import android.app.Application;

public final class Pluto {

    private Pluto() {
    }

    public static void initialize(Application application) {
    }
}
