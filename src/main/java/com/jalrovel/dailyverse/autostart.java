package com.jalrovel.dailyverse;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver that re-requests the hourly AlarmReceiver alarm with the same request code
 * 652228 and interval as the activities.
 */
public class autostart extends BroadcastReceiver {
    AlarmManager manager;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean alarmUp = (PendingIntent.getBroadcast(context, 652228,
                new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_NO_CREATE) != null);
        // Schedules only when no matching PendingIntent exists. The first delivery is due at once.
        if (!alarmUp) {
            Intent alarmIntent = new Intent(context, AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 652228, alarmIntent, 0);
            manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            int newInt = 3600000;// per fa 1 ora
            manager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(), newInt, pendingIntent);

        }
    }
}
