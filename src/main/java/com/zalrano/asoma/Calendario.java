/*
 * Shows ten day images in a grid and turns each one into a link to the SQLVista listing for that
 * day. The vistas, imagenes and imagenes_eu arrays are read with the same index, so they must keep
 * the same length and order; index i stands for day 11 + i. The Idioma extra picks the image set
 * and is forwarded unchanged to SQLVista, along with Menu 4 and Tab 0.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Calendario de fiestas: una imagen por día, del 11 al 20 de octubre. Al pulsar un día se abre
 * su programa en SQLVista (menú 4).
 */
public class Calendario extends Activity {

	// Vistas e imágenes de los días 11 a 20, en el mismo orden
	int[] vistas = { R.id.iv6, R.id.iv7, R.id.iv8, R.id.iv9, R.id.iv10, R.id.iv11, R.id.iv12, R.id.iv13, R.id.iv14, R.id.iv15 };
	/**
	 * Default image set, used for any language code other than "eu".
	 */
	int[] imagenes = { R.drawable.c11, R.drawable.c12, R.drawable.c13, R.drawable.c14, R.drawable.c15,
			R.drawable.c16, R.drawable.c17, R.drawable.c18, R.drawable.c19, R.drawable.c20 };
	int[] imagenes_eu = { R.drawable.c11_eu, R.drawable.c12_eu, R.drawable.c13_eu, R.drawable.c14_eu, R.drawable.c15_eu,
			R.drawable.c16_eu, R.drawable.c17_eu, R.drawable.c18_eu, R.drawable.c19_eu, R.drawable.c20_eu };
	String idioma_consulta;
	ImageView ivPie;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.calendario);

		// The launching intent must carry extras with an Idioma string, because equals is called
		// on it inside the loop below.
		idioma_consulta = getIntent().getExtras().getString("Idioma");

		for (int i = 0; i < vistas.length; i++) {
			// Copied into a final local so each listener keeps its own day; for i = 3 the view iv9
			// sends Dia 14.
			final int dia = 11 + i;
			ImageView ivDia = (ImageView) findViewById(vistas[i]);
			if (idioma_consulta.equals("eu")) {
				ivDia.setImageResource(imagenes_eu[i]);
			} else {
				ivDia.setImageResource(imagenes[i]);
			}
			ivDia.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Every day view builds the same intent except for Dia, so SQLVista tells the
					// days apart only by that extra.
					Intent isql = new Intent(Calendario.this, SQLVista.class);
					isql.putExtra("Menu", 4);
					isql.putExtra("Dia", dia);
					isql.putExtra("Tab", 0); isql.putExtra("Idioma", idioma_consulta);
					startActivity(isql);
				}
			});
		}

		ivPie = (ImageView) findViewById(R.id.ivPie);
		ivPie.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Utilidades.BannerClick(getApplicationContext());
			}
		});
	}

	/**
	 * Back finishes this screen before the default key handling runs.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
