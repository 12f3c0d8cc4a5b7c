/*
 * Loads a fixed weather forecast page into an in-app WebView, but only when Utilidades.checkConex
 * reports a connection; otherwise it shows the m_noconexion toast and leaves the view empty. The
 * check runs once in onCreate, so a connection gained later is not picked up until the screen is
 * opened again.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Muestra la previsión del tiempo de Basauri en un WebView, si hay conexión.
 */
public class Tiempo extends Activity {

	private static final String URL_TIEMPO = "https://www.aemet.es/es/eltiempo/prediccion/municipios/basauri-id48015";
	WebView wbTiempo;
	ImageView ivPie;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tiempo);

		wbTiempo = (WebView) findViewById(R.id.wbTiempo);
		// La página se abre dentro de la aplicación, no en el navegador
		wbTiempo.setWebViewClient(new WebViewClient());
		if (Utilidades.checkConex(getApplicationContext())) {
			wbTiempo.loadUrl(URL_TIEMPO);
		} else {
			Toast.makeText(getApplicationContext(), R.string.m_noconexion, Toast.LENGTH_SHORT).show();
		}

		ivPie = (ImageView) findViewById(R.id.ivPie);
		ivPie.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Utilidades.BannerClick(getApplicationContext());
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
