/*
 * Shows a quick guide to the Basauri San Fausto festivities as HTML in a WebView, in either Basque
 * or Spanish. The language comes from the "Idioma" extra of the launching intent. onCreate builds
 * both pages as inline strings, loads the one that matches, and wires the footer banner to
 * Utilidades.BannerClick. Pressing back returns to MainActivity and asks it to open tab 1.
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

public class Guia extends Activity {

	/**
	 * Language code taken from the "Idioma" extra. Only the exact value "es" selects the Spanish
	 * page, and any other non-null value selects the Basque one.
	 */
	String idioma_consulta;

	/**
	 * Footer banner image. A tap on it hands the application context to Utilidades.BannerClick.
	 */
	ImageView ivPie;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, so this call
		// must stay above the layout inflation.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.guia);
		
		// The launching intent must carry extras holding "Idioma". If there are no extras,
		// getExtras() returns null and this line throws. If the key is missing, the value is null
		// and the equals check below throws.
		idioma_consulta = getIntent().getExtras().getString("Idioma");

		// Basque page. The image is named by a relative src, so it resolves only because the page
		// is loaded with the drawable base URL further down.
		String web_eu = "<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Transitional//EN' " +
				"'http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd'>" +
				"<html xmlns='http://www.w3.org/1999/xhtml'>" +
				"<head><meta http-equiv='Content-Type' content='text/html; charset=iso-8859-1' />" +
				"<title>Gida azkarra</title></head>" +
				"<body>" +
				"<p><center><img src='fiestas.jpg' /></center></p>" +
				"<p><font size='2' face='Arial, Helvetica, sans-serif'><strong>Basauriko San Fausto jaiak </strong>" +
				"denboraldiko Bilbo Handiko azken jaiak dira: horrexegatik jendeak du" +
				" horrenbesteko gogoa. Hona gida azkar bat xehetasunik gal ez dezazun:</font></p>" + 
				" <p><font size='2' face='Arial, Helvetica, sans-serif'>"+
				" <strong>- Txupinazoa:</strong> " +
				"San Fausto jaiak hilak 11an, arratsaldeko " +
				"20 etan hasiko dira. Txupinazoa (txupinaren jaurtiketa) udaletxean " +
				"ospatuko da, San Pedro elizako kanpaiak lagun.</font></p>" +
				" <p><font size='2' face='Arial, Helvetica, sans-serif'>"+
				" <strong>- Pregoilaria:</strong> jaiak inauguratzeko pregoia irakurtzeko eta" +
				" jendea jai-girora animatzeko arduraduna da. Aurten, CD Basconia et Baskonia" +
				" menditaldea eukiko dute ohorea.   </font></p>" +
				" <p><font size='2' face='Arial, Helvetica, sans-serif'><strong>" +
				"- San Fausto:</strong> Basauriko patroia da. Bertan badago bere izena daraman " +
				"ermita.   </font></p> " +
				"<p><font size='2' face='Arial, Helvetica, sans-serif'><strong>- Eskarabillera:</strong>" +
				" San Fausto jaietako pertsonaia nagusia da. XX. mendean eskarabillera (erre bariko ikatza)" +
				" biltzen zuen emakume basauritarra irudikatzen du. Jaietako ekitaldi nagusienetariko " +
				"bat Eskarabillera helio-puzgarriekin zerura botatzean datza. Inoiz Txekiaraino ere " +
				"heldu izan da. </font></p>" +
				" <p><font size='2' face='Arial, Helvetica, sans-serif'>" +
				"<strong>- Kuadrilla:</strong> Jai-asmoa duten pertsonen elkarteak dira. " +
				"Bakoitzak bere armarria eta jantziak ditu. Baita lokala ere. Azken hauetan " +
				"edari tipikoa eskaintzen dute: zurrakapotea.   </font></p> " +
				"<p><font size='2' face='Arial, Helvetica, sans-serif'>" +
				"<strong>- Zurrakapotea:</strong> Basauriko jaietako edari tipikoa da. " +
				"Normalean porroian zerbitzatzen da, eta ardo beltza, laranjak, limoiak " +
				"(baita beste fruitu batzuk ere batzutan), azukrea eta kanela dira bere osagaiak. " +
				"Edonor alaitzeko ahalmena ei du. Lagun-taldeek borondatearen trike zerbitzatzen dituzte.   </font></p>" +
				" <p><font size='2' face='Arial, Helvetica, sans-serif'><strong>- Txosnak:</strong>" +
				" Txosnak festarako zein aldarrikatzeko elkarte ezberdinen postuak dira. " +
				"Musikaz animaturik daude. Bertan askotariko edariak eta bokatak topatuko" +
				" dituzu. Bizkotxalde parkean daude.<br /> " +
				"</font></p>" +
				" </body>" +
				" </html>";

		// Spanish page. Accented letters are written as HTML entities, except for one Java Unicode
		// escape in "día", so the source string stays plain ASCII.
		String web ="<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Transitional//EN' 'http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd'> "+ 
		       "<html xmlns='http://www.w3.org/1999/xhtml'> "+
		       "<head> "+
		       "<meta http-equiv='Content-Type' content='text/html; charset=iso-8859-1' /> "+
		       "<title>Gu&iacute;a R&aacute;pida</title></head>"+
		      "<body><p><center><img src='fiestas.jpg' /></center></p>" +
				 " <p><font size='2' face='Arial, Helvetica, sans-serif'>Los <strong>San Faustos de Basauri</strong> " +
				 "representan el cierre de la temporada de fiestas patronales en el Gran Bilbao: por eso se cogen " +
				 "con tantas ganas. Para que no te pierdas ning&uacute;n detalle aqu&iacute; tienes la gu&iacute;a r&aacute;pida:</font></p>" +
				 " <p><font size='2' face='Arial, Helvetica, sans-serif'><strong>" +
				 "- Txupinazo:</strong>El d\u00eda 11 a las 20:00 dar&aacute;n comienzo los San Faustos. El txupinazo (lanzamiento del txup&iacute;n o cohete) se celebrar&aacute; en el ayuntamiento, acompa&ntilde;ado de las campanadas de la iglesia de San Pedro para dar comienzo a las fiestas.</font></p>" +
				 " <p><font size='2' face='Arial, Helvetica, sans-serif'><strong>- Pregonero/a:"+ 
				 " </strong>Es la persona encargada de leer el preg&oacute;n para inaugurar las fiestas y animar" +
				 " a la gente a disfrutar de las mismas. Este a&ntilde;o el honor le corresponder&aacute; CD Basconia y "+
				 "Baskonia menditaldea</strong>.</font></p>" +
				 " <p><font size='2' face='Arial, Helvetica, sans-serif'><strong>- San Fausto:" +
				 " </strong>Es el  patr&oacute;n de Basauri" +
				 "<span id='internal-source-marker_0.'>. Podemos encontrar una ermita en su nombre en la localidad.</font></p>" +
				 " <p><font size='2' face='Arial, Helvetica, sans-serif'><strong>- Eskarabillera: " +
				 "</strong>Es el  personaje representativo de San Faustos. Representa las mujeres que recog&iacute;an  escarabillera (carb&oacute;n sin quemar) el siglo pasado en Basauri." +
				 " <span id='internal-source-marker_0.799374386099498'>Uno de los actos principales " +
				 "de las fiestas es la suelta de la Eskarabillera con globos de helio, " +
				 "en un viaje que le ha llevado en ocasiones a lugares tan lejanos como Chequia. </font></p>" +
				 " <p><font size='2' face='Arial, Helvetica, sans-serif'><strong>" +
				 "- Cuadrilla: </strong>Son asociaciones de personas con car&aacute;cter festivo. " +
				 "Se identifican con su escudo e indumentaria propia. " +
				 "Cada una tiene un local en Basauri donde ofrecen la bebida t&iacute;pica: el zurrakapote." +
				 "</font></p>" +
				 " <p><font size='2' face='Arial, Helvetica, sans-serif'><strong>" +
				 "- Zurrakapote:</strong> Es la bebida t&iacute;pica de las Fiestas de Basauri." +
				 " Servida normalmente en porr&oacute;n, est&aacute; compuesta de vino tinto, " +
				 "naranjas, limones (y en ocasiones otras frutas), adem&aacute;s de az&uacute;car y canela." +
				 " Alegra las fiestas a cualquiera. Las pe&ntilde;as la sirven a cambio de la voluntad.</font></p>" +
				 " <p><font size='2' face='Arial, Helvetica, sans-serif'><strong>- Txosnas: </strong>" +
				 "Las txosnas tienen car&aacute;cter festivo y reevindicativo. Son puestos de diferentes asociaciones" +
				 " animados con m&uacute;sica. En ellos podr&aacute;s encontrar   toda clase de bebida y bocatas" +
				 " para sobrevivir a la fiesta. Est&aacute;n ubicadas en el Parque de Bizkotxalde. <br /> " +
				 "</font></p>" +
				 " </body> </html>";
	
		WebView wbi = (WebView) findViewById(R.id.wbGuia);
		// JavaScript is switched on for this WebView, although neither page contains any script.
		wbi.getSettings().setJavaScriptEnabled(true);
		// NARROW_COLUMNS lets the WebView narrow text columns to the screen width, which keeps the
		// long paragraphs readable without horizontal scrolling.
		wbi.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// The comparison is exact and case-sensitive. For example, "ES" or "es-ES" would show the
		// Basque page.
		if(idioma_consulta.equals("es"))
			{
			wbi.loadDataWithBaseURL("file:///android_res/drawable/", web, "text/html", "UTF-8", null);
			}
		else
			{
			wbi.loadDataWithBaseURL("file:///android_res/drawable/", web_eu, "text/html", "UTF-8", null);
			}
		
		ivPie = (ImageView) findViewById(R.id.ivPie);
		// The click listener calls into Utilidades with the application context rather than the
		// activity, so the call does not depend on this screen staying alive.
		ivPie.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Utilidades.BannerClick(getApplicationContext());
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reads the same extra again on each resume, under the same precondition as in onCreate.
		idioma_consulta = getIntent().getExtras().getString("Idioma");
		
		}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the front and removes the
			// activities above it. The "Tab" extra of 1 tells it which tab to show.
			Intent i = new Intent (this, MainActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("Tab", 1);
			startActivity(i);
			// This activity is finished explicitly after the start, so it does not stay below
			// MainActivity.
			this.finish();
			break;

		default:
			break;
		}
		// Every key, back included, still goes on to the superclass after the switch, and its
		// return value is passed back to the caller.
		return super.onKeyDown(keyCode, event);
	};

}
