/*
 * Entry screen for the test: it reads the language code from the "Idioma" extra, and its start
 * button opens Alcoholimetrop with that same code, while clicks on the footer image go to
 * Utilidades.BannerClick.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

public class Alcoholimetro extends Activity {
	Button btComenzar;
	ImageView ivPie;
	String Idioma;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.alcoholimentro);
		Bundle extras = getIntent().getExtras();
		// Stored in a field so the start button's listener can forward it; the next screen uses it
		// to choose between the es and eu texts.
		Idioma = extras.getString("Idioma");
		btComenzar = (Button) findViewById(R.id.btComenzar);
		ivPie=(ImageView) findViewById(R.id.ivPie);
		 ivPie.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Utilidades.BannerClick(getApplicationContext());
					
				}
			});
		btComenzar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Alcoholimetro.this, Alcoholimetrop.class);
				i.putExtra("Idioma", Idioma);
				startActivity(i);

			}
		});
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
