/*
 * Shows the survival menu, a grid of image buttons where each button either opens another screen
 * or pops up a dialog with a random phrase. onCreate makes this activity the shared click listener
 * for thirteen buttons and gives the footer image its own listener. onResume reads the language
 * code from the starting intent into idioma_consulta and swaps the button images to the Spanish or
 * Basque set. onClick passes that code as the "Idioma" extra to every screen it starts, and the
 * two dialog methods use it to choose between parallel Spanish and Basque phrase arrays. The
 * language is read only in onResume, so it is set before any click can arrive.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * The activity is itself the click listener for the menu buttons, so a single onClick tells them
 * apart by view id instead of using one listener object per button.
 */
public class SupervivenciaActivity extends Activity implements OnClickListener {
	/**
	 * These views come from the supermain layout. They are looked up in onCreate and looked up
	 * again in onResume.
	 */
	ImageView btSos, btAutomotivador, btPedir, btBebidas, btRemedios, btBote, btEuskera, ivPie;
	ImageView btSMS, btAlcoholimetro, btFiestometro, btRetirada, btTelefonos;
	ImageView btCanta, btLinterna, btCamara, btTiempo;
	
	/**
	 * Holds the language code from the launching intent's "Idioma" extra, assigned in onResume.
	 * The code compares it against "es" and "eu"; it is forwarded to launched screens and picks
	 * phrase arrays and button images.
	 */
	String idioma_consulta;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because Android rejects a window feature request
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.supermain);		

		// These lookups only work after setContentView; before that the layout is not inflated and
		// findViewById finds nothing.
		btSos = (ImageView) findViewById(R.id.btSos);
		btAutomotivador = (ImageView) findViewById(R.id.btAutomotivador);
		btPedir = (ImageView) findViewById(R.id.btPedir);
		btBebidas = (ImageView) findViewById(R.id.btBebidas);
		btRemedios = (ImageView) findViewById(R.id.btRemedios);
		btBote = (ImageView) findViewById(R.id.btBote);
		btEuskera = (ImageView) findViewById(R.id.btEuskera);
		btSMS = (ImageView) findViewById(R.id.btsms);
		btAlcoholimetro = (ImageView) findViewById(R.id.btAlcoholimetro);
		btFiestometro = (ImageView) findViewById(R.id.btFiestometro);
		btRetirada = (ImageView) findViewById(R.id.btRetirada);
		btTelefonos = (ImageView) findViewById(R.id.btTelefonos);
		btTiempo = (ImageView) findViewById(R.id.btTiempo);
		
		// Each registration sends that button's clicks to onClick below, so a new button needs
		// both a registration here and a case in the switch there.
		btSos.setOnClickListener(this);
		btAutomotivador.setOnClickListener(this);
		btPedir.setOnClickListener(this);
		btBebidas.setOnClickListener(this);
		btRemedios.setOnClickListener(this);
		btBote.setOnClickListener(this);
		btEuskera.setOnClickListener(this);
		btSMS.setOnClickListener(this);
		btAlcoholimetro.setOnClickListener(this);
		btFiestometro.setOnClickListener(this);
		btRetirada.setOnClickListener(this);
		btTelefonos.setOnClickListener(this);
		btTiempo.setOnClickListener(this);
		
		// Listener Imagen
		ivPie = (ImageView) findViewById(R.id.ivPie);
		// The footer image is not in the onClick switch, so it gets its own anonymous listener.
		// That listener passes the application context rather than the activity.
		ivPie.setOnClickListener(new OnClickListener() {
			public void onClick(View poPie) {				
				Utilidades.BannerClick(getApplicationContext());		
			}
		});
	}

	public void onClick(View pInicio) {
		switch(pInicio.getId()) {
		// Every screen launch copies idioma_consulta into the "Idioma" extra so the next screen
		// continues in the same language.
		case R.id.btPedir:
			Intent pedir = new Intent(SupervivenciaActivity.this, Pedir.class);
			pedir.putExtra("Idioma", idioma_consulta);
			startActivity(pedir);
			break;
			
		case R.id.btSos:
			Intent sos = new Intent(SupervivenciaActivity.this, ConfiguraParpadeo.class);
			sos.putExtra("Idioma", idioma_consulta);
			startActivity(sos);
			break;

		// This button and btRetirada show dialogs in place instead of starting an activity; the
		// other eleven cases each start a screen.
		case R.id.btAutomotivador:
			Automotivador();
		break;

		case R.id.btsms:
			Intent sms = new Intent(SupervivenciaActivity.this, SMS.class);
			sms.putExtra("Idioma", idioma_consulta);
			startActivity(sms);
		break;
		
		case R.id.btFiestometro:
			Intent fiestometro = new Intent(SupervivenciaActivity.this, Ayer.class);
			fiestometro.putExtra("Idioma", idioma_consulta);
			startActivity(fiestometro);
		break;
		
		case R.id.btBote:
			Intent bote = new Intent(SupervivenciaActivity.this, Bote.class);
			bote.putExtra("Idioma", idioma_consulta);
			startActivity(bote);
		break;
		
		case R.id.btTelefonos:
			Intent telefonos = new Intent(SupervivenciaActivity.this, Telefono.class);
			telefonos.putExtra("Idioma", idioma_consulta);
			startActivity(telefonos);
		break;
		
		case R.id.btRemedios:
			Intent remedios = new Intent(SupervivenciaActivity.this, Remedios.class);
			remedios.putExtra("Idioma", idioma_consulta);
			startActivity(remedios);
		break;
		
		case R.id.btAlcoholimetro:
			Intent alcoholimetro = new Intent(SupervivenciaActivity.this, Alcoholimetro.class);
			alcoholimetro.putExtra("Idioma", idioma_consulta);
			startActivity(alcoholimetro);
		break;
		
		case R.id.btBebidas:
			Intent bebidas = new Intent(SupervivenciaActivity.this, Bebidas.class);
			bebidas.putExtra("Idioma", idioma_consulta);
			startActivity(bebidas);
		break;
			
		case R.id.btRetirada:
			retirada();
			break;
		
		case R.id.btTiempo:
			Intent tiempo = new Intent(SupervivenciaActivity.this, Tiempo.class);
			tiempo.putExtra("Idioma", idioma_consulta);
			startActivity(tiempo);			
		break;
			
		case R.id.btEuskera:
			Intent euskera = new Intent(SupervivenciaActivity.this, Euskera.class);
			euskera.putExtra("Idioma", idioma_consulta);
			startActivity(euskera);
			break;
	
		// Only the thirteen buttons registered in onCreate send clicks here, and each has its own
		// case. ivPie uses its own listener and never reaches this switch.
		default:
		break;		
		}
	}
	
	/**
	 * Draws one index at random and shows the phrase at that index in a modal dialog. The two
	 * arrays are parallel, so the same index selects a phrase in whichever language is active.
	 * Several phrases appear more than once in an array, which makes them more likely to be drawn.
	 */
	private void Automotivador() {
		
		String Arrayfrases[] = new String[] {
				"Si la vida son dos días, sólo hay una noche. Por lo tanto hay que salir de fiesta",
				"Si no sales, mañana todos te dirán que fue sin duda el mejor día de fiestas",
				"Sé que cuesta levantarse, pero cuando veas a tu cuadrilla te animas seguro",
				"Ayer te estuvo mirando toda la noche... hoy tiene que caer fijo ¿Te vas a quedar en casa?",
				"Creo que hoy sale toda tu cuadrilla ¿Les vas a fallar?",
				"Crees que no te apetece salir ¡Pero es llegar a las txosnas y animarte! Ya lo verás...",
				"¡Toda el pueblo de fiesta y tu eres tan soso que te quedas en casa?",
				"Casa = Aburrimiento,  Fiesta = Diversión",
				"Sólo con salir y ver la felicidad en la cara de la gente ya te animas ¡Seguro!",
				"Hoy seguro que aparece esa persona que te mola tanto...",
				"No están los tiempos como para no salir, y no pegarse una alegría",
				"Tienes una sonrisa si te acuerdas de lo de ayer ¿Mañana no quieres sonrisas?",
				"¿Aún no has ido a todas las txosnas? Lo siento, tienes que ir a las que te faltan",
				"Venga, bokata, katxi ¡Y que sea lo que Dios quiera!",
				"Has entendido mal: No hay toque de queda, hay toque de JUERGA",
				"Tú antes molabas! ¿No vas a salir?",
				"Pégate una buena ducha y te volverán las ganas de salir ¡Seguro!",
				"Salir de fiesta cuesta dinero, pero ¡disfrutar de la fiesta tiene un valor incalculable!",
				"No pienses si mañana vas a estar mal, piensa en lo bien que vas a estar hoy.",
				"El paso más difícil es levantarse del sofá. Hazlo y salir de fiesta vendrá rodado",
				"¡Que no decaiga la fiesta! Venga, un día más a la calle ¡Que puedes!",
				"Eres un fenómeno, demuéstralo",
				"Si no sales, te van a perder el respeto...y lo sabes",
				"Youíre sexy and you know it!",
				"Sal a tomar una de tranqui, que no va a pasar nada",				
				"¡Te tiembla la mano! ¡Tu cuerpo pide txosnas!",
				"Tienes que salir a controlar a tus amigos, que sin tí se desmadran!",
				"¿Y si hoy pasa algo?",
				"Después de Basauri no quedan fiestas gordas ¡Hay que aprovechar!",
				"Para quedarte encerrado ya está la cárcel ¡Tú tienes que salir!",
				"Para setas ya hay muchas en MercaBilbao. Ale, llama a tus colegas y ¡sal a divertirte!",
				"Hay que probar el zurra de todas las peñas, así que ¡hay que salir!",
				"Venga, que tú sales desde la época del Peopleís ¿Ahora vas a dejar de salir?",
				"¡No estás motivado? ¡Coge un porrón y algo dentro de tí dirá que vayas a llenarlo!",
				"Bares, txosnas, barracas, peñas, conciertos... la única mala opción es no salir",	
				"Piensa bien ¡qué fiestas grandes vienen después de Basauri? Pues ya sabes ¡A salir toca!",
				"Las peñas te están esperando con su zurrkapote ¿qué esperas para ir?",
				"Después de estas fiestas volverás a los sitios de siempre ¡Aprovecha a darlo todo en Basauri!",
				"Eres de Bilbao, vale... ¿A que no hay huevos de ir a Basauri?",
				"Si no sales Txomin se va a enfadar",
				"Últimas fiestas, último esfuerzo!",		
				"¡Anímate kopon!¡Sólo hay que levantar el porrón!",
				"Si Basauri hablase, con la cantidad de buenos momentos que has vivido en sus fiestas ¡Sal y sigue escribiendo la historia! ",
				"Si la vida son dos días, sólo hay una noche. Por lo tanto hay que salir de fiesta",
				"Si no sales Txomin se va a enfadar",
				"Después de estas fiestas volverás a los sitios de siempre ¡Aprovecha a darlo todo en Basauri!",
				"Ayer te estuvo mirando toda la noche... hoy tiene que caer fijo ¿Te vas a quedar en casa?",
				"¡Últimas fiestas, último esfuerzo!",
				"Hay que probar el ízurraî de todas las peñas, así que ¡hay que salir!",
				"Subir andando la cuesta hasta Basozelai cuesta un huevo... ¡pero salir por fiestas no cuesta nada!"
		};             		
		String Arrayfrases_eu[] = new String[] {
				"Gaur atera ezean, bihar zure lagunek gau onena izan zela esango dizute",
				"Zaila da altxatzea, baina zure kuadrilarekin animatuko zara",
				"Goazen kalera eta Basauriko jaietan disfrutatu",
				"Zure gorputza jaietara ohituta dago, atera ezean, ezin izango duzu lo egin.",
				"Urte osoan San Faustoko jaiak itxaroten, eta orain etxean geratuko zara?",
				"Hor daukazu zure porroia!! Hartu eta kalera!",
				"Atzo gauean zure atzetik zebilen... gaur fijo ligetan dozuna",
				"Zure kuadrila aterako da, etxean geratuko zara?",
				"Etxean geratzea nahiago duzula uste duzu, baina txosnetara heldu bezain laster animatuko zara!! ikusiko duzu, txo!",
				"Etxean = aspertzea, jaia = ondo pasatzea",										
				"Gaur zure fitxajea aterako da, etxean geratuko zara?",				
				"Txosna guztietan egon zara?, ba... zoaz berehala",
				"Ale, bokata, katxi, eta Ö gero gerokoak!",				
				"Zu lehen gautxori onena zinen... etxean geratuko zara?",
				"Dutxa bat eman, ta jaietarko prest egongo zara, ziur!",														
				"Basaurikoa zara, ostia!!",
				"You are sexy and you know it!",
				"Zurrakapotearen eragina,indar amaitezina",														
				"Peñak, txosnak, barrakak, kontzertuak... aukera txarrena etxean gelditzea da",				
				"Basauriko 'peñak' zuretzako bere zurrakapotea prest dute ¿zer gehiago nahi duzu?",								
				"Jai hauen ondoren betiko lekuetan parranda bota beharko ¡Basaurikoak aprobetxau!",				
				"Bilbotarra zara,bai baina... ¿Basauriko jaietara joaten ausartuko zara?",				
				"Parranda ez badozu botatzen Txomin hasarratu egingo da",					
				"Azkenengo jaiak, azkenengo ahaleginak!",				
				"Basozelaiko aldapa igotea baina errazago da parrandan ibiltzea",				
				"Sofatik altxatzea zailena da. Egin ta jaietako gogoak agertuko dira.",				
				"Animo, beste egun bat! Zoaz kalera!",
				"Benetako gautxoria zara, erakutsi!!",				
				"Bat de tranki, ez da ezer gertatuko",
				"Zure alkondara oso zuri dago, hartu porroia, txo!!!",				
				"Zure lagunak zaindu behar dituzu, bakarrik ezin dira egon",			
				"Eta gaur ezer gertatzen bada?",				
				"Benga, gaur da zure eguna...ligatuko duzu, ziur",				
				"Basauriko jaiak azkenak dira, aprobetxatu behar da!!",
				"Giltzaperatuta egoteko kartzela dago, kalera zoaz orain!",				
				"Giltzaperatuta egoteko kartzela dago, kalera zoaz orain!",				
				"Peña guztietako zurra dastatu behar duzu, orduan, kalera joan behar!!",				
				"Peopleíseko garaiatik irteten zinen, orain irtetzeari utziko zara?",				
				"Ateratzeko gogorik ez? Hartu zure porroia eta berehala beteko duzu",				
				"Basauriko jaiak eta gero, ze egingo duzu?... ale, zoaz kalera!!",				
				"Basauriko jaiak antzinakoak dira...galduko dituzu, ala?",				
				"Bizitza bi egun izanez gero, gau bakarra dago, orduan atera behar da!",
				"Basauri osoa jaietan eta zu etxean? ez dut uste...",				
				"Hain sinsorgoa zarenez ze etxean bakarrik geratuko zara?",				
				"Ez pentsatu nola egongo zaren bihar, pentsatu ze ondo pasatuko zaren gaur",
				"Basauri osoa jaietan eta zu etxean? ez dut uste...",				
				"Zure alkondara oso zuri dago, hartu porroia, txo!!!",				
				"Ateratzeko gogorik ez? Hartu zure porroia eta berehala beteko duzu",				
				"Basauriko 'peñak' zuretzako bere zurrakapotea prest dute ¿zer gehiago nahi duzu?",				
				"Basaurikoa zara, ostia!!",
				
		};
		
		try {
			// The index lands in 0..49: random() is in [0,1), so random() * 50 falls in [0,50).
			// Both phrase arrays hold 50 entries, so every phrase can be picked.
			int x = (int)Math.floor(Math.random() * Arrayfrases.length);
			// The builder uses this activity as its context, because a dialog needs an activity
			// window to attach to.
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle(R.string.automotivador_dice);
			dialog.setIcon(R.drawable.patxilist);
		
			// Mostrar el texto el aleatorio	
			if (x >= 0 && x < Arrayfrases.length) {
				// The index comes from the Spanish array's length, so the Basque array must be at
				// least as long. For example, with x = 3 and idioma_consulta "eu" the fourth
				// Basque phrase is shown; any other code, "es" included, shows the fourth Spanish
				// one.
				if(idioma_consulta.equals("eu")){
					dialog.setMessage(Arrayfrases_eu[x]);
				} else {
					dialog.setMessage(Arrayfrases[x]);
				}
			} else {
				dialog.setMessage(R.string.automotivador_sal);
			}       
		
			// With cancelable set to false, the back key and taps outside the dialog do not
			// dismiss it, so only the button closes it. The button's empty listener is enough
			// because a dialog button dismisses the dialog by default.
			dialog.setCancelable(false);
			dialog.setPositiveButton(R.string.bt_aceptar, new Dialog.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				
				}
			});
			dialog.show();
		} catch (NumberFormatException ex) {
			ex.printStackTrace();
		}
	}
	
	
