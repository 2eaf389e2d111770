/*
 * Tests the first launch path from Splash to Home, and tests the Home screen's verse and buttons.
 * The two static helpers are also used by the other test classes: todaysVerse repeats Home's
 * day-of-year lookup to give the expected text, and nextAlarm reads the earliest alarm held by the
 * shadow alarm manager.
 */
package com.jalrovel.dailyverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Context app = RuntimeEnvironment.getApplication();

    /**
     * This uses the same index as Home, the widget and the receiver, so a mismatch in any of them
     * shows up as a failed equality.
     */
    static String todaysVerse() {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.verses)[
                Calendar.getInstance().get(Calendar.DAY_OF_YEAR)];
    }

    static ScheduledAlarm nextAlarm() {
        Context app = RuntimeEnvironment.getApplication();
        // Peeks without removing, and gives null when no alarm is scheduled; SettingTest relies on
        // that null after Stop.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    @Test
    public void launchStoresFirstRunSchedulesHourlyAlarmAndOpensHome() throws Exception {
        Intent next = Launch.launch();

        // The default of true means that reading false proves the launch stored the flag.
        assertFalse(app.getSharedPreferences("setting", 0).getBoolean("first_run", true));
        ScheduledAlarm alarm = nextAlarm();
        assertEquals(3600000, alarm.interval);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(Home.class.getName(), next.getComponent().getClassName());

        Launch.launch();
        // Launch sleeps between polls, so time passes. An equal trigger time therefore shows that
        // the second launch set no new alarm.
        assertEquals(alarm.triggerAtTime, nextAlarm().triggerAtTime);
    }

    @Test
    public void homeShowsTodaysVerseAndOpensEachScreen() {
        Activity home = Robolectric.setupActivity(Home.class);
        assertEquals(todaysVerse(), ((TextView) home.findViewById(R.id.txt_verse_now)).getText().toString());

        int[] buttons = {R.id.settingbtn, R.id.infobtn, R.id.shot, R.id.verse};
        // This array is kept in the same order as buttons, so index i pairs each button with the
        // screen it must open.
        Class<?>[] screens = {Setting.class, Info.class, Imgverse.class, Extra.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Each call takes the oldest intent not yet read, so every click's intent is checked
            // before the next click.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (screens[i] == Extra.class) {
                assertEquals("extra", started.getStringExtra("file"));
            }
        }

        home.findViewById(R.id.shareverse).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(todaysVerse(), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
