/*
 * Schedules a repeating broadcast to AlarmReceiver when the activity is created. runnotifi builds
 * the broadcast PendingIntent and stores it in a field, which startAlarm then hands to
 * AlarmManager, so onCreate must call them in that order. removechathead tries to take the
 * chatHead view off the window manager and ignores any failure.
 */
package com.jalrovel.dailyverse;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

public class Notifi_function extends Activity {
	
	private WindowManager  windowManager  ;
    private  TextView chatHead;
	TextView verse_text;
	NotificationManager mgr;
	private static final int NOTIFY_ME_ID=8780959;
	SharedPreferences shared;
	SharedPreferences.Editor editor;
	int month,day,key;
	AlarmManager manager;
	PendingIntent  pendingIntent ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		
		super.onCreate(savedInstanceState);
		runnotifi();
		startAlarm();
		
		
	}
	
	
	public void runnotifi()
	{
		 Intent alarmIntent=new Intent(Notifi_function.this,AlarmReceiver.class); 
	     // Using AlarmReceiver's request code with FLAG_UPDATE_CURRENT gives the same
	     // PendingIntent each time the activity opens, so the alarm set with it is replaced rather
	     // than added again.
	     pendingIntent =  PendingIntent.getBroadcast(Notifi_function.this, AlarmReceiver.NOTIFY_ME_ID, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		 	
	}
	
	
	public void removechathead()
	{
		try 
		{
	         WindowManager wm = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
	         wm.removeView(chatHead);
	     } 
	     catch (Exception e) {}
		
	}
	
	
	public void startAlarm() 
	{
		 manager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
		 // The first broadcast is due at once and later ones come about every half hour. The
		 // system may shift their timing, and RTC_WAKEUP wakes the device for them.
		 manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_HALF_HOUR, pendingIntent);
	    }
	

}
