/*
 * Shows today's verse over a background picture chosen by day of month. The user can resize the
 * text between 5 and 100 and save the visible layout as a PNG image. Each size change is staged in
 * the "setting" preferences editor and committed in onPause and onDestroy. Saving hides the
 * controls and writes the layout's drawing cache to dailyverse/<day>-<month>.png on external
 * storage. It plays the camera sound and then a notification sound, restores the controls and
 * reports the result in a toast.
 */
package com.jalrovel.dailyverse;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class Imgverse extends Activity{
	ImageView verseimage,imgshot;
	LinearLayout control;
	TextView imgversetext,fontsize;
	ImageButton imgtake;
	Button up,down;
	SharedPreferences shared;
	SharedPreferences.Editor editor;
	MediaPlayer mp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imgverse);
		 // Created once and reused for every capture; released in onDestroy.
		 mp = MediaPlayer.create(Imgverse.this, R.raw.camera);
		 shared=getSharedPreferences("setting",MODE_PRIVATE);			
		 editor=shared.edit();			
		 // Here the custom font defaults to off when the setting is unset, unlike in the alarm
		 // receiver.
		 boolean sh_newfont=shared.getBoolean("set_newfont",false);	
		 int sh_imgfontsize=shared.getInt("set_imgfontsize", 20);
		  imgshot=findViewById(R.id.imgshot);
		  verseimage=findViewById(R.id.verseimage);
		  imgversetext=findViewById(R.id.imgversetext);
		  imgtake=findViewById(R.id.imgtake);
		 fontsize=findViewById(R.id.imgfontsize);
		 fontsize.setText(""+sh_imgfontsize);
		 up=findViewById(R.id.imgbtnup);
		 down=findViewById(R.id.imgbtndown);		 
       
		 Calendar  calendar = Calendar.getInstance(); 
		final int  month=calendar.get(Calendar.MONTH);
		final int  day=calendar.get(Calendar.DAY_OF_MONTH);
		int key=calendar.get(Calendar.DAY_OF_YEAR);
		// The day of month picks drawable d1 to d31. The default branch runs only for a value
		// outside 1 to 31.
		switch(day){
		case 1:
			verseimage.setImageResource(R.drawable.d1);
			break;
		case 2:
			verseimage.setImageResource(R.drawable.d2);
			break;
		case 3:
			verseimage.setImageResource(R.drawable.d3);
			break;
		case 4:
			verseimage.setImageResource(R.drawable.d4);
			break;
		case 5:
			verseimage.setImageResource(R.drawable.d5);
			break;
		case 6:
			verseimage.setImageResource(R.drawable.d6);
			break;
		case 7:
			verseimage.setImageResource(R.drawable.d7);
			break;
		case 8:
			verseimage.setImageResource(R.drawable.d8);
			break;
		case 9:
			verseimage.setImageResource(R.drawable.d9);
			break;
		case 10:
			verseimage.setImageResource(R.drawable.d10);
			break;
		case 11:
			verseimage.setImageResource(R.drawable.d11);
			break;
		case 12:
			verseimage.setImageResource(R.drawable.d12);
			break;
		case 13:
			verseimage.setImageResource(R.drawable.d13);
			break;
		case 14:
			verseimage.setImageResource(R.drawable.d14);
			break;
		case 15:
			verseimage.setImageResource(R.drawable.d15);
			break;
		case 16:
			verseimage.setImageResource(R.drawable.d16);
			break;
		case 17:
			verseimage.setImageResource(R.drawable.d17);
			break;
		case 18:
			verseimage.setImageResource(R.drawable.d18);
			break;
		case 19:
			verseimage.setImageResource(R.drawable.d19);
			break;
		case 20:
			verseimage.setImageResource(R.drawable.d20);
			break;
		case 21:
			verseimage.setImageResource(R.drawable.d21);
			break;
		case 22:
			verseimage.setImageResource(R.drawable.d22);
			break;
		case 23:
			verseimage.setImageResource(R.drawable.d23);
			break;
		case 24:
			verseimage.setImageResource(R.drawable.d24);
			break;
		case 25:
			verseimage.setImageResource(R.drawable.d25);
			break;
		case 26:
			verseimage.setImageResource(R.drawable.d26);
			break;
		case 27:
			verseimage.setImageResource(R.drawable.d27);
			break;
		case 28:
			verseimage.setImageResource(R.drawable.d28);
			break;
		case 29:
			verseimage.setImageResource(R.drawable.d29);
			break;
		case 30:
			verseimage.setImageResource(R.drawable.d30);
			break;
		case 31:
			verseimage.setImageResource(R.drawable.d31);
			break;
			default:
				verseimage.setImageResource(R.drawable.d11);
				break;
		
		}
		 control=findViewById(R.id.imgcontrol);
      
		  String[] array =   getResources().getStringArray(R.array.verses);
		 // Uses the same day-of-year index as the alarm receiver, so the image shows the verse
		 // that the notification showed that day.
		 String txt=array[key];
		 if(sh_newfont){
				Typeface typeFace=Typeface.createFromAsset(getAssets(), "fonts/aaa.ttf");
				imgversetext.setTypeface(typeFace);
			}
		 imgversetext.setText(txt);
		 imgversetext.setTextSize(sh_imgfontsize);
	        imgtake.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// hide the controls so they are not part of the saved image
					control.setVisibility(View.INVISIBLE);
	        	imgshot.setVisibility(View.VISIBLE);
	        	// Example: 5 March gives day 5 and zero-based month 2, so the name is "5-3".
	        	// Saving twice on the same day overwrites that file.
	        	String imgname=day+"-"+(month+1);
	        	
	        	
	    	    try{
	    	    	mp.start();
	    	    }catch(Exception e){}
	        	View content = findViewById(R.id.imglayout);
				// With the cache enabled, getDrawingCache renders the layout as it is now, after
				// the controls were hidden.
				content.setDrawingCacheEnabled(true);
				
				Bitmap bitmap = content.getDrawingCache();
				
				File path = new File(   Environment.getExternalStorageDirectory(),"dailyverse");
			      if (!path.exists()) {
			          path.mkdirs();
			      }			  
				File file = new File(path +File.separator+imgname+".png");
				String saved="The image was saved successfully in the dailyverse folder";
				FileOutputStream ostream=null;
				try{
					if (!file.exists()) {
						file.createNewFile();
						}
					ostream = new FileOutputStream(file);
					// PNG is lossless, so the quality argument of 10 does not change the output.
					bitmap.compress(Bitmap.CompressFormat.PNG, 10, ostream);
					ostream.close();
					content.invalidate();
		 	}
			catch(Exception e){
				   e.printStackTrace();
				   saved="The image could not be saved";
			}
			    finally {	    	    
			    	// Closes the stream again in case an exception skipped the earlier close. If
			    	// the stream was never opened, ostream is null and that exception is ignored.
			    	try{ ostream.close(); }catch(Exception e){}
			    	// Disabling the cache discards the bitmap, so the next capture renders the
			    	// layout fresh.
			    	content.setDrawingCacheEnabled(false);
			    }
			    
			    try {
			        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			        Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), soundUri);
			        r.play();
			    } catch (Exception e) {
			        e.printStackTrace();
			    }
			    // Restores the controls and hides the overlay shown for the capture, whether or
			    // not saving succeeded.
			    control.setVisibility(View.VISIBLE);
	        	imgshot.setVisibility(View.INVISIBLE);
			    Toast.makeText(Imgverse.this, saved, Toast.LENGTH_LONG).show();
				}
			});
	        down.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Reads the current size from the label, which is where the size is kept.
					// Example: 20 becomes 19, while 5 would become 4 and is rejected.
					int down=Integer.parseInt(fontsize.getText().toString());
					int downnum=down-1;
					if (downnum>=5){
					fontsize.setText(""+downnum);
					imgversetext.setTextSize(downnum);
					// Only staged in the editor; it is written to storage in onPause or onDestroy.
					editor.putInt("set_imgfontsize",downnum);
					}else{
						Toast.makeText(Imgverse.this.getApplicationContext(), "Minimum 5", Toast.LENGTH_LONG).show();

					}				
				}
			});
	        up.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {

					int up=Integer.parseInt(fontsize.getText().toString());
					int upnum=up+1;
					// Example: 100 would become 101 and is rejected, so the label never goes above
					// 100.
					if(upnum<=100){
					fontsize.setText(""+upnum);
					imgversetext.setTextSize(upnum);
					editor.putInt("set_imgfontsize",upnum);
					}else{
						Toast.makeText(Imgverse.this.getApplicationContext(), "Maximum 100", Toast.LENGTH_LONG).show();

					}				
				}
			});
	        
	}
	@Override
	public void onDestroy(){
		super.onDestroy();
		editor.commit();
		try{ mp.release(); }catch(Exception e){}
	}
	@Override
	public void onPause(){
		super.onPause();
		// Writes the staged font size each time the activity leaves the foreground, so the setting
		// is stored before onDestroy.
		editor.commit();
	}
	


}
