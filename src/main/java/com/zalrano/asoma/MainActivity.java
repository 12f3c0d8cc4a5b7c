/*
 * Sets up the app's five-tab home screen. onCreate copies the bundled database from assets into
 * the app's databases folder, applies the saved language, then builds the tabs in a fixed order
 * and wires each button to start another screen with the tab index and language as extras. The
 * shared preferences file "MisPreferencias" holds the language ("Idioma") and the first tab's
 * avatar icon ("AvatarIcono"); onResume, onTabChanged and the save button read or write them.
 * Changing the language rewrites the tab titles, texts and language-specific images in place
 * through escribirTextos, because views built earlier keep their old strings.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Registers itself as the TabHost's change listener so it can refresh the avatar radio group
 * whenever the user enters the fourth tab.
 */
public class MainActivity extends Activity implements TabHost.OnTabChangeListener {

	private static final int LLAMAR=1; 
	private static final int MAIL=2; 
	TabHost tabs;	
	Button btMarijaia,btGuia,btComparsas;
	TextView tvHistoria_intro;
	String Perfil;
	int ntab,code=0; 
	/**
	 * Drawable resource name of the first tab's icon, "a0" to "a5", loaded from and saved to
	 * preferences under "AvatarIcono".
	 */
	String Avatar;
	/**
	 * Language code "es" or "eu" read from preferences; each launched screen receives it as the
	 * "Idioma" extra.
	 */
	String idioma;
	ImageView ivPie;

	//___BBDD____________
	private static final String DB_PATH = "/data/data/com.an2012.asoma/databases/";
	private static final String DB_NAME ="jaiak.db";
	private static final int DATABASE_VERSION = 1; 

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		
		
		//___CREAR e INICIALIZAR BBDD_______
	 	 new JaiakDB(MainActivity.this);
	 	 // getParent() of the database path is the app's databases folder; the slash is appended
	 	 // because file names are concatenated onto this string below.
	 	 String destPath = getDatabasePath(DB_NAME).getParent() + "/"; //Ruta de la BBDD
	 	 AssetManager assetGestor = getBaseContext().getAssets(); //Obtiene el servicio AssetManager
	 	 try {
	 		 // mkdir creates only the last directory level, which is enough here because the
	 		 // parent data folder already exists for the app.
	 		 File f = new File(destPath); if (!f.exists()) { f.mkdir(); } //Crea el directorio si no existe
	 		 // Runs on every onCreate, and FileOutputStream truncates the target, so the asset
	 		 // copy replaces whatever jaiak.db held before, including rows written at runtime.
	 		 CopyDB(assetGestor.open("jaiak.db"),new FileOutputStream(destPath + "jaiak.db")); } //Copia la BBDD de assets a la carpeta databases
	 	 catch (FileNotFoundException e1) { e1.printStackTrace(); } 
	 	 catch (IOException e1) { e1.printStackTrace(); }
	 		  	 
	 	// The footer banner hands the click to Utilidades with the application context rather than
	 	// the activity.
	 	ivPie = (ImageView)findViewById(R.id.ivPie);
	 	ivPie.setOnClickListener(new OnClickListener() {		
				@Override
				public void onClick(View v) {
					Utilidades.BannerClick(getApplicationContext());				
				}
			});
	 	
	 	//______________________________________________________FUNCION IDIOMA__________________________________________	 	
	    escribeEnIdioma(); //funcion que lee y establece idioma	 		    
	    //____________________________________INICIO_____TAB______________________________________________________________        
        tabs = (TabHost)findViewById(R.id.thTab);
        tabs.setOnTabChangedListener(this);
        // setup() has to run before any addTab because the TabHost is obtained with findViewById,
        // not through a TabActivity.
        tabs.setup();
        TabHost.TabSpec spec;
        spec=tabs.newTabSpec("tag1");
        // The indicator title is resolved once, in the locale active at this moment;
        // escribirTextos rewrites it later when the language changes.
        spec.setIndicator( getString(R.string.tab_1),getResources().getDrawable(R.drawable.m_inicio));
        spec.setContent(R.id.tab1);
        tabs.addTab(spec);

