/*
 * Helper and manual runner that start the app through its real launcher entry. AppTest calls
 * launch to check first-run setup, and run builds Home from the intent that Splash starts.
 */
package com.jalrovel.dailyverse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does: Splash, its two seconds, then Home, and prints what Home
 * shows. Run only when named: mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Starts the launcher's activity and returns the intent that it starts after its delay. */
    static Intent launch() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // Using the package manager's launch intent makes Splash start as it would from the
        // launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
        // This polls up to 50 times with 100 ms sleeps, about five seconds in all. A null return
        // means Splash had started nothing by then.
        for (int i = 0; i < 50; i++) {
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void run() throws Exception {
        // Home receives the very intent that Splash started, so Launch fails if Splash started
        // nothing.
        Activity home = Robolectric.buildActivity(Home.class, launch()).setup().get();
        System.out.println("Home shows today's verse: "
                + ((TextView) home.findViewById(R.id.txt_verse_now)).getText());
    }
}