/**
 * Asks whether the user really wants to leave, using a random teasing phrase. The user's answer
 * decides between opening the Retirada screen and staying here with a toast.
 */
private void retirada() {
		
		String Arrayfrasesr[] = new String[] {
				"¡Seguro que te quieres ir a casa?",
				"¿Seguro que no quieres tomar la última?",
				"Jooo, venga, ¡una más! ¡Estás seguro?",
				"¡Pero si ahora empieza lo mejor! ¡Estás seguro?",
				"¡Ya era hora! Menudo aguante tienes",
				"¡Estoy hasta yo cansado y eso que soy tu móvil!",
				"Ya te estás imaginando en la camita ¡Eh?",
				"Jajaja ¡Marchar ahora? ¡Pero si acaba de empezar la fiesta!",
				"¡Haces bien! Mañana será otro día",
				"¡Tanto te aburres?",
				"¡Estás seguro de que tienes casa? Hace tiempo que no pasas por allí",
				"¡Preparado para hacer la bomba de humo?",
				"Bueno, no ha estado tan mal ¡no?",
				"Traza un plan de escape y piérdete entre la gente...",
				"¡Te vas a ir? No estás hablando en serio no?"};
							
		String Arrayfrasesr_eu[] = new String[] {
				"Ziur al zaude etxera joan nahi duzula?",
				"Ziur al zaude ez duzula azken tragoa hartu nahi?",
				"Goazen, beste bat! Ziur al zaude?",
				"Orain kriston jai giroa egongo da... ziur al zaude?",
				"Bazen garaia!!",
				"Neu nekatuta nago, ta zure mobila naiz!!",
				"Zure ohean egon nahi,ezta?",
				"Karkarkar! Orain etxera? Baina orain dena hasiko da, txo!",
				"Ondo, bihar gehiago",			
				"Aspertuta zaude?",
				"Ziur al zaude etxera daukazula? Aspalditik hortik pasatzen ez baitzara",
				"Desagertzeko prest zaude?",
				"Beno, ondo egon da, ezta?",
				"Nola ihes egin pentsatu eta jendearen artean galdu",
				"Bazoas? Benetan?"};
		
		try {
			// random() * -12 + 13 is in (1,13], so x is 1..13. Both arrays hold 15 phrases, so
			// indexes 0, 13 and 14 are never picked.
			int x = (int)Math.floor((Math.random() * (1 - 13)) + 13);
			// For example, random() = 0.5 gives 0.5 * -12 + 13 = 7, so x = 7 and the eighth phrase
			// is shown. If random() returns exactly 0.0, the result is 13 and x = 13, which fails
			// the x < 13 check and shows retirada_sabia instead.
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle(R.string.retirada_dice);
			dialog.setIcon(R.drawable.patxilist);
		
			// Mostrar el texto el aleatorio	
			if (x > 0 && x < 13) {
				// The Spanish and Basque arrays are parallel by index, so x picks the same line in
				// either language. The Basque array is used only when the code is "eu".
				if(idioma_consulta.equals("eu")){
					dialog.setMessage(Arrayfrasesr_eu[x]);
				} else {
					dialog.setMessage(Arrayfrasesr[x]);
				}
			} else {
				dialog.setMessage(R.string.retirada_sabia);
			}       
		
			// Choosing to go home opens the Retirada screen and passes the language on. No
			// setCancelable call is made here, so the dialog keeps the builder's default and the
			// back key can dismiss it without running either button.
			dialog.setPositiveButton(R.string.retirada_acasa, new Dialog.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Intent retirada = new Intent(SupervivenciaActivity.this, Retirada.class);
					retirada.putExtra("Idioma", idioma_consulta);
					startActivity(retirada);
				}
			});
			// Choosing to keep partying only shows a long toast; the activity stays where it is.
			dialog.setNegativeButton(R.string.retirada_sigo, new Dialog.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {				
					Toast.makeText(SupervivenciaActivity.this, R.string.retirada_convencido,
						Toast.LENGTH_LONG).show();
				}
			});			
			dialog.show();
		} catch (NumberFormatException ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * This runs after onCreate and again each time the activity returns to the foreground, so the
	 * language and images are re-applied every time.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The caller must supply the language under the "Idioma" key. This value is what every
		// later click forwards.
		Bundle XtrasIntent = getIntent().getExtras();	
		idioma_consulta = XtrasIntent.getString("Idioma");
		
		// The layout is the one set in onCreate, so these lookups return the same views and the
		// click listeners registered there stay in place.
		btSos = (ImageView) findViewById(R.id.btSos);
		btAutomotivador = (ImageView) findViewById(R.id.btAutomotivador);
		btPedir = (ImageView) findViewById(R.id.btPedir);
		btBebidas = (ImageView) findViewById(R.id.btBebidas);
		btRemedios = (ImageView) findViewById(R.id.btRemedios);
		btBote = (ImageView) findViewById(R.id.btBote);
		btEuskera = (ImageView) findViewById(R.id.btEuskera);
		btSMS = (ImageView) findViewById(R.id.btsms);
		btAlcoholimetro = (ImageView) findViewById(R.id.btAlcoholimetro);
		btFiestometro = (ImageView) findViewById(R.id.btFiestometro);
		btRetirada = (ImageView) findViewById(R.id.btRetirada);
		btTelefonos = (ImageView) findViewById(R.id.btTelefonos);
		btTiempo = (ImageView) findViewById(R.id.btTiempo);
		
		// The two checks are independent, but equals lets at most one of them match. Any code
		// other than "es" or "eu" leaves the images defined in the layout.
		if(idioma_consulta.equals("es")){
			btSos.setImageResource(R.drawable.ssos);
			btAutomotivador.setImageResource(R.drawable.sautomotivador);
			btPedir.setImageResource(R.drawable.sno_voz);
			btBebidas.setImageResource(R.drawable.sbebidas);
			btRemedios.setImageResource(R.drawable.sremedios_resaca);
			btBote.setImageResource(R.drawable.sbote);
			btEuskera.setImageResource(R.drawable.seuskera);
			btSMS.setImageResource(R.drawable.ssms_recurrentes);
			btAlcoholimetro.setImageResource(R.drawable.salcoholimetro);
			btFiestometro.setImageResource(R.drawable.sque_paso_ayer);
			btRetirada.setImageResource(R.drawable.sretirada_1314);
			btTelefonos.setImageResource(R.drawable.stelf_emergencia);
			btTiempo.setImageResource(R.drawable.seltiempo);
		}
		if(idioma_consulta.equals("eu")){
			btSos.setImageResource(R.drawable.ssos_eu);
			btAutomotivador.setImageResource(R.drawable.sautomotivador_eu);
			btPedir.setImageResource(R.drawable.sno_voz_eu);
			btBebidas.setImageResource(R.drawable.sbebidas_eu);
			btRemedios.setImageResource(R.drawable.sremedios_resaca_eu);
			btBote.setImageResource(R.drawable.sbote_eu);
			// In Basque the Euskera button is hidden with GONE rather than given an image, so it
			// takes no space and cannot be clicked. The "es" branch sets an image for it but does
			// not change its visibility.
			btEuskera.setVisibility(View.GONE);
			btSMS.setImageResource(R.drawable.ssms_recurrentes_eu);
			btAlcoholimetro.setImageResource(R.drawable.salcoholimetro_eu);
			btFiestometro.setImageResource(R.drawable.sque_paso_ayer_eu);
			btRetirada.setImageResource(R.drawable.sretirada_1314_eu);
			btTelefonos.setImageResource(R.drawable.stelf_emergencia_eu);
			btTiempo.setImageResource(R.drawable.seltiempo_eu);
		}
	}
	
	// Teclado Moviles
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {	
		// The back key finishes the activity at once.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		    finish();
		}
	// Every key, back included, still goes to the superclass, and its result is returned.
	return super.onKeyDown(keyCode, event);
	}
}