        ImageView ivSupervivencia = (ImageView) findViewById(R.id.ivSupervivencia);
        ivSupervivencia.setOnClickListener(new OnClickListener() {        	
			@Override
			public void onClick(View v) {
		    	Intent i = new Intent(MainActivity.this,SupervivenciaActivity.class);
				// With CLEAR_TOP, if this activity is already in the task, the activities above it
				// are finished instead of a new copy being stacked.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //limpia stack de actividades
				// "Tab" carries the index of the tab the launch came from, matching the key
				// onResume reads back from this activity's own intent.
				i.putExtra("Tab", 0); i.putExtra("Idioma", idioma);
				startActivity(i); 				
			}
		});
       
        ImageView ivHoy = (ImageView) findViewById(R.id.ivHoy);
        ivHoy.setOnClickListener(new OnClickListener() {        	
			@Override
			public void onClick(View v) {
				Intent isql = new Intent(MainActivity.this,SQLVista.class);
				// The four SQLVista buttons differ only in this Menu value, which SQLVista uses to
				// choose what to list.
				isql.putExtra("Menu", 1);
				isql.putExtra("Tab", 0); isql.putExtra("Idioma", idioma);	
				startActivity(isql); 
			}
		});
        ImageView ivConciertos = (ImageView) findViewById(R.id.ivConciertos);
        ivConciertos.setOnClickListener(new OnClickListener() {        	
			@Override
			public void onClick(View v) {
				Intent isql = new Intent(MainActivity.this,SQLVista.class);
				isql.putExtra("Menu", 2);
				isql.putExtra("Tab", 0); isql.putExtra("Idioma", idioma);
				startActivity(isql); 
			}
		});
        ImageView ivComida = (ImageView) findViewById(R.id.ivComida);
        ivComida.setOnClickListener(new OnClickListener() {        	
			@Override
			public void onClick(View v) {
				Intent isql = new Intent(MainActivity.this,SQLVista.class);
				isql.putExtra("Menu", 3);
				isql.putExtra("Tab", 0); isql.putExtra("Idioma", idioma); 
				startActivity(isql); 
			}
		});
        ImageView ivAhora = (ImageView) findViewById(R.id.ivAhora);
        ivAhora.setOnClickListener(new OnClickListener() {        	
			@Override
			public void onClick(View v) {
				Intent isql = new Intent(MainActivity.this,SQLVista.class);
				isql.putExtra("Menu", 5);
				isql.putExtra("Tab", 0); isql.putExtra("Idioma", idioma);
				startActivity(isql); 
			}
		});
        ImageView ivCalendario = (ImageView) findViewById(R.id.ivCalendario);
        ivCalendario.setOnClickListener(new OnClickListener() {        	
			@Override
			public void onClick(View v) {
				Intent isql = new Intent(MainActivity.this,Calendario.class);				
				isql.putExtra("Tab", 0); isql.putExtra("Idioma", idioma);
				startActivity(isql); 
			}
		});
        ImageView ivFoto = (ImageView) findViewById(R.id.ivFoto);
        ivFoto.setOnClickListener(new OnClickListener() {        	
			@Override
			public void onClick(View v) {
				Intent icam = new Intent(MainActivity.this,Cancion.class);
				icam.putExtra("Tab", 0); icam.putExtra("Idioma", idioma);
				startActivity(icam); 		
			}
		});
        ImageView ivCompartir = (ImageView) findViewById(R.id.ivCompartir);
        ivCompartir.setOnClickListener(new OnClickListener() {        	
			@Override
			public void onClick(View v) {
				Intent icam = new Intent(MainActivity.this,Compartir.class);
				icam.putExtra("Tab", 0);
				startActivity(icam); 				
			}
		});
        
