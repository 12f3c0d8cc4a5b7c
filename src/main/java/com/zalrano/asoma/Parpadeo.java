package com.zalrano.asoma;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Screen that flashes lyParpadea between two colors once a second. The "Mensaje" int extra picks
 * the pair.
 */
public class Parpadeo extends Activity {
	
	// Declaro variables y otros. El valor de mensaje llega de otra Activity

	int mensaje;
	TextView tv1;
	Button btParaParpadeo;

	String [] colores={"rojo", "amarillo", "verde", "azul", "lila", "negro", "blanco", "rosa", "gris","naranja"};

	int vuelta = 0;
	
	
    LinearLayout lyParpadea;

	ImageView ivPie;
    
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); //Ahorramos la barra de título
		setContentView(R.layout.parpadeo);

				
		Bundle extras = getIntent().getExtras();
		// getInt returns 0 when the key is absent. A value of 0 or above 14 matches no case in
		// actualizar, so the background is set to color 0, which is fully transparent, on every
		// tick.
		mensaje = extras.getInt("Mensaje");

		lyParpadea = (LinearLayout) findViewById(R.id.lyParpadea);
		
        // Botón cerrar
        btParaParpadeo=(Button)findViewById(R.id.btParaParpadeo);
        btParaParpadeo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        finish();
                }
        });

        // Banner del pie
  		ivPie = (ImageView) findViewById(R.id.ivPie);
  		ivPie.setOnClickListener(new View.OnClickListener() {
  			@Override
  			public void onClick(View v) {
  				Utilidades.BannerClick(getApplicationContext());
  			}
  		});
		
		
        // Arrancamos el parpadeo
			hand.removeCallbacks(actualizar);
			// Removing first keeps a single chain of callbacks. The first change comes after 100
			// ms, and after that actualizar reposts itself every 1000 ms.
			hand.postDelayed(actualizar, 100);
	}
	
	// Una forma de hacerlo es declarar una variable que se vaya aumentando de 1 en 1 y que dependiendo del valor haga lo que le pedimos en el case
	public void Coloreame(){
		Resources res = getResources();
    	int col = 0;
    	
    	if ( vuelta <2 ){
    		vuelta = vuelta + 1;
    	}
    	
    	switch (vuelta){
    	case 1:
    		col = res.getColor(R.color.amarillo);
    		break;
    	case 2:
    		col = res.getColor(R.color.rojo);
    		break;    		
    	}
    	
    	tv1.setBackgroundColor(col);
	}
	
	/**
	 * The Handler is created on the thread that builds the activity, so actualizar runs on the UI
	 * thread and can change views.
	 */
	Handler hand = new Handler();
	private Runnable actualizar = new Runnable() {
	@Override
	public void run() {
		
	Resources res = getResources();
	int col = 0;

		// Alterna dos colores según el valor de mensaje
  		switch (mensaje)
    	{
    	// Odd values step up and even values step down, so mensaje swaps within its pair. For
    	// example, 3 shows black and becomes 4, then 4 shows red and becomes 3. The pairs are 1-2,
    	// 3-4 and so on up to 13-14, so keep this odd/even direction when adding a pair.
    	case 1:
    		col = res.getColor(R.color.negro);
    		mensaje = mensaje + 1;
    		
    		break;
    	case 2:
    		col = res.getColor(R.color.amarillo);
    		mensaje = mensaje - 1;
    		break;
    	case 3:
    		col = res.getColor(R.color.negro);
    		mensaje=mensaje+1;
    		break;
    	case 4:
    		col = res.getColor(R.color.rojo);
    		mensaje = mensaje - 1;
    		break;
    	case 5:
    		col = res.getColor(R.color.negro);
    		mensaje=mensaje+1;
    		break;

    	case 6:
    		col = res.getColor(R.color.verde);
    		mensaje = mensaje - 1;
    		break;

    	case 7:
    		col = res.getColor(R.color.amarillo);
    		mensaje=mensaje+1;
    		break;
    	case 8:
    		col = res.getColor(R.color.lila);
    		mensaje = mensaje - 1;
    		break;
    	case 9:
    		col = res.getColor(R.color.negro);
    		mensaje=mensaje+1;
    		break;

    	case 10:
    		col = res.getColor(R.color.amarillo);
    		mensaje = mensaje - 1;
    		break;
    	case 11:
    		col = res.getColor(R.color.verde);
    		mensaje=mensaje+1;
    		break;
    		
    	case 12:
    		col = res.getColor(R.color.naranja);
    		mensaje = mensaje - 1;
    		break;
    	case 13:
    		col = res.getColor(R.color.azul);
    		mensaje=mensaje+1;
    		break;    		
    	case 14:
    		col = res.getColor(R.color.rosa);
    		mensaje = mensaje - 1;
    		break;
    	}
    	
  		// lyParpadea must be assigned before the first tick, which onCreate does before posting.
  		lyParpadea.setBackgroundColor(col);
  	// Volvemos a ejecutarlo cada segundo
  			hand.postDelayed(this, 1000);
	}
	};

	// Al cerrar la pantalla se para el parpadeo
	@Override
	protected void onDestroy() {
		super.onDestroy();
		hand.removeCallbacks(actualizar);
	}

	//Método que controla el boton BACK. Cierra esta actividad
	   public boolean onKeyDown(int keyCode, KeyEvent event) {
		   if (keyCode == KeyEvent.KEYCODE_BACK) {
		       	finish();
		   }    	
			return super.onKeyDown(keyCode, event);
		}

}
