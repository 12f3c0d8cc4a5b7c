package com.zalrano.asoma;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * Screen that loads the Marijaia song page from the app's assets, choosing the file by the
 * "Idioma" extra.
 */
public class Marijaiasong extends Activity {
        
        // Banner del pie
        ImageView ivPie;

        
        String idioma_consulta;

        
     // onCreate se ejecuta durante la creación de la actividad de la canción de Marijaia
        @Override
       public void onCreate(Bundle savedInstanceState)
       {
       	     super.onCreate(savedInstanceState);
           requestWindowFeature(Window.FEATURE_NO_TITLE); //Ahorramos la barra de título
           setContentView(R.layout.marijaiasong);


           Bundle extras = getIntent().getExtras(); 
           // Same precondition as Marijaia: the intent must carry an "Idioma" string extra.
           idioma_consulta = extras.getString("Idioma");
           
           WebView wv;
           wv = (WebView) findViewById(R.id.wbCancion);

		   // Here only "eu" picks the Basque file and every other value gets the Spanish one. That
		   // is the opposite default from Marijaia.
		   if (idioma_consulta.equals("eu")){
			   wv.loadUrl("file:///android_asset/marijaiasong_eu.html");           
		   }
		   else{
			   wv.loadUrl("file:///android_asset/marijaiasong.html");           
		   }
           
           
           // Botón cerrar
           ImageView ivCerrar;
           ivCerrar = (ImageView) findViewById(R.id.ivCerrar);
           ivCerrar.setOnClickListener(new View.OnClickListener() {
                   public void onClick(View v) {
                           // Aquí defino que sale y cierra esta pestaña/Activity.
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
           
           
       }
        
        
     // Esta rutina se ejecuta cuando volvemos a la Actividad desde otra Activity
     	// Refrescamos el nuevo idioma
     	@Override
        protected void onResume() {
             super.onResume();
             Bundle extras = getIntent().getExtras(); 
             // This re-reads the launching intent, and the page already loaded is not reloaded.
             idioma_consulta = extras.getString("Idioma");
             
     }
      
}
