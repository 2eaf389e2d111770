/*
 * Tests the Setting screen against the "setting" preferences. The first test opens the screen on
 * stored values, drives each pair of buttons past its limits while checking the toasts, toggles
 * the on/off switch to see which controls it disables, and then saves. The second test finds the
 * Start and Stop buttons by their text and checks that they schedule and cancel the hourly alarm
 * for AlarmReceiver.
 */
package com.jalrovel.dailyverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    SharedPreferences shared = RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0);

    String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    void click(Activity a, int id, int times) {
        for (int i = 0; i < times; i++) {
            a.findViewById(id).performClick();
        }
    }

    @Test
    public void opensOnStoredValuesAndButtonsStopAtTheirEnds() {
        // set_notifi is not stored here, so its checked box shows that the screen defaults to
        // true.
        shared.edit().putInt("set_hours", 23).putInt("set_fontsize", 6).putBoolean("set_popup", false).commit();
        Activity setting = Robolectric.setupActivity(Setting.class);
        assertEquals("23", text(setting, R.id.hours));
        assertEquals("6", text(setting, R.id.fontsize));
        assertTrue(((CheckBox) setting.findViewById(R.id.set_notifi)).isChecked());
        assertFalse(((CheckBox) setting.findViewById(R.id.set_popup)).isChecked());

        // The first click moves 23 to 24, and the second finds the limit and raises the toast,
        // whose text starts with a space.
        click(setting, R.id.btnup, 2);
        assertEquals("24", text(setting, R.id.hours));
        assertEquals(" Maximum 24 h", ShadowToast.getTextOfLatestToast());
        // From 24, 23 clicks reach 1 and the 24th raises the "Minimum 1 h" toast; the font clicks
        // below work the same way from 6 down to 5 and from 5 up to 100.
        click(setting, R.id.btndown, 24);
        assertEquals("1", text(setting, R.id.hours));
        assertEquals("Minimum 1 h", ShadowToast.getTextOfLatestToast());
        click(setting, R.id.btnfontdown, 2);
        assertEquals("5", text(setting, R.id.fontsize));
        assertEquals("Minimum 5 ", ShadowToast.getTextOfLatestToast());
        click(setting, R.id.btnfontup, 96);
        assertEquals("100", text(setting, R.id.fontsize));
        assertEquals("Maximum 100 ", ShadowToast.getTextOfLatestToast());

        click(setting, R.id.set_onoffnotifi, 1);
        assertFalse(setting.findViewById(R.id.set_notifi).isEnabled());
        assertFalse(setting.findViewById(R.id.set_popup).isEnabled());
        assertFalse(setting.findViewById(R.id.btnup).isEnabled());
        assertFalse(setting.findViewById(R.id.btndown).isEnabled());
        // The switch disables the notification, popup and hour controls, while the font buttons
        // stay enabled.
        assertTrue(setting.findViewById(R.id.btnfontup).isEnabled());

        // Saving finishes the screen and writes the hour, the font size and the switch state that
        // the clicks above left on screen.
        click(setting, R.id.savesetting, 1);
        assertTrue(setting.isFinishing());
        assertEquals(1, shared.getInt("set_hours", 0));
        assertEquals(100, shared.getInt("set_fontsize", 0));
        assertFalse(shared.getBoolean("set_onoff", true));
    }

    @Test
    public void stopCancelsTheAlarmAndStartSchedulesIt() throws InterruptedException {
        Activity setting = Robolectric.setupActivity(Setting.class);
        ArrayList<View> buttons = new ArrayList<>();
        setting.getWindow().getDecorView().findViewsWithText(buttons, "Start", View.FIND_VIEWS_WITH_TEXT);
        // Start is searched for first, so index 0 is Start and index 1 is Stop.
        setting.getWindow().getDecorView().findViewsWithText(buttons, "Stop", View.FIND_VIEWS_WITH_TEXT);

        buttons.get(0).performClick();
        assertEquals(3600000, AppTest.nextAlarm().interval);
        long due = AppTest.nextAlarm().triggerAtTime;
        Thread.sleep(5);
        buttons.get(0).performClick();
        // The pause lets the clock move, so the unchanged trigger time shows that a second Start
        // keeps the existing alarm rather than setting a new one.
        assertEquals(due, AppTest.nextAlarm().triggerAtTime);
        buttons.get(1).performClick();
        assertNull(AppTest.nextAlarm());
        buttons.get(0).performClick();
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(AppTest.nextAlarm().operation).getSavedIntent().getComponent().getClassName());
    }
}
