/*
 * Displays one of three map images in a zoomable WebView, chosen by the integer "Mapa" extra. The
 * page is rebuilt in onResume and loaded with the drawable folder as its base URL, so a bare file
 * name in the img tag resolves to a bundled resource. Errors while reading the extra or loading
 * are only printed. The back key returns to MainActivity and asks it to open tab 2.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;

public class Mapas extends Activity {

	WebView wvMapa;
	
	ImageView ivPie;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mapas);
			
		wvMapa = (WebView) findViewById(R.id.wvMapa);
		// File access is allowed, so the WebView can read the file: based drawable URL used as the
		// page base.
		wvMapa.getSettings().setAllowFileAccess(true);
		wvMapa.getSettings().setJavaScriptEnabled(true);
		// Built-in zoom controls let the user enlarge the map images, which are shown at their
		// natural size.
		wvMapa.getSettings().setBuiltInZoomControls(true);
		
		ivPie = (ImageView) findViewById(R.id.ivPie);
		ivPie.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Utilidades.BannerClick(getApplicationContext());
			}
		});		
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		try {
			// getInt returns 0 when the key is absent, which falls to the default case. If there
			// are no extras at all, the null getExtras() throws and the catch below handles it.
			int mapa = getIntent().getExtras().getInt("Mapa");
			String html = "<html><head><title></title></head>";
			// For example, Mapa 2 produces a body holding only 'm_transporte.png'.
			switch (mapa) {
				case 1:
					html += "<body><img src='m_zonasfiesta.png' /></body></html>";
				break;
				case 2:
					html += "<body><img src='m_transporte.png' /></body></html>";
				break;
				case 3:
					html += "<body><img src='m_konpartsak.png' /></body></html>";
				break;
				// Any other value leaves only the head, so the WebView shows an empty page.
				default:
				break;
			}

			wvMapa.loadDataWithBaseURL("file:///android_res/drawable/", html, "text/html", "UTF-8", null);			
		}
		catch(Exception e) {
			// The exception is only printed, so the WebView keeps whatever it showed before.
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// This mirrors the back handling in Guia, but passes tab 2 so MainActivity opens the
			// maps tab.
			Intent i = new Intent (this, MainActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("Tab", 2);
			startActivity(i);
			this.finish();
			break;

		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	};
}
