/*
 * Shows the text of the bundled info.txt asset on the info screen. onCreate inflates the layout,
 * reads the asset line by line as UTF-8 into a StringBuilder, puts back a newline after each line,
 * and sets the result on the text view.
 */
package com.jalrovel.dailyverse;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Info extends Activity {
	
	InputStream is = null;
	TextView Text;
	BufferedReader reader;
	String result = null;
	StringBuilder sb;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		
		
		// Any IOException, such as a missing asset, is caught and ignored, and the view then keeps
		// whatever text the layout gives it.
		try
		{	
			result = "";
			sb = new StringBuilder(); 
			is = getAssets().open("info.txt");
			reader = new BufferedReader(new InputStreamReader(is, "UTF8"));
			
            if (is != null) 
            {
                while ((result = reader.readLine()) != null) 
                {
                   sb.append(result + "\n");
                }
            } 
            
            Text = this.findViewById(R.id.text);
            Text.setText(sb);
            is.close();
		}
         catch (IOException e1) 
         {
        	
		}
		
		

	}
	
	

}