        ImageView ivLlegar = (ImageView) findViewById(R.id.ivLlegar);
        ivLlegar.setOnClickListener(new OnClickListener() {        	
			@Override
			public void onClick(View v) {
				Intent illegar = new Intent(MainActivity.this,LlegarActivity.class);
				illegar.putExtra("Tab", 0);
				illegar.putExtra("Idioma", idioma);
				startActivity(illegar);				
			}
		});

	
//________________________________ HISTORIAS_______________________________________________________________________

        spec=tabs.newTabSpec("tag2"); 
        // Titles and contents for tabs two to five are bound the same way; their addTab order
        // fixes the child indices 1 to 4 used in escribirTextos and in the Tab extras.
        spec.setIndicator( getString(R.string.tab_2),getResources().getDrawable(R.drawable.m_historia));
        spec.setContent(R.id.tab2); 

        btComparsas = (Button) findViewById(R.id.btComparsas);
        btMarijaia = (Button) findViewById(R.id.btMarijaia);
        btGuia = (Button) findViewById(R.id.btGuia);
        tvHistoria_intro = (TextView) findViewById(R.id.tvHistoria_i);
        // Texts are set from resource ids here so they follow the language configured by
        // escribeEnIdioma just before.
        btComparsas.setText(R.string.Comparsas);
        btMarijaia.setText(R.string.marijaia);
        btGuia.setText(R.string.guiar);
        tvHistoria_intro.setText(R.string.h_intro);
        btMarijaia.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		Intent i = new Intent(MainActivity.this,Marijaia.class);
        		i.putExtra("Tab", 1);
        		i.putExtra("Idioma", idioma);
        		startActivity(i);
        	}
        });	
        btGuia.setOnClickListener(new OnClickListener() { 
        	public void onClick(View v) {
        		Intent i = new Intent(MainActivity.this,Guia.class);
				i.putExtra("Tab", 1);
				i.putExtra("Idioma", idioma);
        		startActivity(i);
        	}
        });
        btComparsas.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
        		Intent i = new Intent(MainActivity.this,Comparsas.class);
        		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //limpia stack de actividades
        		i.putExtra("Tab", 1);
        		i.putExtra("Idioma", idioma);
        		startActivity(i);
        	}
        });
        // Added after its buttons are wired; the position in addTab order, here 1, is the index
        // that the Tab extra 1 refers to.
        tabs.addTab(spec);

//______________________________MAPAS_____________________________________________________________________________
        
        spec=tabs.newTabSpec("tag3"); 
        spec.setIndicator( getString(R.string.tab_3),getResources().getDrawable(R.drawable.m_mapas));
        spec.setContent(R.id.tab3); 

        ImageView ivMapa1 = (ImageView) findViewById(R.id.ivMapa1);
		ImageView ivMapa2 = (ImageView) findViewById(R.id.ivMapa2);
		ImageView ivMapa3 = (ImageView) findViewById(R.id.ivMapa3);
		// The field now points to tvHistoria instead of tvHistoria_i, so escribirTextos looks
		// tvHistoria_i up again rather than relying on this field.
		tvHistoria_intro = (TextView) findViewById(R.id.tvHistoria);
		ivMapa1.setOnClickListener(new OnClickListener() { 
        	public void onClick(View v) {
        		Intent i = new Intent(MainActivity.this,Mapas.class);
        		i.putExtra("Tab", 2);
        		// The three map images open the same Mapas screen and differ only in the Mapa
        		// value 1, 2 or 3.
        		i.putExtra("Mapa", 1);
        		startActivity(i);
        	}
        });
		ivMapa2.setOnClickListener(new OnClickListener() { 
        	public void onClick(View v) {
        		Intent i = new Intent(MainActivity.this,Mapas.class);
        		i.putExtra("Tab", 2);
				i.putExtra("Mapa", 2);
        		startActivity(i);
        	}
        });	
		ivMapa3.setOnClickListener(new OnClickListener() { 
        	public void onClick(View v) {
        		Intent i = new Intent(MainActivity.this,Mapas.class);
				i.putExtra("Tab", 2);
				i.putExtra("Mapa", 3);
        		startActivity(i);
        	}
        });	
		tabs.addTab(spec);
