/*
 * Runs a one-question quiz that picks one of ten questions at random each time the screen resumes.
 * It shows that question's picture for five seconds, then covers it and shows the question and
 * three choices in Spanish or Basque. Accept maps the checked choice to A, B or C and compares it
 * with the answer key entry for that question. A match opens a dialog leading to
 * SupervivenciaActivity and a miss opens one leading to Retirada; both pass the language code on.
 * The question index x is shared by onResume and the Accept listener, and the timer by
 * pantallanegra and onPause.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class Alcoholimetrop extends Activity {
	String Idioma;
	ImageView ivPrueba,ivPie;
	TextView tvPregunta;
	RadioGroup rgSoluciones;
	Button btAceptar, btContinuar;
	/**
	 * The three choice buttons stand for answers A, B and C in this order, as ObtenerRespuestas
	 * maps them.
	 */
	RadioButton rgs1, rgs2, rgs3;
	/**
	 * Letter of the checked choice. Only ObtenerRespuestas writes it, so it stays null until a
	 * checked button has been read.
	 */
	String soluciona;
	/**
	 * Index of the current question, 0 to 9. onResume sets it, and the Accept listener reads it to
	 * find the answer key entry.
	 */
	int x;
	/**
	 * Set by pantallanegra and cancelled in onPause, so onResume must have run before onPause.
	 */
	CountDownTimer temporizador;
	/**
	 * Answer key: entry i is the letter of the correct choice for question i. It must keep the
	 * same order as preguntas.
	 */
	String[] solucion = new String[] { "C", "B", "A", "B", "B", "C", "B", "A",
			"A", "A" };
	String[] preguntas = new String[] { "¿Qué le ha pasado a Patxi?", // Pregunta
																	// 1
			"¿Qué ves en la imagen?", // Pregunta 2
			"¿Cuantos globos llevan la Escarabillera?", // Pregunta 3
			"¿Con quién ha salido Patxi de fiesta?", // pregunta 4
			"¿Ha pillado Patxi?", // Pregunta 5
			"Si Patxi ha pagado la ˙ltima ronda ¿Quién es el siguiente?", //Pregunta 6
			"¿Qué hace Patxi?", // Pregunta7
			"¿Cuántos porrones llenos ves?", // Pregunta8
			"¿Cuántos kilos está levantando Patxi?", // Pregunta9
			"¿Cual es el elemento que más se repite?", }; // pregunta 10
	/**
	 * The choices are stored three per question in one flat array: question i uses entries 3*i,
	 * 3*i+1 and 3*i+2 for buttons A, B and C, so question 4 uses entries 12 to 14. Adding or
	 * removing an entry shifts every later question.
	 */
	String[] opciones = new String[] { "Que la ha liado petarda", // Pregunta 1
			"Que Basauri le ha molado tanto que va a quedarse 2 meses y un día", //Pregunta 1
			"Que su madre le ha encerrado en casa todo el invierno hasta fiestas de Deusto",
			"A Patxi, que curra en el merca y ha ido de empalmada",//Pregunta 2
			"3 manzanas, entre otras frutas", //Pregunta 2
			"Patxi tomando un multifructicos de esos pa la resaca",
			"2", //pregunta3
			"Ahora mísmo no veo un pimiento", //pregunta3
			"Globo el que llevo yo",
			"Está solo en los autos de choque", //pregunta 4
			"Con Fran Yeste, que le ha dejado su carrito de golf traido de Dubai ",
			"Con José María Olazabal",
			"Sí", //pregunta 5
			"Es una ilusión óptica, en Euskadi es imposible", //pregunta5
			"Está a puntito",
			"El catalán", //pregunta 6
			"El madrileño", //pregunta 6
			"Patxi",
			"Escalar el Everest", //pregunta 7
			"Subir a casa, porque vive en Basozelai", //pregunta 7
			"Subir el Gorbea",
			"3", //pregunta 8 
			"1", //pregunta 8 
			"¡Más zurrakapote no, por favor!",
			"312 kg.", //pregunta 9
			"300 kg.", //pregunta 9
			"372.000.000 trillones de Toneladas",
			"Pelota", //pregunta 10
			"Sierra", //pregunta 10
			"Txinga" };

	// Euskera
	String[] solucion_eu = new String[] { "C", "B", "A", "B", "B", "C", "B",
			"A", "A", "A" };
	/**
	 * Basque questions in the same order as preguntas, so the same index x selects the matching
	 * question.
	 */
	String[] preguntas_eu = new String[] { "Zer gertatu zaio Patxiri?", // Pregunta
																	// 1
			"Zer ikusten duzu irudian?", // Pregunta 2
			"Zenbat puxika ikusten duzu?", // Pregunta 3
			"Norekin atera da Patxi parrandaz?", // pregunta 4
			"Ligatu al du Patxik?", // Pregunta 5
			"Patxik azken ronda ordainduz gero, nor da hurrengoa?", //Pregunta 6
			"Zer egiten ari da Patxi?", // Pregunta7
			"Zenbat porroi dago beteta?", // Pregunta8
			"Zenbat kilo igotzen du Patxik?", // Pregunta9
			"Zein da gehiago errepikatzen den gauza?", }; // pregunta 10
	/**
	 * Basque choices in the same three-per-question layout as opciones; their count and order must
	 * match it.
	 */
	String[] opciones_eu = new String[] { "Hanka sartu du ", // Pregunta 1
			"Basauri asko gustatu zaionez 2 hilabete gehiago geratuko da. ", //Pregunta 1
			"Bere amak ez dio Deustuko jaiak arte irteten.",// Pregunta1
			"Patxi, mercabilbaon lan egiten eta gaupasa egin duena",//Pregunta 2
			"3 sagar, beste frutaren artean ", 
			"Patxi zuku bat hartzen ajea",
			"2", //pregunta3
			"Ez dut ezer ikusten, ondo beteta nago", //pregunta3
			"Puxika? Neuk daramana",// pregunta 3
			"Bakarrik dago auto txokeetan", //pregunta 4
			"Fran Yestegaz, Dubaitik ekarri duen golf-ibilgailua utzi dio", // pregunta 4
			"José María Olazabalegaz", // pregunta4
			"Bai", // pegunta 5
			"Ilusio optikoa da, Euskadin ligatzea ezinezkoa da", //pregunta 5
			"Puntu-puntuan dago",//pregunta5
			"Katalana", //pregunta 6
			"Madrildarra", //pregunta 6
			"Patxi", //pregunta 6
			"Everest mendia eskalatzen ari da", //pregunta 7
			"Etxera doa, Basozelain bizi da eta", //pregunta 7
			"Gorbea igoten ari da",//pregunta 7
			"3", //pregunta 8 
			"1", //pregunta 8 
			"Zurrakapote gehiago, mesedez!", // pregunta 8
			"312 kilo", //pregunta 9
			"300 kilo", //pregunta 9
			"372.000.000 trilloi trona", //pregunta 9
			"Pilota", //pregunta 10
			"Zerra", //pregunta 10
			"Txinga" }; //pregunta 10

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.alcoholimentrop);
		// This screen needs an extras bundle carrying the language code under "Idioma";
		// Alcoholimetro passes it that way.
		Bundle extras = getIntent().getExtras();
		Idioma = extras.getString("Idioma");  //Obtenemos el idioma de la clase inmediatamente anterior
		rgSoluciones = (RadioGroup) findViewById(R.id.rgSoluciones);
		rgs1 = (RadioButton) findViewById(R.id.rgs1);
		rgs2 = (RadioButton) findViewById(R.id.rgs2);
		rgs3 = (RadioButton) findViewById(R.id.rgs3);
		btAceptar =(Button) findViewById(R.id.btAceptar);
		btContinuar= (Button)findViewById(R.id.btContinuar);
		tvPregunta = (TextView) findViewById(R.id.tvPregunta);
		ivPrueba = (ImageView) findViewById(R.id.ivPrueba);
		btContinuar.setVisibility(View.GONE);
		ivPie=(ImageView) findViewById(R.id.ivPie);
		 ivPie.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Utilidades.BannerClick(getApplicationContext());
					
				}
			});

		
		btAceptar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Leemos la opcion marcada y la comparamos con la solucion
				ObtenerRespuestas();
				// Calling equals on the key entry means a null soluciona, when nothing has been
				// checked yet, counts as a miss instead of throwing.
				if (solucion[x].equals(soluciona)){
					AlertDialog.Builder dialog = new AlertDialog.Builder(Alcoholimetrop.this);
					dialog.setTitle(R.string.alcoholimetro_dice);
					dialog.setIcon(R.drawable.patxilist);
					dialog.setMessage(R.string.alcoholimetro_continua);
					dialog.setPositiveButton("Aceptar" ,new DialogInterface.OnClickListener (){

						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent j = new  Intent (Alcoholimetrop.this,SupervivenciaActivity.class);
							// With FLAG_ACTIVITY_CLEAR_TOP, if SupervivenciaActivity is already in
							// the task, the activities above it are cleared instead of a new one
							// being stacked on top.
							j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							j.putExtra("Idioma", Idioma);
							startActivity(j);
							// Once this screen is finished, Back from the next screen will not
							// return to this question.
							finish();   // hacemos el finish si salimos correctos.
							
						}
						
					});
					dialog.show();

					
				}else {
					AlertDialog.Builder dialog = new AlertDialog.Builder(Alcoholimetrop.this);
					dialog.setTitle(R.string.alcoholimetro_dice);
					dialog.setIcon(R.drawable.patxilist);
					dialog.setMessage(R.string.alcoholimetro_retirada);
					dialog.setPositiveButton("aceptar", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// finish only schedules the close, so the startActivity below still
							// runs and Retirada opens; Back from there does not come back here.
							finish();
							Intent j = new Intent (Alcoholimetrop.this,Retirada.class);
							j.putExtra("Idioma", Idioma);  //Pasamos el idioma a la siguiente actividad
							startActivity(j);
							
						}
					});
					 dialog.show();
					
				}
			
				
				
			}
			
		});
		
		
	}

	/**
	 * Each resume starts a fresh round: the controls are hidden, the timer is restarted and a new
	 * question is drawn. Coming back from a pause therefore gives a new picture and question.
	 */
	protected void onResume() {
		super.onResume();
		rgs1.setVisibility(View.INVISIBLE);
		rgs2.setVisibility(View.INVISIBLE);
		rgs3.setVisibility(View.INVISIBLE);
		tvPregunta.setVisibility(View.INVISIBLE);
		btAceptar.setVisibility(View.INVISIBLE);
		// Starts the five-second countdown; the controls hidden above become visible only when it
		// ends.
		pantallanegra();
		btContinuar.setEnabled(false);
		btAceptar.setEnabled(true);

		try {
			// Numero generado aleatoriamente
			x = (int) (Math.floor((Math.random() * 10.0) + 1.0));
			Log.d("Numerogen", String.valueOf(x));

			// The range check always passes for the values above. x is then made 0-based, so 5
			// becomes 4.
			if (x >= 1 && x <= 10) {
				x--;

				// Each case sets the picture for question x and fills the question and buttons
				// from the arrays of the chosen language, using choices 3*x to 3*x+2. The eu and
				// es tests are separate, so any other code leaves the texts as they were.
				switch (x) {
				case 0:
					ivPrueba.setImageResource(R.drawable.p0);
					if (Idioma.equals("eu")){
						tvPregunta.setText(preguntas_eu[x]);
						rgs1.setText(opciones_eu[0]);
						rgs2.setText(opciones_eu[1]);
						rgs3.setText(opciones_eu[2]);
						Log.d("Case", String.valueOf(x));
					}
					
					if (Idioma.equals("es")){
						tvPregunta.setText(preguntas[x]);//cargamos la pregunta
						rgs1.setText(opciones[0]);
						rgs2.setText(opciones[1]);
						rgs3.setText(opciones[2]);
						Log.d("Case", String.valueOf(x));
					}
					break;

				case 1:
					ivPrueba.setImageResource(R.drawable.p1);
					if (Idioma.equals("eu")){
						tvPregunta.setText(preguntas_eu[x]);//cargamos la pregunta
						rgs1.setText(opciones_eu[3]);
						rgs2.setText(opciones_eu[4]);
						rgs3.setText(opciones_eu[5]);
						Log.d("Case", String.valueOf(x));
					}

					if (Idioma.equals("es")){
						tvPregunta.setText(preguntas[x]);//cargamos la pregunta
						rgs1.setText(opciones[3]);
						rgs2.setText(opciones[4]);
						rgs3.setText(opciones[5]);
						Log.d("Case", String.valueOf(x));
					}
					break;
				case 2:
					ivPrueba.setImageResource(R.drawable.p2);
					if (Idioma.equals("eu")){
						tvPregunta.setText(preguntas_eu[x]);//cargamos la pregunta
						rgs1.setText(opciones_eu[6]);
						rgs2.setText(opciones_eu[7]);
						rgs3.setText(opciones_eu[8]);
						Log.d("Case", String.valueOf(x));
					}

					if (Idioma.equals("es")){
						tvPregunta.setText(preguntas[x]);//cargamos la pregunta
						rgs1.setText(opciones[6]);
						rgs2.setText(opciones[7]);
						rgs3.setText(opciones[8]);
						Log.d("Case", String.valueOf(x));
						
					}
					break;
				case 3:
					ivPrueba.setImageResource(R.drawable.p3);
					if (Idioma.equals("eu")){
						tvPregunta.setText(preguntas_eu[x]);//cargamos la pregunta
						rgs1.setText(opciones_eu[9]);
						rgs2.setText(opciones_eu[10]);
						rgs3.setText(opciones_eu[11]);
						Log.d("Case", String.valueOf(x));
					}
					if (Idioma.equals("es")){
						tvPregunta.setText(preguntas[x]);//cargamos la pregunta
						rgs1.setText(opciones[9]);
						rgs2.setText(opciones[10]);
						rgs3.setText(opciones[11]);
						Log.d("Case", String.valueOf(x));
					}
					break;

				case 4:
					ivPrueba.setImageResource(R.drawable.p4);
					if (Idioma.equals("eu")){
						tvPregunta.setText(preguntas_eu[x]);//cargamos la pregunta
						rgs1.setText(opciones_eu[12]);
						rgs2.setText(opciones_eu[13]);
						rgs3.setText(opciones_eu[14]);
						Log.d("Case", String.valueOf(x));
					}
					if (Idioma.equals("es")){
						tvPregunta.setText(preguntas[x]);//cargamos la pregunta
						rgs1.setText(opciones[12]);
						rgs2.setText(opciones[13]);
						rgs3.setText(opciones[14]);
						Log.d("Case", String.valueOf(x));
					}
					break;

				case 5:
					ivPrueba.setImageResource(R.drawable.p5);
					if (Idioma.equals("eu")){
						tvPregunta.setText(preguntas_eu[x]);//cargamos la pregunta
						rgs1.setText(opciones_eu[15]);
						rgs2.setText(opciones_eu[16]);
						rgs3.setText(opciones_eu[17]);
						Log.d("Case", String.valueOf(x));
					}
					if (Idioma.equals("es")){
						tvPregunta.setText(preguntas[x]);//cargamos la pregunta
						rgs1.setText(opciones[15]);
						rgs2.setText(opciones[16]);
						rgs3.setText(opciones[17]);
						Log.d("Case", String.valueOf(x));
					}
					break;

				case 6:
					ivPrueba.setImageResource(R.drawable.p6);
					if (Idioma.equals("eu")){
						tvPregunta.setText(preguntas_eu[x]);//cargamos la pregunta
						rgs1.setText(opciones_eu[18]);
						rgs2.setText(opciones_eu[19]);
						rgs3.setText(opciones_eu[20]);
						Log.d("Case", String.valueOf(x));
					}
					if (Idioma.equals("es")){
						tvPregunta.setText(preguntas[x]);//cargamos la pregunta
						rgs1.setText(opciones[18]);
						rgs2.setText(opciones[19]);
						rgs3.setText(opciones[20]);
						Log.d("Case", String.valueOf(x));
					}
					break;

				case 7:
					ivPrueba.setImageResource(R.drawable.p7);
					if (Idioma.equals("eu")){
						tvPregunta.setText(preguntas_eu[x]);//cargamos la pregunta
						rgs1.setText(opciones_eu[21]);
						rgs2.setText(opciones_eu[22]);
						rgs3.setText(opciones_eu[23]);
						Log.d("Case", String.valueOf(x));
					}
					if (Idioma.equals("es")){
						tvPregunta.setText(preguntas[x]);//cargamos la pregunta
						rgs1.setText(opciones[21]);
						rgs2.setText(opciones[22]);
						rgs3.setText(opciones[23]);
						Log.d("Case", String.valueOf(x));
					}
					break;

				case 8:
					ivPrueba.setImageResource(R.drawable.p8);
					if (Idioma.equals("eu")){
						tvPregunta.setText(preguntas_eu[x]);//cargamos la pregunta
						rgs1.setText(opciones_eu[24]);
						rgs2.setText(opciones_eu[25]);
						rgs3.setText(opciones_eu[26]);
						Log.d("Case", String.valueOf(x));
					}
					if (Idioma.equals("es")){
						tvPregunta.setText(preguntas[x]);//cargamos la pregunta
						rgs1.setText(opciones[24]);
						rgs2.setText(opciones[25]);
						rgs3.setText(opciones[26]);
						Log.d("Case", String.valueOf(x));
					}
					break;

				case 9:
					// Unlike the other cases, the picture is set inside the language branches
					// here, so with a code other than eu or es the picture is not changed.
					if (Idioma.equals("eu")){
						ivPrueba.setImageResource(R.drawable.p9);
						tvPregunta.setText(preguntas_eu[x]);//cargamos la pregunta
						rgs1.setText(opciones_eu[27]);
						rgs2.setText(opciones_eu[28]);
						rgs3.setText(opciones_eu[29]);
						Log.d("Case", String.valueOf(x));
					}
					
					if (Idioma.equals("es")){
						ivPrueba.setImageResource(R.drawable.p9);
						tvPregunta.setText(preguntas[x]);//cargamos la pregunta
						rgs1.setText(opciones[27]);
						rgs2.setText(opciones[28]);
						rgs3.setText(opciones[29]);
						Log.d("Case", String.valueOf(x));
					}
					
					break;
				}

			}

			
		} catch (NumberFormatException ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Maps the checked button to its letter. The tests are separate ifs, so if more than one
	 * reported checked, C would win over B and B over A. With none checked, soluciona keeps its
	 * earlier value.
	 */
	private void ObtenerRespuestas() {
		if (rgs1.isChecked()) {

			soluciona = "A";
		}
		if (rgs2.isChecked()) {

			soluciona = "B";
		}
		if (rgs3.isChecked()) {
			
			soluciona = "C";
		}
	}
	
	/**
	 * Runs a 5000 ms countdown with 1000 ms ticks. The ticks do nothing; when it ends, the picture
	 * is replaced by the telon drawable and the question, choices and Accept button appear. The
	 * field is replaced on each call, so onPause can cancel only the latest timer.
	 */
	public void pantallanegra() {
		temporizador = new CountDownTimer(5000, 1000) {
			public void onTick(long millisUntilFinished) {

			}

			public void onFinish() {
				ivPrueba.setImageResource(R.drawable.telon);
				rgs1.setVisibility(View.VISIBLE);
				rgs2.setVisibility(View.VISIBLE);
				rgs3.setVisibility(View.VISIBLE);
				tvPregunta.setVisibility(View.VISIBLE);
				btAceptar.setVisibility(View.VISIBLE);
			}
		}.start();
	}

	// Al pausar se cancela la cuenta atrás; onResume la empieza de nuevo
	@Override
	protected void onPause() {
		super.onPause();
		// Cancelling stops onFinish from showing the question while the screen is away; the next
		// onResume then starts a new timer.
		temporizador.cancel();
	}

	/**
	 * Back finishes the activity directly, and the event is still passed on to the superclass's
	 * own key handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();

		}
		return super.onKeyDown(keyCode, event);
	}

}
