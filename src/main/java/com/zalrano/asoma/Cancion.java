/*
 * Displays the bundled cancion.html asset in a WebView with JavaScript enabled and scroll bars
 * hidden. The page is loaded again on every resume, the footer banner is forwarded to
 * Utilidades.BannerClick, and the back key closes the screen.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;

public class Cancion extends Activity {
	
	WebView wv;
	ImageView ivPie;
	/**
	 * Points into the app's assets folder, so the page loads without a network connection.
	 */
	String carga = "file:///android_asset/cancion.html";

	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cancion);
		
		wv = (WebView)findViewById(R.id.wvCancion);
	   	wv.getSettings().setJavaScriptEnabled(true);
	   	wv.setVerticalScrollBarEnabled(false);
	   	wv.setHorizontalScrollBarEnabled(false);
	   	
	   	ivPie = (ImageView)findViewById(R.id.ivPie);
		ivPie.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Utilidades.BannerClick(getApplicationContext());	
			}
		});
	}
	
	@Override 
	protected void onResume() {
		super.onResume();
		// Loading here rather than in onCreate reloads the page each time the screen returns to
		// the front.
		wv.loadUrl(carga);
	};
	
	// Método que recoge la pulsación en el botón back
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event)  {
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	        	finish();
	        } 
	        return super.onKeyDown(keyCode, event);
	    }
}
