/*
 * Lets the user pick a group size from a spinner of 1 to 15, then on a button press shows a random
 * member number who pays, or a fixed message when the group is one person. The spinner's string
 * entries are parsed back to int on each press, so cadena must hold only integer text. The footer
 * image hands off to Utilidades.BannerClick, and the back key finishes the screen.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Sortea quién de la cuadrilla paga el bote.
 */
public class Bote extends Activity {

	Spinner spBote;
	Button btComenzar;
	TextView tvDescripcion;
	ImageView ivPie;

	// Personas de la cuadrilla: el texto de cada entrada es su cantidad
	String[] cadena = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bote);

		spBote = (Spinner) findViewById(R.id.spBote);
		spBote.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cadena));
		tvDescripcion = (TextView) findViewById(R.id.tvDescripcion);

		btComenzar = (Button) findViewById(R.id.btComenzar);
		btComenzar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// getSelectedItem returns the entry text from cadena, so "4" becomes 4; a
				// non-numeric entry would throw NumberFormatException here.
				int personas = Integer.parseInt((String) spBote.getSelectedItem());
				if (personas == 1) {
					tvDescripcion.setText(R.string.bote_solotu);
				} else {
					// Número al azar entre 1 y personas
					int x = (int) Math.floor(Math.random() * personas) + 1;
					// x is the floored product plus one: for personas 4, a random 0.99 gives
					// floor(3.96) + 1 = 4 and a random 0.0 gives 1, so every result lies in
					// 1..personas.
					tvDescripcion.setText(getString(R.string.bote_pringao) + " " + x);
				}
			}
		});

		ivPie = (ImageView) findViewById(R.id.ivPie);
		ivPie.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Utilidades.BannerClick(getApplicationContext());
			}
		});
	}

	/**
	 * Finishes on back, then still passes the key to the superclass so its default handling runs
	 * as well.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
