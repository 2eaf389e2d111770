/*
 * Activity that, when created, picks the verse for the current day of the year from the verses
 * string array and shows it. It then wires five buttons: three start the Setting, Info and
 * Imgverse screens, one starts Extra with the page name "extra", and one shares the verse as plain
 * text through a chooser. The verse is read once into txt, and the share listener reads that field
 * later when it is clicked.
 */
package com.jalrovel.dailyverse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Main screen. Shows today's verse and opens the other screens.
 */
public class Home extends Activity {
    TextView verse_now;
    Button settingbtn, infobtn, shot, verse, shareverse;
    /**
     * Set only in onCreate and read by the share listener, so a share sends the same verse that
     * the text view shows.
     */
    String txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        verse_now = findViewById(R.id.txt_verse_now);
        settingbtn = findViewById(R.id.settingbtn);
        infobtn = findViewById(R.id.infobtn);
        shot = findViewById(R.id.shot);
        verse = findViewById(R.id.verse);
        shareverse = findViewById(R.id.shareverse);

        // DAY_OF_YEAR (1 to 366) indexes the verses array directly, as in the alarm and the widget.
        Calendar calendar = Calendar.getInstance();
        // On 1 February key is 32, so array[32] is shown. Entry 0 is never read, and in a leap
        // year the last day gives 366, so the array must hold 367 entries.
        int key = calendar.get(Calendar.DAY_OF_YEAR);
        String[] array = getResources().getStringArray(R.array.verses);
        txt = array[key];
        verse_now.setText(txt);

        settingbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Setting.class));
            }
        });
        infobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Info.class));
            }
        });
        shot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Imgverse.class));
            }
        });
        verse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Home.this, Extra.class);
                i.putExtra("file", "extra");
                startActivity(i);
            }
        });
        shareverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, txt);
                // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT, which is where
                // AppTest looks for the shared text.
                startActivity(Intent.createChooser(share, "Share verse"));
            }
        });
    }
}
