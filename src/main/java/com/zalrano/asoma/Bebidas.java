/*
 * Shows the fixed list of drink names and opens BebidasDescripcion for the tapped row, passing
 * only its position as the Bebida extra. The adapter and click listener are set in onResume, after
 * onCreate has bound the list, the footer banner and the close button.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

public class Bebidas extends Activity implements OnItemClickListener{
	
	/**
	 * The order matters: BebidasDescripcion keeps its own copy of these names and picks text and
	 * image by the same index.
	 */
	String[] bebidas = {"Zurrakapote", "Kalimotxo", "Pitilingorri", "Pika", "Klara", "Güito", "Tinto de verano",
			"Destorni", "Orgasmo", "Kendall", "Platanito", "Lugumba"};
	ListView lvBebidas;
	ImageView ivCerrar, ivPie;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bebidas);
		
		lvBebidas = (ListView)findViewById(R.id.list);
		ivPie = (ImageView)findViewById(R.id.ivPie);
		ivPie.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Utilidades.BannerClick(getApplicationContext());		
			}
		});
		ivCerrar = (ImageView)findViewById(R.id.ivCerrar);
		ivCerrar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});	
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int posicion, long id) {
		Intent ibebida = new Intent(this, BebidasDescripcion.class);
		// Positions start at 0, so tapping Pika sends 3.
		ibebida.putExtra("Bebida", posicion);
		startActivity(ibebida);
	}
	
	@Override 
	protected void onResume() {
		super.onResume();
		
		// Rebuilt on every resume from the same unchanging array.
		final ArrayAdapter<String> arrayadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, bebidas);
		lvBebidas.setAdapter(arrayadapter);
		lvBebidas.setOnItemClickListener(this);
	}
}
