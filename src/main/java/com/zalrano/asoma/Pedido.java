/*
 * Shows a text summary of a drink order whose counts arrive as String extras in the starting
 * Intent, as Pedir sends them. onResume rebuilds the summary each time the screen comes to the
 * foreground and lists only the non-zero items. Back simply closes the screen.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class Pedido extends Activity {

	  
	ImageView ivPie;
	
	
	/**
	 * Counts are decimal strings; Pedir sends spinner positions "0" to "15", or "" if no selection
	 * was reported yet.
	 */
	String Birras;
	String Kalis;
	String vBirras;
	String vKalis;
	String Zurras;



	
	TextView tvPedido;

	
		public void onCreate(Bundle savedInstanceState)
	    {
	            super.onCreate(savedInstanceState);
	            requestWindowFeature(Window.FEATURE_NO_TITLE); //Ahorramos la barra de título
	            setContentView(R.layout.pedido);

                 tvPedido = (TextView) findViewById(R.id.tvPedido);

                 ivPie = (ImageView) findViewById(R.id.ivPie);
         		ivPie.setOnClickListener(new View.OnClickListener() {
         			@Override
         			public void onClick(View v) {
         				Utilidades.BannerClick(getApplicationContext());
         			}
         		});

	            }

		@Override
		protected void onResume() {
			
			// Recuperamos los Strings de Pedir
			super.onResume();
            // All five keys must be present, since a missing one is null and its equals call below
            // throws a NullPointerException.
            Bundle bundle = getIntent().getExtras();
            Birras = bundle.getString("Birras");
            Kalis = bundle.getString("Kalis");
            vBirras = bundle.getString("vBirras");
            vKalis =   bundle.getString("vKalis");
            Zurras =   bundle.getString("Zurras");
            

            // Escribimos un Pedido de resúmen en un TextView
            String pedido = getString(R.string.pedido_sacame);
          
            // Items are appended in this fixed order, each as count, space, label and newline. For
            // example, Zurras "2", Kalis "3" and the rest "0" give pedido_sacame + "2 " +
            // pedido_pzurra + "\n3 " + pedido_kkalimotxo + "\n".
            if (!Zurras.equals("0"))
            { pedido = pedido + Zurras + " " + getString(R.string.pedido_pzurra) + "\n"; }
            if (!Birras.equals("0"))
            { pedido = pedido + Birras + " " + getString(R.string.pedido_kcerveza) + "\n"; }
            if (!Kalis.equals("0"))
            { pedido = pedido + Kalis + " " + getString(R.string.pedido_kkalimotxo) + "\n"; }
            if (!vBirras.equals("0"))
            { pedido = pedido + vBirras + " " + getString(R.string.pedido_vcerveza) + "\n"; }
            if (!vKalis.equals("0"))
            { pedido = pedido + vKalis + " " + getString(R.string.pedido_vkalimotxo) + "\n"; }

            // When every count is "0", the header is dropped and pedido_0 replaces the whole text.
            // The match is exact, so "" counts as non-zero.
            if (Zurras.equals("0") && Birras.equals("0") && Kalis.equals("0") && vBirras.equals("0") && vKalis.equals("0"))
            { pedido = getString(R.string.pedido_0); }
            
            tvPedido.setText(pedido);
            
            
		}
		
		public boolean onKeyDown(int keyCode, KeyEvent event) {
		   	if (keyCode == KeyEvent.KEYCODE_BACK) {
		        	finish();
		    }    	
		   	return super.onKeyDown(keyCode, event);
		}

}
