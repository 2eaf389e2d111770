/*
 * Shows a bundled HTML page from the app's assets in a JavaScript-enabled WebView, below a banner
 * ad. The page is chosen by the "file" string extra of the starting intent. A progress dialog
 * stays up until the page finishes loading.
 */
package com.jalrovel.dailyverse;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Extra extends Activity{
	ImageButton shareverse,setting,info;
	TextView verse_text;
	ProgressDialog progressDialog;
	String result;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extra);
		
		 AdView mAdView = findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);
		    
		Intent data=getIntent();		
		String file=
			data.getExtras().getString("file");
		if (progressDialog==null)
  	    {
			progressDialog = new ProgressDialog(Extra.this);
		progressDialog.setMessage("PLease Wait ...");
		progressDialog.show();
  	    }
	
		WebView web = findViewById(R.id.web);		
		web.setHorizontalScrollBarEnabled(false);
		
				 web.getSettings().setJavaScriptEnabled(true);
				 web.getSettings().setDomStorageEnabled(true);
				 web.loadUrl("file:///android_asset/"+file+".html");	
				 web.setWebViewClient(new WebViewClient() {
				       
		            @Override
		            public void onPageFinished(WebView view, String url) {
		            	
		            	try{                	
		     			   if (progressDialog.isShowing())
		     			   {
		     			        progressDialog.dismiss();
		     			        // Cleared so that onDestroy does not dismiss the dialog a second
		     			        // time.
		     			        progressDialog=null;
		     			        }
		     			} catch(Exception exception){
		     			   exception.printStackTrace();
		     			}
		        }
	 });
	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Covers leaving the activity before the page finishes, when the dialog is still showing.
		if (progressDialog!=null)
			progressDialog.dismiss();
	}
	
}
