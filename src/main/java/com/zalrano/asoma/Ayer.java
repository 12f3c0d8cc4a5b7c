/*
 * Collects six radio-group answers about the previous day and forwards them as Intent extras to
 * AyerDescripcion. onCreate binds the views and disables the three score buttons. onResume reads
 * the language extra and installs one listener per group; each listener stores its value in a
 * field and sets the matching b_ flag. The hook-up group drives the score group: yes enables its
 * buttons and marks the score unanswered, while no forces the score to 0. Comenzar checks all six
 * flags, sends the stored values, then clears the form.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

/**
 * Form screen for the previous day's settings. Comenzar sends the choices to AyerDescripcion only
 * after the start, age, sex, hook-up, score and hours groups have each been answered.
 */
public class Ayer extends Activity {
	
	String idioma, cuando, edad, sexo, ligue;
	RadioGroup rgInicio, rgEdad, rgSexo, rgLigue, rgPLigue, rgHoras;
	RadioButton rbpl0, rbpl1, rbpl2;
	Button btComenzar;
	Boolean b_inicio = false, b_edad = false, b_sexo = false, b_ligue = false, b_pligue = false, b_horas = false;
	/**
	 * pligue is 1 to 3 from the score buttons, or 0 after answering no in rgLigue; horas holds 4,
	 * 5 or 9 from rgHoras.
	 */
	int pligue, horas;
	ImageView ivPie;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ayerconfiguracion);
		
		rgInicio = (RadioGroup)findViewById(R.id.rgInicio);
		rgEdad = (RadioGroup)findViewById(R.id.rgEdad);
		rgSexo = (RadioGroup)findViewById(R.id.rgSexo);
		rgLigue = (RadioGroup)findViewById(R.id.rgLigue);
		rgPLigue = (RadioGroup)findViewById(R.id.rgPuntuacion);
		rbpl0 = (RadioButton)findViewById(R.id.rbpl0);
		rbpl1 = (RadioButton)findViewById(R.id.rbpl1);
		rbpl2 = (RadioButton)findViewById(R.id.rbpl2);
		rgHoras = (RadioGroup)findViewById(R.id.rgHoras);
		// The score buttons start disabled, so a score can only be picked after answering yes in
		// rgLigue.
		rbpl0.setEnabled(false);
		rbpl1.setEnabled(false);
		rbpl2.setEnabled(false);
		ivPie = (ImageView)findViewById(R.id.ivPie);
		ivPie.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Utilidades.BannerClick(getApplicationContext());
			}
		});
	}

	@Override 
	protected void onResume() {
		super.onResume();
		Intent intent = getIntent();
		// The launching Intent must carry extras, since getExtras() is dereferenced directly; the
		// language is passed on unchanged to AyerDescripcion.
		idioma = intent.getExtras().getString("Idioma");
		rgPLigue.setEnabled(false);
		
		rgInicio.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.rbi0: 
						cuando = getString(R.string.ayer_m);
						break;
					case R.id.rbi1: 
						cuando = getString(R.string.ayer_t);
						break;
					// A checkedId of -1, which clearCheck delivers, lands here: the stored value
					// is kept, but the flag below is still set to true.
					default:
						break;
				}
				b_inicio = true;
			}
		});
		
		rgEdad.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.rge0: 
						edad = "16-35";
						break;
					case R.id.rge1: 
						edad = "36-55";
						break;
					case R.id.rge2: 
						edad = "55-100";
						break;
					default:
						break;
				}
				b_edad = true;
			}
		});
		
		rgSexo.setOnCheckedChangeListener(new OnCheckedChangeListener() {		
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.rgs1: 
						sexo = getString(R.string.ayer_mujer);
						break;
					case R.id.rgs0: 
						sexo = getString(R.string.ayer_hombre);
						break;
					default:
						break;
				}
				b_sexo = true;
			}
		});
		
		rgLigue.setOnCheckedChangeListener(new OnCheckedChangeListener() {		
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.rgl0: 
						ligue = getString(R.string.si);
						rbpl0.setEnabled(true);
						rbpl1.setEnabled(true);
						rbpl2.setEnabled(true);
						// La puntuación vuelve a estar sin responder
						b_pligue = false;
						break;
					case R.id.rgl1: 
						ligue = getString(R.string.no);
						pligue = 0;
						// Clearing the score group fires its listener with -1, which takes the
						// default branch and sets b_pligue, so a no answer counts as answered with
						// pligue still 0.
						rgPLigue.clearCheck();
						rbpl0.setEnabled(false);
						rbpl1.setEnabled(false);
						rbpl2.setEnabled(false);
						break;
					default:
						break;
				}
				b_ligue = true;
			}
		});
		
		rgPLigue.setOnCheckedChangeListener(new OnCheckedChangeListener() {		
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.rbpl0: 
						pligue = 1;
						break;
					case R.id.rbpl1: 
						pligue = 2;
						break;
					case R.id.rbpl2: 
						pligue = 3;
						break;
					default:
						break;
				}
				b_pligue = true;
			}
		});
		
		rgHoras.setOnCheckedChangeListener(new OnCheckedChangeListener() {		
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.rgf0: 
						horas = 4;
						break;
					case R.id.rgf1: 
						horas = 5;
						break;
					case R.id.rgf2: 
						horas = 9;
						break;
					default:
						break;
				}
				b_horas = true;
			}
		});
		
		btComenzar = (Button)findViewById(R.id.btComenzar);
		btComenzar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Ayer.this, AyerDescripcion.class);
				// Sexo y puntuación también han de estar respondidos; con ligue "no" la puntuación
				// queda respondida a 0.
				if(b_inicio && b_edad && b_sexo && b_ligue && b_pligue && b_horas) {
					i.putExtra("Comienzo", cuando );
					i.putExtra("Edad", edad );
					i.putExtra("Sexo", sexo );
					i.putExtra("Ligue", ligue );
					i.putExtra("PLigue", pligue );
					i.putExtra("Horas", horas );
					i.putExtra("Idioma", idioma );
					// Each clearCheck fires its group's listener with -1, which sets that group's
					// flag back to true, so the flags can only be reset after all six groups have
					// been cleared.
					rgInicio.clearCheck();
					rgEdad.clearCheck();
					rgSexo.clearCheck();
					rgLigue.clearCheck();
					rgPLigue.clearCheck();
					rgHoras.clearCheck();
					startActivity(i);
					b_inicio = false;
					b_edad = false;
					b_sexo = false;
					b_ligue = false;
					b_pligue = false;
					b_horas = false;
				}
			}
		});
	}
	
	// Método que recoge la pulsación en el botón back
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // finish() closes the form, and the key event is still handed on to the superclass
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	finish();
        } 
        return super.onKeyDown(keyCode, event);
    }
}
