// Stand-in for RSOD (me.rajatdhamija:rsod), which no registry serves: a debugging tool that shows
// a crash's stack trace on a red screen. The stand-in installs no crash screen, so crashes reach
// the platform's default handler as they would without the tool.
package me.rajatdhamija.rsod;

import android.app.Application;

public final class RedScreenOfDeath {

    private RedScreenOfDeath() {
    }

    public static void initRSOD(Application application, String buildType) {
    }
}
