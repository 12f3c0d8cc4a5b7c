/*
 * Lists the fifteen group names from a fixed array and, on a tap, opens ComparsasDescripcion with
 * the tapped row's position as the int extra "Comparsa". That screen indexes its own copy of the
 * same names and picks its texts and images by the same number, so both arrays and its switch must
 * keep one order. The back key leaves through a new MainActivity start instead of the plain back
 * stack.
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

public class Comparsas extends Activity implements AdapterView.OnItemClickListener
{
	/**
	 * Row order here is the index sent onward; inserting a name means updating the detail screen's
	 * array and cases too.
	 */
	String[] kompartsak = { "Alaiak", "Aldatxa", "Basajaunak", "Edurre", "Hauspoak", "Itsaslapurrak", "Laguntasuna", "Moskorak", "Ogeta bat", "Ontzak", "Txano Gorritxu", "Txikerak","Urbiko Lagunak","Zigorak", "Zoroak" };
	ImageView ivPie; 

	boolean lista = false;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{	
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.comparsas);
		
		ListView lvKompartsak = (ListView)findViewById(R.id.list);
		ArrayAdapter<String> arrayadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, kompartsak);
        lvKompartsak.setAdapter(arrayadapter);
        lvKompartsak.setOnItemClickListener(this);
        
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
	public void onItemClick(AdapterView<?> parent, View v, int posicion, long id) 
	{
		
		lista = true;
		Intent ikompartsak = new Intent(this,ComparsasDescripcion.class);
		ikompartsak.putExtra("Comparsa", posicion);
		startActivity(ikompartsak);
		
	}

	@Override
	protected void onResume()
	{
		super.onResume();	
	}
	//ENGANCHAR BOTON FISICO ATRAS
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK)
		{
			Intent i = new Intent(this,MainActivity.class);
			// CLEAR_TOP removes any activities above an existing MainActivity in the task, and
			// "Tab" 1 is passed along for it to read.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("Tab", 1);
			startActivity(i);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
