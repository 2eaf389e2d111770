/*
 * Robolectric tests of what AlarmReceiver does when its broadcast arrives, and of the alarms that
 * boot and Notifi_function schedule. Each firing test first calls fire, which writes the "setting"
 * preferences and delivers the broadcast; only then do notification and popups report anything,
 * because both read state that the receiver leaves behind. The results are checked against today's
 * verse, the stored "time" and the next scheduled alarm, using helpers from AppTest.
 */
package com.jalrovel.dailyverse;

import static com.jalrovel.dailyverse.AppTest.todaysVerse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    /**
     * Robolectric gives each test a fresh application, so the "setting" preferences start empty in
     * every test.
     */
    Context app = RuntimeEnvironment.getApplication();

    /** Stores the settings, sends the alarm's broadcast and lets the popup's 5 s pass. */
    void fire(boolean onoff, boolean notifi, boolean popup, long time) {
        // A time of 0 makes the last showing look long past, so the firing counts as due. commit
        // writes synchronously, so the receiver reads these values when the broadcast arrives.
        app.getSharedPreferences("setting", 0).edit().putBoolean("set_onoff", onoff)
                .putBoolean("set_notifi", notifi).putBoolean("set_popup", popup)
                .putInt("set_fontsize", 33).putLong("time", time).commit();
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        // Idling the main looper for 5 seconds of simulated time delivers the broadcast and runs
        // anything that the receiver posts within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /**
     * Gives null when no notification with the receiver's id has been posted, which is how the
     * tests check that nothing was shown.
     */
    Notification notification() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(AlarmReceiver.NOTIFY_ME_ID);
    }

    /**
     * The popup is added straight to the window manager rather than to an activity, so the shadow
     * window manager's view list is where it appears.
     */
    List<View> popups() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void dueFiringShowsNotificationAndPopupThatDragsAndCloses() {
        fire(true, true, true, 0);

        Notification n = notification();
        assertEquals(todaysVerse(), n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Daily Verse", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(Home.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // A due firing overwrites the stored time of 0 with a later one.
        assertTrue(app.getSharedPreferences("setting", 0).getLong("time", 0) > 0);

        TextView popup = (TextView) popups().get(0);
        assertEquals(todaysVerse(), popup.getText().toString());
        // The set_fontsize of 33 written by fire becomes the popup's text size.
        assertEquals(33f, popup.getTextSize(), 0.01);

        touch(popup, MotionEvent.ACTION_DOWN, 200, 300);
        touch(popup, MotionEvent.ACTION_MOVE, 260, 340);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) popup.getLayoutParams();
        // An x of 60 matches the drag from 200 to 260. The following ACTION_UP must remove the
        // view, leaving the list empty.
        assertEquals(60, params.x);
        assertEquals(140, params.y);
        touch(popup, MotionEvent.ACTION_UP, 260, 340);
        assertTrue(popups().isEmpty());
    }

    @Test
    public void recentOrOffFiringShowsNothingButKeepsTheAlarm() throws InterruptedException {
        // This value is one minute ago, well inside the hourly interval, so the receiver should
        // neither show anything nor store a new time.
        long recent = System.currentTimeMillis() - 60 * 1000;
        fire(true, true, true, recent);
        assertNull(notification());
        assertTrue(popups().isEmpty());
        assertEquals(recent, app.getSharedPreferences("setting", 0).getLong("time", 0));
        assertEquals(3600000, AppTest.nextAlarm().interval);
        long due = AppTest.nextAlarm().triggerAtTime;
        // The pause lets the clock advance, so any rescheduling by the next firing would give a
        // later trigger time than due.
        Thread.sleep(5);

        // With set_onoff false, nothing shows, and the unchanged trigger time shows that the alarm
        // was neither cancelled nor moved.
        fire(false, true, true, 0);
        assertNull(notification());
        assertTrue(popups().isEmpty());
        assertEquals(due, AppTest.nextAlarm().triggerAtTime);
    }

    @Test
    public void notifiAndPopupSettingsChooseWhatShows() {
        fire(true, false, true, 0);
        assertNull(notification());
        assertEquals(1, popups().size());

        fire(true, true, false, 0);
        assertEquals(todaysVerse(), notification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The view from the first firing is still listed, so a count of 1 means that the second
        // firing, with the popup off, added none.
        assertEquals(1, popups().size());
    }

    @Test
    public void bootAndNotifiFunctionScheduleTheirAlarms() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Delivers the boot broadcast before the alarm is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        ScheduledAlarm hourly = AppTest.nextAlarm();
        assertEquals(3600000, hourly.interval);
        // Boot schedules a plain RTC alarm, while Notifi_function below uses RTC_WAKEUP every half
        // hour.
        assertEquals(AlarmManager.RTC, hourly.type);

        Robolectric.setupActivity(Notifi_function.class);
        ScheduledAlarm halfHourly = AppTest.nextAlarm();
        assertEquals(1800000, halfHourly.interval);
        assertEquals(AlarmManager.RTC_WAKEUP, halfHourly.type);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(halfHourly.operation).getSavedIntent().getComponent().getClassName());
    }
}