//_______________________________PERSONALIZA__________________________________________________________________________               

	
		spec=tabs.newTabSpec("tag4"); 
	    spec.setIndicator( getString(R.string.tab_4),getResources().getDrawable(R.drawable.m_config));
	    spec.setContent(R.id.tab4);
		
	    TextView p0 = (TextView) findViewById(R.id.tv0);
		// Labels for the six avatar radio buttons, rewritten by escribirTextos after a language
		// change.
		p0.setText(R.string.avatar0);		
		TextView p1 = (TextView) findViewById(R.id.tv1);
		p1.setText(R.string.avatar1);
		
		TextView p2 = (TextView) findViewById(R.id.tv2);
		p2.setText(R.string.avatar2);
		
		TextView p3 = (TextView) findViewById(R.id.tv3);
		p3.setText(R.string.avatar3);
		
		TextView p4 = (TextView) findViewById(R.id.tv4);
		p4.setText(R.string.avatar4);
		
		TextView p5 = (TextView) findViewById(R.id.tv5);
		p5.setText(R.string.avatar5);
		
		tabs.addTab(spec);
		
		final RadioGroup rgAvatar = (RadioGroup) findViewById(R.id.rgAvatar);
		Button btGuardar = (Button) findViewById(R.id.btGuardar);
		btGuardar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Returns -1 when no button is checked; no case matches then, and Avatar keeps
				// whatever value it already held.
				int idSeleccionado = rgAvatar.getCheckedRadioButtonId();
				switch (idSeleccionado) {
				case R.id.rb1:Avatar = "a1";break;
				case R.id.rb2:Avatar = "a2";break;
				case R.id.rb3:Avatar = "a3";break;
				case R.id.rb4:Avatar = "a4";break;
				case R.id.rb5:Avatar = "a5";break;
				case R.id.rb0:Avatar = "a0";break;
				}
				
				// commit writes synchronously, so onResume and onTabChanged read the new value
				// right away.
				SharedPreferences prefs = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("AvatarIcono", Avatar);
				editor.commit();
				
				// Child 0 of the tab widget is the first tab's indicator; its android.R.id.icon
				// view shows the chosen avatar. getIdentifier maps a name such as "a3" to the
				// drawable id, and returns 0 if no drawable has that name.
				View v0 = tabs.getTabWidget().getChildAt(0);
		  		ImageView iv = (ImageView) v0.findViewById(android.R.id.icon);				
		  		iv.setImageResource(getResources().getIdentifier(Avatar, "drawable", getPackageName()));
					
			}
		});
		
