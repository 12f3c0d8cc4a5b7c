/*
 * Shows a tappable list of remedy names in one of two languages and opens RemediosDescripcion for
 * the one the user picks. onResume reads the 'Idioma' extra, binds either remedios or remedios_eu
 * to the list, and registers this activity as the click listener. onItemClick passes on the
 * zero-based row position and the same language code. The row order must therefore match the
 * arrays and the switch in RemediosDescripcion.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

public class Remedios extends Activity implements AdapterView.OnItemClickListener {

	ListView lvRemedios;
	/**
	 * Order matters: the list position is sent as 'Remedio', and RemediosDescripcion uses it to
	 * index its own copies of these arrays and to pick the description resource.
	 */
	String [] remedios = {"KH7", "Sin remedio, lo tienes crudo", "Física o Química", "Dormir 4 días", "Cerveza", "BloodyMary(jaia)", "Bebida isotónica", "Otra juerga", "Ponerte macareno", "Partido de Fútbol", "Ver la tele", "Cd de Alex Ubago", "Vitamina B6", "Ostras", "Vete al motivador", "Cucharadita de aceite"};
	String [] remedios_eu = {"KH7", "Erremediorik ez, latza daukazu ", "Físika edo Kimika", "4 egun lo egin", "Garagardoa", "BloodyMary(jaia)", "Edari isotonikoa", "Beste juerga bat", "Makareno jarri", "Futbol partidu bat", "Telebista ikusi", "Alex Ubagoren cda", "B6 vitamina", "Ostrak", "Automotibatzailea kontsultatu", "Olio koilarakada"};
	String idioma;
	ImageView ivPie;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.remedios);    
        ivPie = (ImageView) findViewById(R.id.ivPie);
        
		ivPie.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Utilidades.BannerClick(getApplicationContext());
				}
			});
        
	}
	
	protected void onResume() {
		super.onResume();
		Bundle extras = getIntent().getExtras(); 
		// The launching intent must carry extras with an 'Idioma' string; with no extras this line
		// throws, and with no key the equals check below throws.
		idioma = extras.getString("Idioma");
		
		
		lvRemedios = (ListView) findViewById(R.id.list);
		ArrayAdapter<String> arrayadapter;
		
		// Only the exact code 'es' selects the first array; any other value falls back to
		// remedios_eu.
		if(idioma.equals("es")){
				
			arrayadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, remedios); 
			
		}
		else{
			
			arrayadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, remedios_eu); 
			
		}
			
		lvRemedios.setAdapter(arrayadapter);
		lvRemedios.setOnItemClickListener(this);
    }

	/**
	 * Al hacer click sobre uno de los remedios
	 */
	public void onItemClick(AdapterView<?> parent, View v, int posicion, long id) {
		Intent iremedio = new Intent(this, RemediosDescripcion.class);
		// posicion is the zero-based row index, e.g. tapping the fifth row sends 4, which the next
		// screen maps to remedios[4] and remedios_m4.
		iremedio.putExtra("Remedio", posicion);	
		iremedio.putExtra("Idioma", idioma);
		startActivity(iremedio);		
	}	

	/**
	 * Controlar el boton 'Atras' del el telefono
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		// Back finishes this activity, then still passes the event to the superclass, whose result
		// is returned.
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {  
			finish();
			}
		return super.onKeyDown(keyCode, event);  
		}
}
