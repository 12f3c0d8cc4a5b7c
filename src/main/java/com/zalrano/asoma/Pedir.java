package com.zalrano.asoma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

/**
 * Order form where five spinners pick quantities from 0 to 15 and the button passes them to Pedido
 * as strings.
 */
public class Pedir extends Activity implements AdapterView.OnItemSelectedListener {

	Spinner spPedirKali;
	Spinner spPedirBirra;

	Spinner spPedirvKali;
	Spinner spPedirvBirra;
	
	Spinner spPedirZurra;

	
	
	/**
	 * These stay empty until onItemSelected has run, after which they hold spinner positions as
	 * text.
	 */
	String birras=""; 
	String kalis="";
	String vbirras="";
	String vkalis="";
	String zurras="";

	Button btPedir;

	/**
	 * Each entry's text equals its index, so a spinner position converts directly to the quantity;
	 * for example, position 7 is "7". Keep text and index in step if the list changes.
	 */
	String [] cadena={"0","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15"};
	
	
	ImageView ivPie;
	
	public void onCreate(Bundle savedInstanceState)
    {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE); //Ahorramos la barra de título
            setContentView(R.layout.pedir);
           
             btPedir = (Button) findViewById(R.id.btPedir); 
             
             // Banner del pie
       		ivPie = (ImageView) findViewById(R.id.ivPie);
       		ivPie.setOnClickListener(new View.OnClickListener() {
       			@Override
       			public void onClick(View v) {
       				Utilidades.BannerClick(getApplicationContext());
       			}
       		});

            
         
            }
	
	 /**
	  * Views, listeners and adapters are set up here rather than in onCreate, so this repeats on
	  * every resume, except the adapters, which are set once and keep the chosen quantities.
	  */
	 protected void onResume() {
         super.onResume();

         // Carga de Combos
        
         ArrayAdapter<?> adaptador = new ArrayAdapter<Object>(this,android.R.layout.simple_spinner_item,cadena);
          
         spPedirBirra = (Spinner)findViewById(R.id.spPedirBirra);
         spPedirBirra.setOnItemSelectedListener(this);
       
         spPedirKali = (Spinner)findViewById(R.id.spPedirKali);
         spPedirKali.setOnItemSelectedListener(this);

         spPedirvKali = (Spinner)findViewById(R.id.spPedirvKali);
         spPedirvKali.setOnItemSelectedListener(this);

         spPedirvBirra = (Spinner)findViewById(R.id.spPedirvBirra);
         spPedirvBirra.setOnItemSelectedListener(this);

         spPedirZurra = (Spinner)findViewById(R.id.spPedirZurra);
         spPedirZurra.setOnItemSelectedListener(this);


         // One adapter instance is shared by all five spinners. It only reads cadena, and no code
         // changes cadena. It is set only once, since setting it again puts every spinner back
         // to 0.
         if (spPedirZurra.getAdapter() == null) {
             spPedirKali.setAdapter(adaptador);
             spPedirBirra.setAdapter(adaptador);
             spPedirvKali.setAdapter(adaptador);
             spPedirvBirra.setAdapter(adaptador);
             spPedirZurra.setAdapter(adaptador);
         }
         
         btPedir.setOnClickListener(new View.OnClickListener() {
             public void onClick(View v) {
                     // Lanzamos la pestaña o Actividad introduciendo los valores (Strings) en variables Atributo de Pedir

                	  Intent ipedido=new Intent(getApplicationContext(), Pedido.class);
                   // These extra keys must match the ones Pedido reads: "Birras", "Kalis",
                   // "vBirras", "vKalis", "Zurras".
                   ipedido.putExtra("Birras", birras);
                   ipedido.putExtra("Kalis", kalis);
                   ipedido.putExtra("vBirras", vbirras);
                   ipedido.putExtra("vKalis", vkalis);
                   ipedido.putExtra("Zurras", zurras);
                   startActivity(ipedido);

             }
     });

    
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			
		
		
             // One listener serves all five spinners, so parent and position are ignored and all
             // five positions are read again on any change.
             int posicion = spPedirBirra.getSelectedItemPosition();
             int posicion2 = spPedirKali.getSelectedItemPosition();
             
             int posicion3 = spPedirvBirra.getSelectedItemPosition();
             int posicion4 = spPedirvKali.getSelectedItemPosition();

             int posicion5 = spPedirZurra.getSelectedItemPosition();
             
             
             birras = String.valueOf(posicion);
             kalis= String.valueOf(posicion2);
             
             vbirras = String.valueOf(posicion3);
             vkalis= String.valueOf(posicion4);

             zurras= String.valueOf(posicion5);

             
        // En este punto tenemos como Strings los valores recogidos de los Spinners
		}
 
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}



	public boolean onKeyDown(int keyCode, KeyEvent event) {
		   	if (keyCode == KeyEvent.KEYCODE_BACK) {
		        	finish();
		    }    	
		   	return super.onKeyDown(keyCode, event);
		}
	
	

}
