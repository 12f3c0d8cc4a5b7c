/*
 * Shows a spinner of Spanish phrases and, whenever one is selected, writes the text at the same
 * index of a parallel array into a text view. The two arrays are matched by position only, so they
 * must keep the same length and order; both hold sixteen entries.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

public class Euskera extends Activity implements AdapterView.OnItemSelectedListener
{
	String[] cadena = { "Hola", "Buenos días", "Buenas noches", "Adiós", "Gracias", "No", "Sí", "Por favor", "Uno","Dos","Tres", "Cómo te llamas?", "Cuántos años tienes?", "Dónde vives? ","Eres muy guapa", "Te quiero" };
	/**
	 * Entry n is shown for spinner entry n in cadena; some entries add a remark after the
	 * translation.
	 */
	String[] cadenatraducida = { "kaixo!, aupa!!,  iepa!!, ieee! - Siempre acompañado de un fuerte empujón en la espalda y voz altisonante", "Egunon ", "Gabon", "agur! - Si te vas a ir a casa no lo digas y sal corriendo, ¡insistirán en que te quedes!", "Eskerrik asko", "Ez", "Bai", "Mesedez","Bat","Bi","Hiru", "Zein da zure izena?","Zenbat urte dituzu?","Non bizi zara?","Oso polita zara", "Maite zaitut" };
	Spinner spEuskera;
	TextView tvTraduccion;
	ImageView ivPie; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.traducir);
		spEuskera= (Spinner)findViewById(R.id.spEuskera);
		tvTraduccion=(TextView)findViewById(R.id.tvTraducir);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,cadena);
		spEuskera.setAdapter(adapter);
		spEuskera.setOnItemSelectedListener(this);
		ivPie=(ImageView)findViewById(R.id.ivPie);
				
			//Pie de pagina accion al pulsar sobre este
			ivPie.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					Utilidades.BannerClick(getApplicationContext());
				}
			});		
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
	{
		// Reads the position from the spinner rather than from the position parameter; both refer
		// to the newly selected row. The spinner reports its first selection once laid out, so
		// entry 0 shows without any user action. Picking the ninth row gives index 8 and shows the
		// matching entry.
		int posicion = spEuskera.getSelectedItemPosition();
		tvTraduccion.setText(cadenatraducida[posicion]);
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) 
	{		
	}
	//ENGANCHAR BOTON FISICO ATRAS
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{	
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK)
		{	
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
