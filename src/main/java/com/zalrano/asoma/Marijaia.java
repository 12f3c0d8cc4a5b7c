/*
 * Shows the Eskarabillera information page in a WebView, in Spanish or Basque. onCreate reads the
 * Idioma extra from the starting Intent, builds both pages as inline HTML strings and loads the
 * one that matches. The page's image is resolved against the app's drawable resources. The footer
 * banner is wired to Utilidades.BannerClick, and pressing Back goes to MainActivity, clearing any
 * activities above it in the task, instead of just closing this screen.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

public class Marijaia extends Activity {
	
	// Banner del pie
	ImageView ivPie;


	/**
	 * Language code taken from the Idioma extra; "es" selects the Spanish page and every other
	 * value, including "eu", selects the Basque one.
	 */
	String idioma_consulta;

     // onCreate se ejecuta durante la creación de la actividad/pestaña de Marijaia
	//Sube el idioma, y la Web de Marijaia en formato WebView en el respectivo idioma.
	
     @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	
     	  super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android throws an AndroidRuntimeException
        // if a window feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //Ahorramos la barra de título
        setContentView(R.layout.marijaia);

        // getExtras() returns null when the Intent carries no extras, and a missing Idioma key
        // gives null as well. Either case ends in a NullPointerException, here or at the equals
        // check below, so whoever starts this activity must always put the Idioma String extra.
        Bundle extras = getIntent().getExtras(); 
        idioma_consulta = extras.getString("Idioma");
        
        
       //Definimos variables de versión web Marijaia en formato string, con la imagen marijaiah.jpg
       String web_eu = "<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Transitional//EN' " +
				"'http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd'>" +
				"<html xmlns='http://www.w3.org/1999/xhtml'>" +
				"<head>" +
				"<meta http-equiv='Content-Type' content='text/html; " +
				"charset=iso-8859-1' />" +
				"<title>Eskarabillera</title>" +
				"</head>" +
				"<body>" +
				"<p><center><img src='marijaiah.jpg'/></center>" +
				"<p>" +
				"<font size='2' face='Arial, Helvetica, sans-serif'>" +
				"1969. urteaz geroztik <strong>Eskarabillera</strong> San Fausto jaietako pertsonaia " +
				"nagusia izan da. Pasa den mendean zehar Basauriko kaleetan " +
				"eskarabilla hartzen zuten emakumeak irudikatzen ditu. Eskarabillak ikatz honadinak dira, " +
				"Basaurin<strong> La Baskonia</strong> fabrikatik botatzen zituztenak." +
				"</font></p>" +
				"<p>" +
				"<font size='2' face='Arial, Helvetica, sans-serif'>" +
				" Lantegi hau urte luzez Basuriko ekonomiaren eragilea izan zen eta honi ezker Basauri herriak oso hazkunde " +
				"nabarmena izan zuen. Lantegi " +
				"honetatik Bizkaiko ikono ugari atea ziren, besteak beste, Deustuko zubia (1934) eta San Mames" +
				"eko arkua (1953). XX. mede" +
				"aren hasieran eta erdian <strong>eskarabillaren bila joaten ziren emakumeak " +
				"zein umeak</strong>, etxeko txapa berotzeko asmoz. Txiroen etxeak berotzeaz gain, bizilagunen artean tuberkulosiaren " +
				"ondorioak arindu egin zuela esaten da. Beste aldetik, eskarabilla kaleeta" +
				"rakozoladura moduan erabiltzen zen. " +
				"</font></p>" +
				"<p>" +
				"<font size='2' face='Arial, Helvetica, sans-serif'>" +
				"Jaietako " +
				"pertsonaiarekin jarraituz, Eskarabillera bere irribarre zabalarekin San Faustoen burua izaten da. " +
				"Horrez gain, helio" +
				"dun puxikeklagunduta non bukatuko den jakin gabeko bidaia egiten du urtero.<strong> Eskarabillera aske" +
				"</strong> uzteak Basauriko jaietako ekitaldi hunkigarriena izaten da eta jaiei agur esateko " +
				"balio du." +
				"</font></p>" +
				"<p><font size='2' face='Arial, Helvetica, sans-serif'>Eskarabillera normalean ez da oso urrun " +
				"bidaiatzen. Azken urteotan Basauriko Arcelor Lantegian agertu izan da baita Laukiz, Orozko eta Goiurin " +
				"(Araba) ere. Beste alditan aldiz, beste herrialdetara heldu izan da, Gaztela eta Leonera eta baita " +
				"Frantziara ere. Hala eta guztiz ere, bere abentura ospetsuena duela urte batz" +
				"uk burutu zuen, nora " +
				"eta <strong>Txekiar Errepublikara</strong> heldu zenean. Beste aldi askotan ez da bere arrastorik aurkitu, segur aski" +
				" itsasoan amaitu duelako." +
				"</font>" +
				"</p>" +
				"<p>" +
				"<font size='2' face='Arial, Helvetica, sans-serif'>" +
				" <strong>Urtero herriko koadrila bat bere bila joaten da</strong>. Aurkitzen duen pertsonak sari bat jasotzen du (150 euro inguru). Ez badaa" +
				"urkitzen, Irungo erraldoi eta buruhaundien lantegian beste bat egiten dute." +
				"</font>" +
				"</p>" +
				"<p><font size='2' face='Arial, Helvetica, sans-serif'> Beraz, Eskarabilera mezu hau daramala " +
				"aurkitzen baduzu oso zoriontsua izango zara:<strong> &ldquo;Basauriko Eskarabillera naiz." +
				" Aurkitzenba" +
				"nauzu deitu telefono honetara eta diru sari bat jasoko duzu&rdquo;</strong></font></p>" +
				"<p>" +
				"<font size='2' face='Arial, Helvetica, sans-serif'>" +
				" " +
				"<a href='http://www.youtube.com/watch?v=U14dys510wY'>" +
				"Ikusi Eskarabilera aske" +
				" uztearen bideoa</a> (Bidebieta Irratia 2010) </font></p>" +
				"</body>" +
				"</html>";
       

       // Spanish version of the same page, paragraph for paragraph with the Basque one. Accented
       // letters and the euro sign are written as HTML entities such as &aacute; and &euro; rather
       // than as raw characters. Both pages use the same relative image name.
       String web = "<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Transitional//EN' " +
				"'http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd'>" +
				"<html xmlns='http://www.w3.org/1999/xhtml'>" +
				"<head>" +
				"<meta http-equiv='Content-Type' content='text/html; charset=iso-8859-1' />" +
				"<title>La Eskarabillera</title>" +
				"</head>" + 
				"<body>"+
				"<p><center><img src='marijaiah.jpg'/></center>" +
				"<p><font size='2' face='Arial, Helvetica, sans-serif'><strong>La Eskarabillera</strong> es el" +
				" personaje representativo de San Faustos desde 1969. Representa a las mujeres que recog&iacute;an escarabill" +
				"a por las calles de Basauri el siglo pasado. La escarabilla son restos de carb&oacute;n que no han prendido en" +
				" su totalidad y que desechaban en Basauri desde la f&aacute;brica metal&uacute;rgica de <strong>La Basconia</strong>.</f" +
				"ont></p>" +
				"<p><font size='2' face='Arial, Helvetica, sans-serif'> Esta f&aacute;brica fue el motor econ&oacute;mico de Basauri du" +
				"rante muchos a&ntilde;os y contribuy&oacute; decisivamente a su crecimiento. De ella salieron iconos emblem&aacute;ticos de Bi" +
				"zkaia como el puente de Deusto (1934) o el arco de San Mam&eacute;s (1953). " +
				" En la primera parte y mitad del siglo XX <strong>mujeres y ni&ntilde;os trataban de encontrar escarabilla</st" +
				"rong> para calentar la chapa de las casas. Adem&aacute;s de calentar los hogares de los pobres, se comenta que" +
				" la escarabilla, por sus propiedades, mitig&oacute; los efectos de la tuberculosis entre la poblaci&oacute;n. Por otro l" +
				"ado, la escarabilla tambi&eacute;n se usaba como pavimento para las calles.</font> </p>" +
				"<p><font size='2' face='Arial, Helvetica, sans-serif'> Volviendo al personaje festivo, " +
				"La Eskarabillera preside con su amplia sonrisa los San Faustos. Adem&aacute;s todos los a&ntilde;os inicia un" +
				" viaje sin destino concreto, elevada con globos de helio. La " +
				"<strong>suelta de la Eskarabillera </strong>es uno de los actos  " +
				"m&aacute;s emotivos de las Fiestas de Basauri y sirve para poner su punto y final. </font></p>" +
				"<p><font size='2' face='Arial, Helvetica, sans-serif'> Sus viajes normalmente le llevan a destinos cercanos" +
				". Por ejemplo en los &uacute;ltimos a&ntilde;os ha aparecido en la f&aacute;brica de Arcelor del propio Basauri, Laukiz, Orozko" +
				" o Goiuri (&Aacute;lava). En ocasiones ha llegado a otras comunidades aut&oacute;nomas como Castilla y Le&oacute;n o incluso a " +
				"Francia. Sin embargo sub aventura m&aacute;s sonada fue su aparici&oacute;n hace unos a&ntilde;os en una localidad de la <strong>" +
				"Rep&uacute;blica Checa</strong>. " +
				"Otras veces no se ha encontrado o se cree que ha acabado en el mar.</font></p>" +
				"<p><font size='2' face='Arial, Helvetica, sans-serif'> Cada a&ntilde;o una cuadrilla es la <strong>encargada de cust" +
				"odiarla e ir a buscarla</strong>. La persona que la encuentra recibe un premio " +
				"por su hallazgo (suele rondar los 150&euro;). Si no " +
				"se encuentra, se manda construir otra en la f&aacute;brica de gigantes y cabezudos de Ir&uacute;n.</font></p>" +
				"<p><font size='2' face='Arial, Helvetica, sans-serif'> As&iacute; pues, " +
				"si encuentras a la Eskarabillera con este mensaje, habr&aacute;s sido muy afortunado:" +
				" <strong>'Soy la Escarabillera de" +
				" Basauri. Si me encuentras llama a este tel&eacute;fono y recibir&aacute;s una recompensa econ&oacute;mica'</strong></font></p>" +
				"<p><font size='2' face='Arial, Helvetica, sans-serif'><a href='http://www.youtube.com/watch?v=U14dys510wY'>Ver vi" +
				"deo de la suelta de la Eskarabillera</a> (Bidebieta Irratia 2010) </font></p>"+
            "</body>" +
            "</html>";

       
         
       // The WebView lives in R.layout.marijaia, so this lookup only works after setContentView
       // above.
       WebView wbi = (WebView)findViewById(R.id.wbMari);
       // Settings are applied before loadDataWithBaseURL so they are already in effect when the
       // page is rendered.
       wbi.getSettings().setJavaScriptEnabled(true);
       
        //Ajusta las columnas al ancho de la pantalla
       wbi.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

       // Dependiendo del idioma cargamos uno u otro en el WebView
       if (idioma_consulta.equals("es")){
       	wbi.loadDataWithBaseURL("file:///android_res/drawable/", web, "text/html", "UTF-8", null);           
        }
        else{
       	// Fallback for any code other than "es". It uses the same base URL, so the image resolves
       	// the same way.
       	wbi.loadDataWithBaseURL("file:///android_res/drawable/", web_eu, "text/html", "UTF-8", null);           
        }
       
        // Banner del pie
 		ivPie = (ImageView) findViewById(R.id.ivPie);
 		// Each tap on the footer banner calls Utilidades.BannerClick with the application context
 		// rather than this Activity.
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
         // onResume runs right after onCreate on first start and again whenever the activity
         // returns to the foreground. It only refreshes idioma_consulta; the page on screen was
         // picked once in onCreate.
         super.onResume();
         // getIntent() returns the starting Intent unless setIntent replaces it, so this reads the
         // same Idioma value as onCreate and has the same non-null precondition.
         Bundle extras = getIntent().getExtras(); 
         idioma_consulta = extras.getString("Idioma");
         
     }
    
    
     //Esta rutina gestiona al pulsar Back, volver a la pantalla princpal.
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	
    	// Back is turned into navigation to MainActivity rather than a plain close of this screen.
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
         	Intent i = new Intent(this, MainActivity.class);
         	// With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the activities
         	// above it are removed instead of a second copy being stacked on top.
         	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         	// Tab is sent as the int 1 along with the Intent.
         	i.putExtra("Tab", 1);
         	startActivity(i);
         	// finish() ends this activity explicitly, so it closes even when MainActivity was not
         	// already below it in the task.
         	finish();
         }    	
       	
    	// Every key, Back included, still goes through the default Activity handling, and its
    	// result is returned.
    	return super.onKeyDown(keyCode, event);
    }

    
}
