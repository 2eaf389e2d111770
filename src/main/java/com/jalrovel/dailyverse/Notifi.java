/*
 * An activity that only shows the notifi layout and has no behaviour of its own.
 */
package com.jalrovel.dailyverse;

import android.app.Activity;
import android.os.Bundle;

public class Notifi extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notifi);
		
	}
	

}
