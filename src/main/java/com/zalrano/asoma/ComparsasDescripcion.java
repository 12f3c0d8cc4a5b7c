/*
 * Shows one group's detail page: its name, two text blocks and two images, all chosen by the int
 * extra "Comparsa" that Comparsas sends with the tapped row's position. onCreate only builds the
 * layout and the footer click. The content is filled in onResume, so it is rewritten each time the
 * screen returns to the foreground. The index selects the name from a local copy of the fifteen
 * names, and a switch case selects the string and drawable resources. The array order, the case
 * numbers and the list order in Comparsas must therefore all agree. The back key simply finishes,
 * returning to the list.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class ComparsasDescripcion extends Activity
{
	int nKompartsak;
	TextView tvNombre,tvHistoria,tvIndumentaria;
	ImageView ivCerrar,ivLogo,ivPareja,ivPie;
	
	/**
	 * Must match the list screen's array entry for entry; position n here is the name shown for
	 * case n below.
	 */
	String[] kompartsak = { "Alaiak", "Aldatxa", "Basajaunak", "Edurre", "Hauspoak", "Itsaslapurrak", "Laguntasuna","Moskorak", "Ogeta bat", "Ontzak", "Txano Gorritxu", "Txikerak","Urbiko Lagunak" ,"Zigorak", "Zoroak" };
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{	
			super.onCreate(savedInstanceState);
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.comparsasdescripcion);
			
			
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
	protected void onResume()
	{
		super.onResume();
		// Views are looked up on every resume and held in locals for this pass only.
		TextView tvNombre= (TextView)findViewById(R.id.tvNombre);
		ImageView ivLogo= (ImageView)findViewById(R.id.ivLogo);
		TextView tvHistoria= (TextView)findViewById(R.id.tvHistoria);
		TextView tvIndumentaria= (TextView)findViewById(R.id.tvIndumentaria);
		ImageView ivPareja= (ImageView)findViewById(R.id.ivPareja);
			
		// Reads the position sent by Comparsas; valid values are 0 to 14, which are the indices of
		// the array and also the switch cases. For example, a tap on the fourth row gives 3, which
		// shows "Edurre" with the edurre texts and images.
		nKompartsak=this.getIntent().getExtras().getInt("Comparsa");
		
		tvNombre.setText(kompartsak[nKompartsak]);
		Log.d("nkomparsa", nKompartsak+"");
				// Each case fills the two text views with that group's pair of string resources
				// and sets the logo and pair images as view backgrounds. Resource names do not
				// always spell the group name the same way (cases 3, 7, 11 and 13), so each case's
				// identifiers are matched one by one rather than built from the name.
				switch(nKompartsak)
				{
					case 0: 
						tvHistoria.setText(R.string.alaiak_h);
						tvIndumentaria.setText(R.string.alaiak_i);
						ivLogo.setBackgroundResource(R.drawable.alaiak);	
						ivPareja.setBackgroundResource(R.drawable.mu_alaiak);
						break;
					case 1:
						tvHistoria.setText(R.string.aldatxa_h);
						tvIndumentaria.setText(R.string.aldatxa_i);
						ivLogo.setBackgroundResource(R.drawable.aldatxa);	
						ivPareja.setBackgroundResource(R.drawable.mu_aldatxa);
						break;
					case 2:
						tvHistoria.setText(R.string.basajaunak_h);
						tvIndumentaria.setText(R.string.basajaunak_i);
						ivLogo.setBackgroundResource(R.drawable.basajaunak);	
						ivPareja.setBackgroundResource(R.drawable.mu_basajaunak);
						break;
					case 3:
						tvHistoria.setText(R.string.edurre_h);
						tvIndumentaria.setText(R.string.edurre_i);
						ivLogo.setBackgroundResource(R.drawable.edure);
						ivPareja.setBackgroundResource(R.drawable.mu_edurre);
						break;
					case 4:
						tvHistoria.setText(R.string.hauspoak_h);
						tvIndumentaria.setText(R.string.hauspoak_i);
						ivLogo.setBackgroundResource(R.drawable.hauspoak);
						ivPareja.setBackgroundResource(R.drawable.mu_hauspoak);
						break;
					case 5:
						tvHistoria.setText(R.string.itsaslapurrak_h);
						tvIndumentaria.setText(R.string.itsaslapurrak_i);
						ivLogo.setBackgroundResource(R.drawable.itsaslapurrak);	
						ivPareja.setBackgroundResource(R.drawable.mu_itsaslapurrak);
						break;
					case 6:
						tvHistoria.setText(R.string.laguntasuna_h);
						tvIndumentaria.setText(R.string.laguntasuna_i);
						ivLogo.setBackgroundResource(R.drawable.laguntasuna);	
						ivPareja.setBackgroundResource(R.drawable.mu_laguntasuna);
						break;
					case 7:
						tvHistoria.setText(R.string.moskorak_h);
						tvIndumentaria.setText(R.string.moskorak_i);
						ivLogo.setBackgroundResource(R.drawable.moskorak);	
						ivPareja.setBackgroundResource(R.drawable.mu_mozkorrak);
						break;
					case 8:
						tvHistoria.setText(R.string.ogetabat_h);
						tvIndumentaria.setText(R.string.ogetabat_i);
						ivLogo.setBackgroundResource(R.drawable.ogetabat);	
						ivPareja.setBackgroundResource(R.drawable.mu_ogetabat);
						break;
					case 9:
						tvHistoria.setText(R.string.ontzak_h);
						tvIndumentaria.setText(R.string.ontzak_i);
						ivLogo.setBackgroundResource(R.drawable.ontzak);	
						ivPareja.setBackgroundResource(R.drawable.mu_ontzak);
						break;
					case 10:
						tvHistoria.setText(R.string.txanogorritxu_h);
						tvIndumentaria.setText(R.string.txanogorritxu_i);
						ivLogo.setBackgroundResource(R.drawable.txanogorritxu);	
						ivPareja.setBackgroundResource(R.drawable.mu_txanogorritxu);
						break;
					case 11:
						tvHistoria.setText(R.string.txikerak_h);
						tvIndumentaria.setText(R.string.txikerak_i);
						ivLogo.setBackgroundResource(R.drawable.txikerak);	
						ivPareja.setBackgroundResource(R.drawable.mu_txikerrak);
						break;
					case 12:
						tvHistoria.setText(R.string.urbikolagunak_h);
						tvIndumentaria.setText(R.string.urbikolagunak_i);
						ivLogo.setBackgroundResource(R.drawable.urbikolagunak);	
						ivPareja.setBackgroundResource(R.drawable.mu_urbikolagunak);
						break;
					case 13:
						tvHistoria.setText(R.string.zigorak_h);
						tvIndumentaria.setText(R.string.zigorak_i);
						ivLogo.setBackgroundResource(R.drawable.zigorak);	
						ivPareja.setBackgroundResource(R.drawable.mu_zigorrak);
						break;
					case 14:
						tvHistoria.setText(R.string.zoroak_h);
						tvIndumentaria.setText(R.string.zoroak_i);
						ivLogo.setBackgroundResource(R.drawable.zoroak);	
						ivPareja.setBackgroundResource(R.drawable.mu_zoroak);
						break;
				}
	}	

	//ENGANCHAR BOTON FISICO ATRAS
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
	
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK)
			{
				// Finishing pops back to the Comparsas list below it; the event still goes on to
				// the superclass.
				finish();
			}
		return super.onKeyDown(keyCode, event);
	}
}
