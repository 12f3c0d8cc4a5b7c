/*
 * Shows how to get to the festivities by loading a bundled HTML asset into a WebView. The asset is
 * chosen by the "Idioma" extra: the Spanish file for "es" and the Basque-suffixed file otherwise.
 * The page is chosen and loaded in onResume, so it is reloaded every time the screen comes back to
 * the front. The back key simply finishes the activity.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;

public class LlegarActivity extends Activity {

	WebView wv;
	
	String idioma_consulta;
	String carga;

	ImageView ivPie;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.llegar);

		// This needs the same launching extras as the other screens. A null getExtras() throws
		// here.
		idioma_consulta = getIntent().getExtras().getString("Idioma");
		wv = (WebView) findViewById(R.id.wbLlegar);
		wv.getSettings().setJavaScriptEnabled(true);
		// Both scroll bars are hidden, so the HTML asset is expected to fit or scroll without
		// visible indicators.
		wv.setVerticalScrollBarEnabled(false);
		wv.setHorizontalScrollBarEnabled(false);
		
		  ivPie = (ImageView) findViewById(R.id.ivPie);
		  ivPie.setOnClickListener(new View.OnClickListener() {
		   public void onClick(View v) {
		    Utilidades.BannerClick( getApplicationContext() );
		   }
		  });
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		idioma_consulta = getIntent().getExtras().getString("Idioma");
		
		// Only the exact string "es" picks comollegar.html, and any other value picks
		// comollegar_eu.html. A null value throws at this equals call.
		if(idioma_consulta.equals("es")){
											carga = "file:///android_asset/comollegar.html";
										}
										else{
											carga = "file:///android_asset/comollegar_eu.html";
										}
		
		wv.loadUrl(carga);
		
		
		
	
	
	}

	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The activity finishes on back, and the event is still handed to the superclass
			// below.
			finish();
			break;

		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	};

}
