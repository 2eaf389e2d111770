/*
 * Fills the large home-screen widget with today's verse. onUpdate picks an entry from the verses
 * string array by day of year, labels it with the day of month, and pushes the views to the
 * widget. The static helpers build the tap intent that opens Home and send the views to every
 * widget of this provider class.
 */
package com.jalrovel.dailyverse;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.util.Calendar;

public class LargeWidget extends AppWidgetProvider {
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		Calendar rightNow = Calendar.getInstance();
		int day = rightNow.get(Calendar.DAY_OF_MONTH);
		// DAY_OF_YEAR starts at 1, so on the first day of the year the second array entry is
		// shown. Day 366 needs an array of at least 367 entries.
		int key = rightNow.get(Calendar.DAY_OF_YEAR);
		String[] verses = context.getResources().getStringArray(R.array.verses);
		String txt = verses[key];
		String date = "Day : "+day;
	
		
		for (int widgetId : appWidgetIds) {

			RemoteViews views = new RemoteViews(context.getPackageName(),
					R.layout.largewidget);
			
			views.setTextViewText(R.id.widgettext, txt);
			views.setTextViewText(R.id.widgetlargedate, date);
		
			appWidgetManager.updateAppWidget(appWidgetIds, views);
			
			// The click intent is added after the first update, so only the push on the next line
			// carries it.
			views.setOnClickPendingIntent(R.id.lwimage, actionPendingIntent(context));
			pushWidgetUpdate(context, views);
		}		
		
	}

	public static PendingIntent actionPendingIntent(Context context) {
		Intent intent = new Intent(context, Home.class);
		intent.setAction("LAUNCH_ACTIVITY");
		// Request code 0 with FLAG_UPDATE_CURRENT gives back the same PendingIntent on every call,
		// with its intent refreshed.
		return PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
	}
	
	public static void pushWidgetUpdate(Context context, RemoteViews remoteViews)
	{
		ComponentName myWidget = new ComponentName(context, LargeWidget.class);
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		manager.updateAppWidget(myWidget, remoteViews);
		}



}