//______________________________ INFO ____________________________________________________________________________
		
		spec=tabs.newTabSpec("tag5"); 
	    spec.setIndicator( getString(R.string.tab_5),getResources().getDrawable(R.drawable.m_info));
	    spec.setContent(R.id.tab5);
	    
	    ImageView ivWeb = (ImageView) findViewById(R.id.ivWeb);
	    ImageView ivEnviarMail = (ImageView) findViewById(R.id.ivEnviaMail);
	    ImageView ivLLamar = (ImageView) findViewById(R.id.ivLlamar);
	    
	    TextView tvC1 = (TextView) findViewById(R.id.tvC1);
	    tvC1.setText(R.string.somos_colaboradores_m1);	    
	    TextView tvC4 = (TextView) findViewById(R.id.tvC4);
	    tvC4.setText(R.string.somos_colaboradores_m2);	    
	    TextView tv2a = (TextView) findViewById(R.id.tv2a);
	    tv2a.setText(R.string.somos_hacemos);
	    TextView tv3a = (TextView) findViewById(R.id.tv3a);
	    tv3a.setText(R.string.somos_hacemos2);
	    
	    ivLLamar.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ACTION_CALL places the call directly without the dialer's confirmation step and
				// needs the CALL_PHONE permission.
				Intent illamar = new Intent(Intent.ACTION_CALL, Uri.parse("tel:600000000"));
				illamar.putExtra("Tab", 5);
				startActivity(illamar);				
			}
		});
	    
	    ivEnviarMail.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both the mail and web buttons check connectivity first and show the
				// no-connection toast instead of starting the intent.
				Boolean conexion = Utilidades.checkConex(getApplicationContext());
				if (conexion==true) {
				 Intent itsend = new Intent(Intent.ACTION_SEND);
				 itsend.setType("plain/text");
				 String[] email = {"info@example.com"}; //direccion de email
				 String asunto = "Android: Basauri 2013";
				 // EXTRA_EMAIL takes a String array of recipients, which is why the address is
				 // wrapped in an array.
				 itsend.putExtra(Intent.EXTRA_EMAIL, email);
				 itsend.putExtra(Intent.EXTRA_SUBJECT, asunto);
				 itsend.putExtra("Tab", 5);
				 startActivity(itsend);
				}else {
					Toast.makeText(getApplicationContext(), R.string.m_noconexion, Toast.LENGTH_SHORT).show();
				}									
			}
		});
	   
	    ivWeb.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				Boolean conexion = Utilidades.checkConex(getApplicationContext());
				if (conexion==true) {
				// ACTION_VIEW with an http Uri hands the page to whatever browser the device
				// offers.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.fiestas-app.example"));
				startActivity(browserIntent);
				}
				else{
				Toast.makeText(getApplicationContext(), R.string.m_noconexion, Toast.LENGTH_SHORT).show();}
			}
		});
	    
	  
	    tabs.addTab(spec);


    }//fin oncreate
    
	 @Override
	 protected void onResume() {
	 // Runs after onCreate and after every return to this screen, so the language, avatar and tab
	 // selection are reapplied each time.
	 super.onResume();
	  
	 try{ 
		SharedPreferences prefs = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
		
		// Called again here because tabs exists by now, so escribirTextos can rewrite the tab
		// titles that onCreate's earlier call could not reach.
		escribeEnIdioma();
		// Defaults to "a0" when no avatar was ever saved.
		Avatar = prefs.getString("AvatarIcono", "a0");  		 
  		View v = tabs.getTabWidget().getChildAt(0);
  		ImageView iv = (ImageView) v.findViewById(android.R.id.icon);
  		 iv.setImageResource(getResources().getIdentifier(Avatar, "drawable", getPackageName()));
  		//________________________RECUPERAMOS TAB_________________
        int vienes = getIntent().getExtras().getInt("Tab");
        // getExtras() on the line above returns null when the intent has no extras, such as a
        // launcher start; the exception lands in the catch, which selects tab 0. Extras without a
        // "Tab" key give getInt's default of 0.
        tabs.setCurrentTab(vienes);
  	 }
  	 catch(Exception e) { e.printStackTrace(); tabs.setCurrentTab(0); //inicio al primer tab
   	}
       
     	
	 }
	
	@Override
	 public void onTabChanged(String tabName) {
		// Only the fourth tab is handled: entering it reloads the saved avatar into the radio
		// group, so a selection left unsaved is discarded. clearCheck first means an unknown
		// stored value leaves no button selected.
		if (tabName.equals("tag4")){
			SharedPreferences prefs = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
			Avatar = prefs.getString("AvatarIcono", "a0");
			
			final RadioGroup rgAvatar = (RadioGroup) findViewById(R.id.rgAvatar);
			 rgAvatar.clearCheck();
			 if (Avatar.equals("a0")) { rgAvatar.check(R.id.rb0); }
			 if (Avatar.equals("a1")) { rgAvatar.check(R.id.rb1); }
			 if (Avatar.equals("a2")) { rgAvatar.check(R.id.rb2); }
			 if (Avatar.equals("a3")) {  rgAvatar.check(R.id.rb3); }
			 if (Avatar.equals("a4")) {  rgAvatar.check(R.id.rb4); }
			 if (Avatar.equals("a5")) {  rgAvatar.check(R.id.rb5); }
			 
		}
	 
    }
 
   /**
    * Reads up to 1024 bytes at a time and writes exactly the count read; the loop ends when read
    * returns -1 at end of stream. Both streams are closed once the copy finishes.
    */
   public void CopyDB(InputStream inputStream,FileOutputStream outputStream) throws IOException {
	//Copia la BBDD de la carpeta assets a la carpeta Databases
	  byte[] buffer = new byte[1024];int length;
	  while ((length = inputStream.read(buffer)) > 0){outputStream.write(buffer, 0, length);}
	  inputStream.close();outputStream.close(); }
	
	@Override
	protected void onPause() {
		super.onPause();
		// Only logs the state change; nothing is saved here.
		Log.d("Estado", "OnPause");
	}
	@Override
  	    public void onBackPressed() {		
  	        super.onBackPressed();
  	    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    
  @Override
public boolean onOptionsItemSelected(MenuItem item) {
  // ilenguaje1 saves "es" and ilenguaje2 saves "eu"; both go through guardarPreferencias, which
  // reapplies the language at once.
  switch (item.getItemId()) {
    case R.id.ilenguaje1:
	{guardarPreferencias("es");break; }
    case R.id.ilenguaje2:
    {guardarPreferencias("eu");break;	}
    case R.id.moAcercaDe:
    {
    	 	// Same connectivity check as the Info tab's web button, before opening the about page.
    	 	Boolean conexion = Utilidades.checkConex(getApplicationContext());
			if (conexion==true) {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.guia-fiesta.example"));
    	 startActivity(browserIntent);}
			else {Toast.makeText(getApplicationContext(), R.string.m_noconexion, Toast.LENGTH_SHORT).show();}
    	 break;
    }
    case R.id.moCerrar:
    {
    	  // System.exit ends the whole process, so the break after it is not reached.
    	  System.exit(0);
    	  break;
    }
   } return true; }

//_______________________________ METODOS PARA CAMBIAR EL IDIOMA___________________________________________

public String leerPreferencias(){
	// Falls back to "es" when the language was never saved; also updates the idioma field as a
	// side effect.
	SharedPreferences prefs = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);	
	idioma=prefs.getString("Idioma", "es");//en castellano
	Log.d("idiomarecuperado", idioma);
	return idioma;
}

