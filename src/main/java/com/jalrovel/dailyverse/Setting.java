/*
 * Shows and edits the user's preferences in the "setting" shared preferences file: three on/off
 * switches (notification, popup, new font), a master on/off switch, an hour count and a font size.
 * onCreate reads each value with its default, copies it into the views, and attaches listeners
 * that stage every change on one shared Editor. Nothing reaches storage until editor.commit() runs
 * from Save, onPause or onDestroy. The master switch enables or disables the notification, popup
 * and hour controls. startAlarm and stopAlarm schedule or cancel the hourly broadcast to
 * AlarmReceiver under request code NOTIFY_ME_ID, the same request code the other scheduling code
 * uses.
 */
package com.jalrovel.dailyverse;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

public class Setting extends Activity {

    AlarmManager manager;
    SharedPreferences shared;
    /**
     * A single editor is shared by every listener, so staged puts pile up here and are only
     * written when commit is called.
     */
    SharedPreferences.Editor editor;
    Button btnup, btndown, save, btnfontdown, btnfontup;
    CheckBox set_notifi, set_popup, set_onoff, set_newfont;
    PendingIntent pendingIntent;
    /**
     * These two text views also hold the working values: the step buttons parse their current text
     * instead of reading a field.
     */
    TextView hours, fontsize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setting);

        set_onoff = findViewById(R.id.set_onoffnotifi);
        set_notifi = findViewById(R.id.set_notifi);
        set_popup = findViewById(R.id.set_popup);

        save = findViewById(R.id.savesetting);

        btnup = findViewById(R.id.btnup);
        btndown = findViewById(R.id.btndown);

        btnfontup = findViewById(R.id.btnfontup);
        btnfontdown = findViewById(R.id.btnfontdown);

        hours = findViewById(R.id.hours);
        fontsize = findViewById(R.id.fontsize);

        set_newfont = findViewById(R.id.newfont);

        // The file name "setting" and the key names below must match the ones Splash reads, or the
        // two screens will disagree.
        shared=getSharedPreferences("setting", MODE_PRIVATE);

        editor = shared.edit();

        // Defaults apply when a key was never saved: all switches on except new font, 6 hours,
        // font size 20.
        boolean sh_notifi = shared.getBoolean("set_notifi", true);
        boolean sh_popup = shared.getBoolean("set_popup", true);
        boolean sh_onoff = shared.getBoolean("set_onoff", true);
        int sh_hours = shared.getInt("set_hours", 6);
        int sh_fontsize = shared.getInt("set_fontsize", 20);
        boolean sh_newfont = shared.getBoolean("set_newfont", false);

        // The step handlers parse this text back with Integer.parseInt, so it must always be a
        // plain integer.
        hours.setText("" + sh_hours);//sync
        fontsize.setText("" + sh_fontsize);//sync

        if (sh_notifi == true) {
            set_notifi.setChecked(true);
        } else {
            set_notifi.setChecked(false);
        }

        if (sh_popup == true) {
            // Stages the value just read, so the next commit stores true explicitly instead of
            // leaving the default implied.
            editor.putBoolean("set_popup", true);
            set_popup.setChecked(true);
        } else {
            set_popup.setChecked(false);
        }

        if (sh_newfont == true) {
            editor.putBoolean("set_newfont", true);
            set_newfont.setChecked(true);
        } else {
            set_newfont.setChecked(false);
        }

        // Matches the enabling logic in the on/off listener below, so the controls open in the
        // same state a click would leave them in.
        if (sh_onoff == true) {
            editor.putBoolean("set_onoff", true);
            set_onoff.setChecked(true);
            set_notifi.setEnabled(true);
            set_popup.setEnabled(true);
            btnup.setEnabled(true);
            btndown.setEnabled(true);
        } else {
            set_onoff.setChecked(false);
            set_notifi.setEnabled(false);
            set_popup.setEnabled(false);
            btnup.setEnabled(false);
            btndown.setEnabled(false);
        }

        btnfontup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: text "20" gives 21, which is shown and staged; at "100" the 101 fails
                // the check and only a toast appears, keeping the size within 5..100.
                int up = Integer.parseInt(fontsize.getText().toString());
                int upnum = up+1;

                if(upnum<=100){
                    fontsize.setText(""+upnum);// sync main
                    editor.putInt("set_fontsize", upnum);
                }
                else {
                    Toast.makeText(getApplicationContext(),"Maximum 100 ", Toast.LENGTH_LONG).show();
                }
            }

        });
        btnfontdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int down = Integer.parseInt(fontsize.getText().toString());
                int downnum = down-1;
                // Lower bound: at "5" the 4 is rejected, so the font size never drops below 5.
                if(downnum>=5){
                    fontsize.setText(""+downnum);
                    editor.putInt("set_fontsize", downnum);
                }
                else {
                    Toast.makeText(getApplicationContext(),"Minimum 5 " , Toast.LENGTH_LONG).show();
                }

            }
        });

        btnup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hours stay within 1..24; for example "6" becomes 7, while "24" is refused with a
                // toast.
                int up = Integer.parseInt(hours.getText().toString());
                int upnum = up+1;

                if(upnum<=24){
                    hours.setText(""+upnum);// sync main
                    editor.putInt("set_hours", upnum);
                }
                else {
                    Toast.makeText(getApplicationContext()," Maximum 24 h", Toast.LENGTH_LONG).show();
                }
            }

        });
        btndown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At "1" the 0 is rejected, so the interval value never reaches zero.
                int down = Integer.parseInt(hours.getText().toString());
                int downnum = down-1;
                if(downnum>=1){
                    hours.setText(""+downnum);
                    editor.putInt("set_hours", downnum);
                }
                else {
                    Toast.makeText(getApplicationContext(),"Minimum 1 h" , Toast.LENGTH_LONG).show();
                }

            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes every staged change at once; finish then triggers onPause, which
                // commits again with nothing new staged.
                editor.commit();
                finish();
            }
        });


        set_notifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked state is read after the click has toggled it, so the value staged is
                // the new one.
                if (((CheckBox) v).isChecked()) {
                    editor.putBoolean("set_notifi", true);
                } else {
                    editor.putBoolean("set_notifi", false);
                }
            }
        });
        set_popup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    editor.putBoolean("set_popup", true);
                } else {
                    editor.putBoolean("set_popup", false);
                }
            }
        });
        set_newfont.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    editor.putBoolean("set_newfont", true);
                } else {
                    editor.putBoolean("set_newfont", false);
                }
            }
        });

        set_onoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the notification, popup and hour controls follow the master switch; the
                // font buttons and new-font box stay usable either way.
                if (((CheckBox) v).isChecked()) {
                    editor.putBoolean("set_onoff", true);
                    set_notifi.setEnabled(true);
                    set_popup.setEnabled(true);
                    btnup.setEnabled(true);
                    btndown.setEnabled(true);
                } else {
                    editor.putBoolean("set_onoff", false);
                    set_notifi.setEnabled(false);
                    set_popup.setEnabled(false);
                    btnup.setEnabled(false);
                    btndown.setEnabled(false);
                }
            }
        });


    }

    /**
     * Schedules the hourly broadcast only when no matching PendingIntent with request code
     * AlarmReceiver.NOTIFY_ME_ID exists yet. The View argument is unused.
     */
    public void startAlarm(View view) {
        // The lookup only finds the alarm if the Intent target and request code match those used
        // when it was scheduled.
        boolean alarmUp = (PendingIntent.getBroadcast(this, AlarmReceiver.NOTIFY_ME_ID,
                new Intent(this, AlarmReceiver.class),
                PendingIntent.FLAG_NO_CREATE) != null);
        if (!alarmUp) {
            Intent alarmIntent = new Intent(this, AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.NOTIFY_ME_ID, alarmIntent, 0);
            manager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // RTC with the current time makes the first delivery due now and then about hourly;
            // being inexact, the system may shift deliveries, and RTC does not wake a sleeping
            // device.
            manager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(), AlarmManager.INTERVAL_HOUR, pendingIntent);
        }
    }

    public void stopAlarm(View view) {
        Intent alarmIntent = new Intent(this, AlarmReceiver.class);
        // FLAG_UPDATE_CURRENT returns the matching PendingIntent, creating one if none exists, so
        // the cancel below targets the same alarm that startAlarm set.
        pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.NOTIFY_ME_ID, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        manager.cancel(pendingIntent);
        // Cancelling the PendingIntent itself makes later FLAG_NO_CREATE lookups return null, so
        // startAlarm can schedule again afterwards.
        pendingIntent.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Persists anything still staged if the activity is destroyed without a pause commit.
        editor.commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Committing and then finishing means any way of leaving the screen saves the staged edits
        // and closes it, so reopening it reads fresh values from preferences.
        editor.commit();
        finish();
    }
}
