/*
 * Displays one remedy's name and description, chosen by the integer 'Remedio' and the string
 * 'Idioma' extras that Remedios sends. The name comes from whichever name array matches the
 * language. The description comes from a string resource picked by the same index, so one index
 * links three parallel sources. Both are read again in onResume, so the text is set each time the
 * screen returns to the foreground; onCreate only finds the views and wires the footer image to
 * Utilidades.BannerClick.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class RemediosDescripcion extends Activity {
	

	/**
	 * Must stay identical in content and order to the arrays in Remedios, since the received index
	 * is a position in that list.
	 */
	String [] remedios = {"KH7", "Sin remedio, lo tienes crudo", "Física o Química", "Dormir 4 días", "Cerveza", "BloodyMary(jaia)", "Bebida isotónica", "Otra juerga", "Ponerte macareno", "Partido de Fútbol", "Ver la tele", "Cd de Alex Ubago", "Vitamina B6", "Ostras", "Vete al motivador", "Cucharadita de aceite"};
	String [] remedios_eu = {"KH7", "Erremediorik ez, latza daukazu ", "Físika edo Kimika", "4 egun lo egin", "Garagardoa", "BloodyMary(jaia)", "Edari isotonikoa", "Beste juerga bat", "Makareno jarri", "Futbol partidu bat", "Telebista ikusi", "Alex Ubagoren cda", "B6 vitamina", "Ostrak", "Automotibatzailea kontsultatu", "Olio koilarakada"};
	TextView tvNombre, tvDescripcion;
	String idioma;
	ImageView ivPie;
	int nRemedio;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.remediosdescripcion);
        
        tvNombre = (TextView) findViewById(R.id.tvNombre);
        tvDescripcion = (TextView) findViewById(R.id.tvDescripcion);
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
		// getInt returns 0 when 'Remedio' is absent, which shows the first entry. A value outside
		// 0 to 15 makes the array lookup below throw.
		nRemedio = extras.getInt("Remedio");
		idioma = extras.getString("Idioma");
		
		// Only 'es' picks the first array; any other code uses remedios_eu.
		if(idioma.equals("es")){
			tvNombre.setText(remedios[nRemedio]);
		
		}
		else{
			tvNombre.setText(remedios_eu[nRemedio]);
		}
		
		// Index n maps to resource remedios_mn, e.g. 3 gives remedios_m3. There is no default
		// case, so an index with no case leaves the description as the layout set it.
		switch(nRemedio){
			
			case 0: 
				tvDescripcion.setText(R.string.remedios_m0); 
				break;
			
			case 1: 
				tvDescripcion.setText(R.string.remedios_m1); 
				break;
				
			case 2:
				tvDescripcion.setText(R.string.remedios_m2);
				break;
			
			case 3:
				tvDescripcion.setText(R.string.remedios_m3);
				break;
			
			case 4:
				tvDescripcion.setText(R.string.remedios_m4);
				break;
			
			case 5:
				tvDescripcion.setText(R.string.remedios_m5);
				break;
				
			case 6:
				tvDescripcion.setText(R.string.remedios_m6);
				break;
				
			case 7:
				tvDescripcion.setText(R.string.remedios_m7);
				break;
				
			case 8:
				tvDescripcion.setText(R.string.remedios_m8);
				break;
				
			case 9:
				tvDescripcion.setText(R.string.remedios_m9);
				break;
				
			case 10:
				tvDescripcion.setText(R.string.remedios_m10);
				break;
			
			case 11:
				tvDescripcion.setText(R.string.remedios_m11);
				break;
				
			case 12:
				tvDescripcion.setText(R.string.remedios_m12);
				break;
				
			case 13:
				tvDescripcion.setText(R.string.remedios_m13);
				break;
			
			case 14:
				tvDescripcion.setText(R.string.remedios_m14);
				break;
				
			case 15:
				tvDescripcion.setText(R.string.remedios_m15);
				break;
			
				
			
		}
	}
	
	/**
	 * Controlar el boton 'Atras' del el telefono
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		// Back finishes this activity explicitly, then still hands the event to the superclass and
		// returns its result.
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {  
			finish();
			}
		return super.onKeyDown(keyCode, event);  
		} 
}
