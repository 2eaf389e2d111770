/*
 * Checks with FLAG_NO_CREATE whether the AlarmReceiver PendingIntent exists and, only if it does
 * not, creates it and sets an inexact hourly RTC repeat starting now. It never reads the "setting"
 * preferences, so it schedules the alarm whatever the on/off switch says.
 */
package com.jalrovel.dailyverse;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver that re-requests the hourly AlarmReceiver alarm with the same request code
 * AlarmReceiver.NOTIFY_ME_ID and interval as the activities.
 */
public class autostart extends BroadcastReceiver {
    AlarmManager manager;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean alarmUp = (PendingIntent.getBroadcast(context, AlarmReceiver.NOTIFY_ME_ID,
                new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_NO_CREATE) != null);
        if (!alarmUp) {
            Intent alarmIntent = new Intent(context, AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, AlarmReceiver.NOTIFY_ME_ID, alarmIntent, 0);
            manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            manager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(), AlarmManager.INTERVAL_HOUR, pendingIntent);

        }
    }
}