/**
 * Only "eu" and "es" change the locale; any other value leaves the current configuration and still
 * rewrites the texts. Setting the default Locale and updating the base context's resources makes
 * later getString and setText(resId) calls resolve in the chosen language.
 */
public void idiomaSeleccionado(String idioma){
	 if(idioma.equals("eu")){
		 String languageToLoad="eu";
		  Locale locale = new Locale(languageToLoad);
		  Locale.setDefault(locale);
		  Configuration config = new Configuration();
		  config.locale = locale;
		  getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		  }
		  if(idioma.equals("es")){
		  String languageToLoad="es";
		  Locale locale = new Locale(languageToLoad);
		  Locale.setDefault(locale);
		  Configuration config = new Configuration();
		  config.locale = locale;
		  getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		  }
		  // Views already on screen keep their old strings after a configuration update, so they
		  // are rewritten explicitly.
		  escribirTextos(); //escribo los textos en el idioma seleccionado
}

/**
 * Writes the code first and reads it back through leerPreferencias, so the applied language is
 * always the stored one and idioma is updated too.
 */
public void guardarPreferencias(String idioma){ 	
	    SharedPreferences prefs = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("Idioma", idioma);
		editor.commit();
		idiomaSeleccionado(leerPreferencias()); //cambiamos de idioma
		escribirTextos(); //escribo los textos del menu
}

	/**
	 * In onCreate this runs before tabs is assigned; the catch keeps any failure from
	 * escribirTextos from stopping onCreate, and onResume calls it again once the tabs exist.
	 */
	public void escribeEnIdioma(){
		try{
		idioma = leerPreferencias();	//recupero valor de idioma
		idiomaSeleccionado(idioma); //cambio a idioma seleccionado
		}catch(Exception e) { e.printStackTrace(); }
	}

		private void escribirTextos(){ //escribe los textos que dependen de los tabs ya que no se actualizan directamente
			// The loading dialog stays about one second: a background thread sleeps 1000 ms and
			// then dismisses it, while the rewrites below run on the calling thread meanwhile.
			final ProgressDialog p = ProgressDialog.show(MainActivity.this, getString(R.string.carga_datos), "");
Thread hilo = new Thread() {
	public void run() {
		try {
			sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		p.dismiss();
	}
};
hilo.start();

			    // Indices 0 to 4 follow the addTab order in onCreate; each default indicator keeps
			    // its title in android.R.id.title.
			    View v = tabs.getTabWidget().getChildAt(0);		       
			    TextView t = (TextView) v.findViewById(android.R.id.title);
			    t.setText(R.string.tab_1);

			    v = tabs.getTabWidget().getChildAt(1);		       
			    t = (TextView) v.findViewById(android.R.id.title);
			    t.setText(R.string.tab_2);

			    v = tabs.getTabWidget().getChildAt(2);		      
			    t = (TextView) v.findViewById(android.R.id.title);
			    t.setText(R.string.tab_3);
			    
			    v = tabs.getTabWidget().getChildAt(3);		      
			    t = (TextView) v.findViewById(android.R.id.title);
			    t.setText(R.string.tab_4);

			    v = tabs.getTabWidget().getChildAt(4);		       
			    t = (TextView) v.findViewById(android.R.id.title);
			    t.setText(R.string.tab_5);
			
			//_________________1 BODY _________________________________

			if (idioma.equals("es")) {

				// Spanish drawables; for "eu" the block below swaps in the _eu variants, and any
				// other code leaves the images as they are.
				ImageView ivSupervivencia = (ImageView) findViewById(R.id.ivSupervivencia);
				ivSupervivencia.setImageResource(R.drawable.guia);

				ImageView ivHoy = (ImageView) findViewById(R.id.ivHoy);
				ivHoy.setImageResource(R.drawable.hoy);

				ImageView ivConciertos = (ImageView) findViewById(R.id.ivConciertos);
				ivConciertos.setImageResource(R.drawable.conciertos);

				ImageView ivComida = (ImageView) findViewById(R.id.ivComida);
				ivComida.setImageResource(R.drawable.comida);

				ImageView ivAhora = (ImageView) findViewById(R.id.ivAhora);
				ivAhora.setImageResource(R.drawable.ahora_);
				
				ImageView ivCalendario = (ImageView) findViewById(R.id.ivCalendario);
				ivCalendario.setImageResource(R.drawable.calendario);

				ImageView ivFoto = (ImageView) findViewById(R.id.ivFoto);
				ivFoto.setImageResource(R.drawable.concurso);

				ImageView ivCompartir = (ImageView) findViewById(R.id.ivCompartir);
				ivCompartir.setImageResource(R.drawable.compartir);

				ImageView ivLlegar = (ImageView) findViewById(R.id.ivLlegar);
				ivLlegar.setImageResource(R.drawable.llegar);
				
				//__________mapas____________	
				ImageView ivMapa1 = (ImageView) findViewById(R.id.ivMapa1);
				// Map images are swapped too, so each map button shows the drawable for the active
				// language.
				ImageView ivMapa2 = (ImageView) findViewById(R.id.ivMapa2);
				ImageView ivMapa3 = (ImageView) findViewById(R.id.ivMapa3);
				ivMapa1.setImageResource(R.drawable.mb_zonasdefiesta);
				ivMapa2.setImageResource(R.drawable.mb_transportes);
				ivMapa3.setImageResource(R.drawable.mb_konpartsak);

			}
			
			if (idioma.equals("eu")) {

				ImageView ivSupervivencia = (ImageView) findViewById(R.id.ivSupervivencia);
				// Same views as the Spanish block, each bound to its _eu drawable.
				ivSupervivencia.setImageResource(R.drawable.guia_eu);

				ImageView ivHoy = (ImageView) findViewById(R.id.ivHoy);
				ivHoy.setImageResource(R.drawable.hoy_eu);

				ImageView ivConciertos = (ImageView) findViewById(R.id.ivConciertos);
				ivConciertos.setImageResource(R.drawable.conciertos_eu);

				ImageView ivComida = (ImageView) findViewById(R.id.ivComida);
				ivComida.setImageResource(R.drawable.comida_eu);

				ImageView ivAhora = (ImageView) findViewById(R.id.ivAhora);
				ivAhora.setImageResource(R.drawable.ahora_eu);
				
				ImageView ivCalendario = (ImageView) findViewById(R.id.ivCalendario);
				ivCalendario.setImageResource(R.drawable.calendario_eu);

				ImageView ivFoto = (ImageView) findViewById(R.id.ivFoto);
				ivFoto.setImageResource(R.drawable.concurso_eu);
				
				ImageView ivCompartir = (ImageView) findViewById(R.id.ivCompartir);
				ivCompartir.setImageResource(R.drawable.compartir_eu);

				ImageView ivLlegar = (ImageView) findViewById(R.id.ivLlegar);
				ivLlegar.setImageResource(R.drawable.llegar_eu);
				
				//__________mapas____________	
				ImageView ivMapa1 = (ImageView) findViewById(R.id.ivMapa1);
				ImageView ivMapa2 = (ImageView) findViewById(R.id.ivMapa2);
				ImageView ivMapa3 = (ImageView) findViewById(R.id.ivMapa3);
				ivMapa1.setImageResource(R.drawable.mb_zonasdefiesta_eu);
				ivMapa2.setImageResource(R.drawable.mb_transportes_eu);
				ivMapa3.setImageResource(R.drawable.mb_konpartsak_eu);
				
			}
			//_______________2.HISTORIAS_______________________________		

			btComparsas.setText(R.string.Comparsas);
			// These resource ids resolve against the configuration set in idiomaSeleccionado,
			// giving the strings of the new language.
			btMarijaia.setText(R.string.marijaia);
			btGuia.setText(R.string.guiar);

			// Looked up again because the field was reassigned to tvHistoria in onCreate.
			tvHistoria_intro = (TextView) findViewById(R.id.tvHistoria_i);
			tvHistoria_intro.setText(R.string.h_intro);			

			// tvPersonaje is set only here, not in onCreate, so its text comes from the layout
			// until a language is applied.
			TextView tvPersonaje = (TextView) findViewById(R.id.tvPersonaje);
			tvPersonaje.setText(R.string.personaje_d);
			
			//________________4. PERSONALIZA_________________________________
		
			
			TextView p0 = (TextView) findViewById(R.id.tv0);
			// Same six avatar labels as in onCreate, reread so they match the new language.
			p0.setText(R.string.avatar0);
			
			TextView p1 = (TextView) findViewById(R.id.tv1);
			p1.setText(R.string.avatar1);
			
			TextView p2 = (TextView) findViewById(R.id.tv2);
			p2.setText(R.string.avatar2);
			
			TextView p3 = (TextView) findViewById(R.id.tv3);
			p3.setText(R.string.avatar3);
			
			TextView p4 = (TextView) findViewById(R.id.tv4);
			p4.setText(R.string.avatar4);
			
			TextView p5 = (TextView) findViewById(R.id.tv5);
			p5.setText(R.string.avatar5);			

			//___________5. INFO_____________________
						
			TextView tvC1 = (TextView) findViewById(R.id.tvC1);
		    // Info tab texts, rewritten for the same reason as the labels above.
		    tvC1.setText(R.string.somos_colaboradores_m1);	    
		    TextView tvC4 = (TextView) findViewById(R.id.tvC4);
		    tvC4.setText(R.string.somos_colaboradores_m2);	    
		    TextView tv2a = (TextView) findViewById(R.id.tv2a);
		    tv2a.setText(R.string.somos_hacemos);
		    TextView tv3a = (TextView) findViewById(R.id.tv3a);
		    tv3a.setText(R.string.somos_hacemos2);
		}	
}
