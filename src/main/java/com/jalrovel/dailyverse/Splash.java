/*
 * Launch screen that reads the "setting" preferences and makes sure the hourly AlarmReceiver alarm
 * exists, both when the on/off switch is on and on the first run. After two seconds a background
 * thread opens Home and finishes this activity. The first-run flag is staged on the editor and
 * committed at the end of onCreate, so later launches skip that block.
 */
package com.jalrovel.dailyverse;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class Splash extends Activity {
    AlarmManager manager;
    SharedPreferences.Editor editor;
    SharedPreferences shared;
    PendingIntent pendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        shared = getSharedPreferences("setting", MODE_PRIVATE);
        editor = shared.edit();
        shared.getLong("time", 0);

        try {
            boolean sh_notifi = shared.getBoolean("set_notifi", true);
            if (sh_notifi == false) {
                if (sh_notifi == true) {

                    editor.putBoolean("sh_notifi", true);
                }

            }
        } catch (Exception e) {

        }

        try {
            boolean sh_popup = shared.getBoolean("set_popup", true);
            if (sh_popup == false) {
                if (sh_popup == true) {
                    editor.putBoolean("sh_popup", true);
                }

            }
        } catch (Exception e) {

        }

        try {
            boolean sh_onoff = shared.getBoolean("set_onoff", true);
            // set_onoff defaults to true, so a fresh install schedules the alarm here.
            if (sh_onoff == true) {
                startAlarm();
            } else {
                if (sh_onoff == true) {
                    editor.putBoolean("set_onoff", true);
                }

            }
        } catch (Exception e) {

        }

        try {
            boolean sh_firstrun = shared.getBoolean("first_run", true);
            // first_run defaults to true and is staged as false, so this block runs once per
            // install after the commit below.
            if (sh_firstrun == true) {
                editor.putBoolean("first_run", false);
                startAlarm();
            }
        } catch (Exception e) {

        }

        // Sleeping on a separate thread keeps the UI thread free to draw the splash layout during
        // the delay.
        Thread background = new Thread() {
            public void run() {

                try {
                    // Thread will sleep for 2 seconds
                    sleep(2 * 1000);
                    // After 2 seconds redirect to another intent
                    Intent i = new Intent(getBaseContext(), Home.class);
                    startActivity(i);
                    // Remove activity
                    finish();
                } catch (Exception e) {

                }
            }
        };
        // start thread
        background.start();

        // Writes the staged first_run=false.
        editor.commit();


    }

    /**
     * Uses the same request code (AlarmReceiver.NOTIFY_ME_ID) and interval as Setting and
     * autostart, so all three refer to one alarm.
     */
    public void startAlarm() {

        // Example: on first launch with defaults, both blocks in onCreate call this method; the
        // first call schedules the alarm, and the second finds the existing PendingIntent and does
        // nothing.
        boolean alarmUp = (PendingIntent.getBroadcast(this, AlarmReceiver.NOTIFY_ME_ID,
                new Intent(this, AlarmReceiver.class),
                PendingIntent.FLAG_NO_CREATE) != null);
        if (!alarmUp) {
            Intent alarmIntent = new Intent(this, AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.NOTIFY_ME_ID, alarmIntent, 0);
            manager = (AlarmManager) getSystemService(ALARM_SERVICE);
            manager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(), AlarmManager.INTERVAL_HOUR, pendingIntent);
        }
    }
}
