/*
 * Runs on each alarm broadcast. It reads the user's settings from the "setting" preferences. When
 * reminders are on and at least the configured number of hours has passed since the stored "time",
 * it picks the verse for today's day of year. It then shows that verse as a notification, a
 * draggable overlay popup, or both. The verse text, font size and font flag go into fields so that
 * notification and chathead can read them after onReceive has set them. Every onReceive ends with
 * setalarm, which schedules the hourly repeating broadcast only when no matching one is
 * registered.
 */
package com.jalrovel.dailyverse;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
	int key;
	String txt;
	int month;
	int day;
	boolean sh_newfont;
	 AlarmManager manager;
	SharedPreferences shared;
	SharedPreferences.Editor editor;
	private TextView chatHead;
	 /**
	  * Serves two roles. It is the notification ID, so each new verse replaces the previous
	  * notification. It is also the request code of the alarm PendingIntent in setalarm.
	  */
	 static final int NOTIFY_ME_ID =652228;
	 PendingIntent pendingIntent;
	private WindowManager windowManager;
	/**
	 * Set in onReceive before chathead runs; chathead uses it as the popup text size.
	 */
	int sh_fontsize;
	@Override
	public void onReceive(Context context, Intent intent) {
		shared=context.getSharedPreferences("setting",Context.MODE_PRIVATE);
		editor=shared.edit();

		 // Defaults when a setting is unset: notification, popup and reminders on, a 6-hour gap,
		 // and a stored time of 0.
		 boolean sh_notifi=shared.getBoolean("set_notifi",true);
		 boolean sh_popup=shared.getBoolean("set_popup",true);
		 boolean sh_onoff=shared.getBoolean("set_onoff",true);
		 int sh_hours=shared.getInt("set_hours",6);
		 // With the default time of 0 the elapsed gap is enormous, so the first broadcast after
		 // install passes the threshold if reminders are on.
		 long sh_time=shared.getLong("time",0);
		 sh_fontsize=shared.getInt("set_fontsize", 20);
		 sh_newfont=shared.getBoolean("set_newfont",true);
	     Calendar calendar=Calendar.getInstance();
		 month=calendar.get(Calendar.MONTH);
		 day=calendar.get(Calendar.DAY_OF_MONTH);
		 // Day of year runs from 1 to 366 and is used directly as the index into the verses array,
		 // so the same verse is picked all day.
		 int key=calendar.get(Calendar.DAY_OF_YEAR);		
		
		 long now=System.currentTimeMillis();
		 
		 // elapsed minutes since the last verse was shown
		 long diffInMinutes = (now-sh_time) / (60 * 1000);
		 // Example: the default 6 hours gives 360 minutes. A verse last shown 300 minutes ago is
		 // skipped, and the check repeats on a later hourly broadcast.
		 int thresholdMinutes=sh_hours*60;
		if((sh_onoff)&&(diffInMinutes >=thresholdMinutes)){
			
			String[] text =   context.getResources().getStringArray(R.array.verses);
			// txt must be set before notification and chathead run, because both read it from the
			// field.
			txt=text[key];			


		
			// The time is stored before anything is shown, so the next gap is measured from this
			// moment even if the notification or popup fails.
			editor.putLong("time", System.currentTimeMillis());
			editor.commit();	


		
			

			if(sh_notifi){
			notification(context);	
			}
			if(sh_popup){
				chathead(context);			
			
			}
			
		
		}
		
		// Runs on every broadcast, whether or not a verse was shown.
		setalarm(context);
		
	}


	public void notification(Context cont){
		NotificationManager mNotificationManager = (NotificationManager)cont.getSystemService(Context.NOTIFICATION_SERVICE);
		int icon = R.drawable.ic_launcher;
		CharSequence tickerText = "Daily Verse";
		long when = System.currentTimeMillis();

		Notification notification = new Notification(icon, tickerText, when);
		// Auto-cancel removes the notification when it is tapped. Insistent makes its sound repeat
		// until the notification is cancelled or opened.
		notification.flags=Notification.FLAG_AUTO_CANCEL|Notification.FLAG_INSISTENT;
		CharSequence contentTitle = "Daily Verse";
		CharSequence contentText = txt;
		Intent notificationIntent = new Intent(cont, Home.class);
		// Tapping the notification opens the Home activity.
		PendingIntent contentIntent = PendingIntent.getActivity(cont, 0, notificationIntent, 0);

		notification.setLatestEventInfo(cont, contentTitle, contentText, contentIntent);

		mNotificationManager.notify(NOTIFY_ME_ID, notification);
		// Also plays the default notification sound; any failure here is only logged.
		try {
	        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
	        Ringtone r = RingtoneManager.getRingtone(cont.getApplicationContext(), soundUri);
	        r.play();
	    } catch (Exception e) {
	    	e.printStackTrace();
	   
	    }
	}
	
	



	/**
	 * Builds a TextView holding the current verse and adds it as a floating overlay window after
	 * five seconds. The user can drag the popup, and lifting the finger removes it.
	 */
	public void chathead(Context c){
		
		
		windowManager = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
		chatHead = new TextView(c.getApplicationContext());
		
		
		if(sh_newfont){
			 Typeface typeFace=Typeface.createFromAsset(c.getResources().getAssets(), "fonts/aaa.ttf");
			 chatHead.setTypeface(typeFace);
			}
		
		chatHead.setText(txt);
		chatHead.setPadding(10, 10,150, 10);
		chatHead.setTextColor(Color.BLACK);
		chatHead.setTextSize(sh_fontsize);
		chatHead.setBackgroundDrawable(c.getResources().getDrawable(R.drawable.chat));
		chatHead.setGravity(Gravity.CENTER);
		
		 // TYPE_PHONE puts the view above other apps' windows. FLAG_NOT_FOCUSABLE leaves key input
		 // with the app underneath.
		 final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				 WindowManager.LayoutParams.WRAP_CONTENT, 
				 WindowManager.LayoutParams.WRAP_CONTENT, // Display it on top of other application windows
				 WindowManager.LayoutParams.TYPE_PHONE, 
		         WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, 
		         PixelFormat.TRANSLUCENT); 
		                 params.gravity = Gravity.TOP | Gravity.RELATIVE_LAYOUT_DIRECTION; 
		                 params.x = 0; 
		                 // The popup starts 100 pixels below the top edge.
		                 params.y = 100; 
		                 chatHead.setOnTouchListener(new OnTouchListener() {
		                 private int initialX; 
		                 private int initialY; 
		                 private float initialTouchX; 
		                 private float initialTouchY; 
		                 @Override 
		                 public boolean onTouch(View v, MotionEvent event) {
		                  switch (event.getAction()) { 
		                  case MotionEvent.ACTION_DOWN: 
		                  initialX = params.x; 
		                  initialY = params.y; 
		                  initialTouchX = event.getRawX(); 
		                  initialTouchY = event.getRawY(); 
		                  break; 
		                  case MotionEvent.ACTION_UP: 
		                  break; 
		                  case MotionEvent.ACTION_MOVE: 
		                  params.x = initialX + (int) (event.getRawX() - initialTouchX); 
		                  params.y = initialY + (int) (event.getRawY() - initialTouchY); 

		                  // Update the layout with new X & Y coordinate 
		                  windowManager.updateViewLayout(chatHead, params); 
		                  break; 
		                  default: 
		                  return false; 
		                 } 
		                 return true; 
		                 } 
		                 }); 
		 // replaces the listener above; releasing the touch closes the popup
		 chatHead.setOnTouchListener(new OnTouchListener() { 
             private int initialX; 
             private int initialY; 
             private float initialTouchX; 
             private float initialTouchY; 
             @Override 
             public boolean onTouch(View v, MotionEvent event) {
              switch (event.getAction()) { 
              case MotionEvent.ACTION_DOWN: 
              initialX = params.x; 
              initialY = params.y; 
              initialTouchX = event.getRawX(); 
              initialTouchY = event.getRawY(); 
              break; 
              case MotionEvent.ACTION_UP: 
               // ACTION_UP also arrives at the end of a drag, so releasing after moving the popup
               // closes it too.
               if (chatHead != null) { 
                try{ 
                 windowManager.removeView(chatHead); 
                }catch (Exception e) { 
                } 
               } 
              break; 
              case MotionEvent.ACTION_MOVE: 
              // The new position is the start position plus the finger's raw movement. Example:
              // params.x 0 with a touch at rawX 200 moved to rawX 260 gives x = 60.
              params.x = initialX + (int) (event.getRawX() - initialTouchX); 
              params.y = initialY + (int) (event.getRawY() - initialTouchY); 

              // Update the layout with new X & Y coordinate 
              windowManager.updateViewLayout(chatHead, params); 
              break; 
              default: 
              return false; 
             } 
             return true; 
             } 
             }); 

		 
		try {
		    windowManager.removeView(chatHead);
		    } catch (Exception e) {
		    	
		    }
		try{
			 // The Handler binds to the thread that calls chathead, which here is the receiver's
			 // main thread. addView therefore runs there after the 5000 ms delay.
			 Handler h = new Handler();
	           h.postDelayed(new Runnable() {
	               @Override
	               public void run() {
	                
	                   // Adds the window with the same params object that the touch listener
	                   // changes, so drags update this layout.
	                   windowManager.addView(chatHead, params);   
	                   
	               }
	           }, 5000);
	          
	          }catch(Exception ex){
	         
	         }
		

	}

	public void removechathead(Context c){
			
			 
	}


	public void setalarm(Context c) {
		// FLAG_NO_CREATE returns null instead of creating a PendingIntent. This line therefore
		// only tests whether a broadcast intent for this receiver with request code NOTIFY_ME_ID
		// already exists.
		boolean alarmUp = (PendingIntent.getBroadcast(c, NOTIFY_ME_ID, 
				new Intent(c, AlarmReceiver.class), 
				PendingIntent.FLAG_NO_CREATE ) 
				!= null);
		if(!alarmUp){
		Intent alarmIntent = new Intent(c, AlarmReceiver.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(c, NOTIFY_ME_ID, alarmIntent, 0);
		manager= (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);

		// RTC alarms do not wake the device. The first run is immediate and later ones come
		// roughly hourly, so the hours threshold in onReceive is checked at about hourly steps.
		manager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(), AlarmManager.INTERVAL_HOUR, pendingIntent);
}
}
}
