/*
 * Lets the user pick one of seven radio buttons, and each pick starts Parpadeo with a different
 * int extra "Mensaje". The selection listener does the launching, so there is no confirm step; the
 * back key closes this screen.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;

public class ConfiguraParpadeo extends Activity implements RadioGroup.OnCheckedChangeListener
{
	RadioGroup rgOpciones;
	ImageView ivPie; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{	
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.configuraparpadeo);
		
		rgOpciones=(RadioGroup)findViewById(R.id.rgOpciones);		
		// The listener fires only when the checked button changes, so tapping the button already
		// checked does not launch Parpadeo again.
		rgOpciones.setOnCheckedChangeListener(this);
		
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
	public void onCheckedChanged(RadioGroup group, int checkedId) 
	{
		// Buttons rb1 to rb7 map in order to the odd values 1, 3, 5, 7, 9, 11 and 13; for example,
		// rb4 sends 7. An id with no case starts nothing.
		switch (checkedId)
		{
			case R.id.rb1:
				Intent intent1 = new Intent(this, Parpadeo.class);
				intent1.putExtra("Mensaje", 1);
				startActivity(intent1);
			break;
			
			case R.id.rb2:
				Intent intent2 = new Intent(this, Parpadeo.class);
				intent2.putExtra("Mensaje", 3);
				startActivity(intent2);
			break;
			
			case R.id.rb3:
				Intent intent3 = new Intent(this, Parpadeo.class);
				intent3.putExtra("Mensaje", 5);
				startActivity(intent3);
			break;
			
			case R.id.rb4:
				Intent intent4 = new Intent(this, Parpadeo.class);
				intent4.putExtra("Mensaje", 7);
				startActivity(intent4);
			break;
			
			case R.id.rb5:
				Intent intent5 = new Intent(this, Parpadeo.class);
				intent5.putExtra("Mensaje", 9);
				startActivity(intent5);
			break;
			
			case R.id.rb6:
				Intent intent6 = new Intent(this, Parpadeo.class);
				intent6.putExtra("Mensaje", 11);
				startActivity(intent6);
			break;
			
			case R.id.rb7:
				Intent intent7 = new Intent(this, Parpadeo.class);
				intent7.putExtra("Mensaje", 13);
				startActivity(intent7);
			break;			
		}
	}
	//ENGANCHAR BOTON FISICO ATRAS
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK)
		{	
			// Finishing returns to whatever started this screen; the event is then still handed to
			// the superclass.
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
