/*
 * Shows one drink's name, description text and picture, chosen by the integer Bebida extra that
 * Bebidas sends. onCreate binds the views and the footer banner. onResume reads the index and
 * fills the views, so they are refreshed each time the screen comes back to the front.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class BebidasDescripcion extends Activity {
	
	/**
	 * Must list the same names in the same order as Bebidas, because the received position is used
	 * as an index here.
	 */
	String[] bebidas = {"Zurrakapote", "Kalimotxo", "Pitilingorri", "Pika", "Klara", "Güito", "Tinto de verano",
			"Destorni", "Orgasmo", "Kendall", "Platanito", "Lugumba"};
	TextView tvNombre, tvDescripcion;
	int nBebida;
	ImageView ivDescripcion, ivPie;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bebidasdescripcion);
		
		tvNombre = (TextView)findViewById(R.id.tvNombre);
		tvDescripcion = (TextView)findViewById(R.id.tvDescripcion);
		ivDescripcion = (ImageView)findViewById(R.id.ivDescripcion);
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
		// The index has to be between 0 and 11, because the array lookup on the next line throws
		// for anything outside the twelve names.
		nBebida = getIntent().getExtras().getInt("Bebida");
		tvNombre.setText(bebidas[nBebida]);
		
		// Each index maps to a string resource with the same number and a matching drawable; for
		// example, index 3 gives the name Pika, the text bebidad_3 and the image bb_pika.
		switch(nBebida) {
			case 0: 
				tvDescripcion.setText(R.string.bebidad_0);
				ivDescripcion.setImageResource(R.drawable.bb_zurra);
				break;
			case 1: 
				tvDescripcion.setText(R.string.bebidad_1);
				ivDescripcion.setImageResource(R.drawable.bb_kalimotxo);
				break;
			case 2: 
				tvDescripcion.setText(R.string.bebidad_2);
				ivDescripcion.setImageResource(R.drawable.bb_pitilingorri);
				break;
			case 3: 
				tvDescripcion.setText(R.string.bebidad_3);
				ivDescripcion.setImageResource(R.drawable.bb_pika);
				break;
			case 4: 
				tvDescripcion.setText(R.string.bebidad_4);
				ivDescripcion.setImageResource(R.drawable.bb_klara);
				break;
			case 5: 
				tvDescripcion.setText(R.string.bebidad_5);
				ivDescripcion.setImageResource(R.drawable.bb_guito);
				break;
			case 6: 
				tvDescripcion.setText(R.string.bebidad_6);
				ivDescripcion.setImageResource(R.drawable.bb_tintoverano);
				break;
			case 7: 
				tvDescripcion.setText(R.string.bebidad_7);
				ivDescripcion.setImageResource(R.drawable.bb_destorni);
				break;
			case 8: 
				tvDescripcion.setText(R.string.bebidad_8);
				ivDescripcion.setImageResource(R.drawable.bb_orgasmo);
				break;
			case 9: 
				tvDescripcion.setText(R.string.bebidad_9);
				ivDescripcion.setImageResource(R.drawable.bb_kubata);
				break;
			case 10: 
				tvDescripcion.setText(R.string.bebidad_10);
				ivDescripcion.setImageResource(R.drawable.bb_platanito);
				break;
			case 11: 
				tvDescripcion.setText(R.string.bebidad_11);
				ivDescripcion.setImageResource(R.drawable.bb_lugumba);
				break;
			case 12: 
				tvDescripcion.setText("");
				break;
			case 13: 
				tvDescripcion.setText("");
				break;
			case 14: 
				tvDescripcion.setText("");
				break;
			case 15: 
				tvDescripcion.setText("");
				break;
			default:
				break;
		}
		
	}
}
