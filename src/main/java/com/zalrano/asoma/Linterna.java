/*
 * Turns the screen into a simple light by switching the background of one LinearLayout between
 * white and black color resources through two buttons. A short toast appears each time the screen
 * is created. A close icon finishes the activity, and the footer banner calls
 * Utilidades.BannerClick.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class Linterna extends Activity {
	private Button btEncenderLinterna;
	private Button btApagarLinterna;
	private LinearLayout linearLinterna;

	ImageView ivPie;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.linterna);


		linearLinterna = (LinearLayout) findViewById(R.id.linearLinterna);

		btEncenderLinterna = (Button) findViewById(R.id.btEncenderLinterna);
		btApagarLinterna = (Button) findViewById(R.id.btApagarLinterna);

		// The message comes from a string resource and shows once per onCreate, including when the
		// activity is recreated.
		Toast.makeText(this, R.string.linterna_m1,
				Toast.LENGTH_SHORT).show();

		btEncenderLinterna.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The light is on only as long as the layout shows the white color resource.
				// Nothing is stored, so a recreated activity starts with the layout's own
				// background.
				linearLinterna.setBackgroundResource(R.color.blanco);
			}
		});

		btApagarLinterna.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The off button sets the black color resource on the same layout.
				linearLinterna.setBackgroundResource(R.color.negro);
			}
		});
		
		ImageView ivCerrar = (ImageView) findViewById(R.id.ivCerrar);		
		ivCerrar.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				// Finishing returns to whatever activity is below this one on the back stack.
				finish();				
			}
		});
		
		ivPie = (ImageView) findViewById(R.id.ivPie);
		ivPie.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Utilidades.BannerClick(getApplicationContext());
			}
		});
	}

	

	

}
