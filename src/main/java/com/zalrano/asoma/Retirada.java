/*
 * Shows step-by-step instructions for slipping away from friends and reaching public transport or
 * a taxi. The page is a fixed HTML string rendered in a WebView in one of two languages. The
 * language comes from the 'Idioma' extra and is applied once, in onCreate. onResume reads the
 * extra again but only stores it, so the page loaded at creation stays. The footer image forwards
 * taps to Utilidades.BannerClick.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

public class Retirada extends Activity {

	ImageView ivPie;
	String idioma_consulta;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.retirada);
        
        Bundle extras = getIntent().getExtras(); 
		// The intent must carry extras with an 'Idioma' string; with no extras this line throws,
		// and with no key the equals check below throws.
		idioma_consulta = extras.getString("Idioma");
		
        // Accented letters are written as HTML entities such as &uacute;, so the markup itself is
        // plain ASCII. The page is a heading, a list of transport links plus a taxi number, and
        // three further numbered steps.
        String web = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=iso-8859-1' /></head><body><p><font size='2'><strong><font face='Arial, Helvetica, sans-serif'>INSTRUCCIONES<br /><br /></font></strong><font face='Arial, Helvetica, sans-serif'>1- Consulta los horarios del transporte p&uacute;blico o llama a un taxi:</font></font></p><ul><li><font size='2' face='Arial,Helvetica, sans-serif'><a href='http://www.metrobilbao.net/'>Metro Bilbao</a></font></li><li><font size='2' face='Arial, Helvetica, sans-serif'><a href='http://www.euskotren.es/es/horarios'>Euskotren</a></font></li><li><font size='2' face='Arial, Helvetica, sans-serif'><a href='http://www.renfe.com/viajeros/cercanias/bilbao/index.html'>Renfe</a></font></li><li><font size='2' face='Arial, Helvetica, sans-serif'>Radio Taxi Nervi&oacute;n: 94 426 90 26</font></li></ul><p><font size='2' face='Arial, Helvetica, sans-serif'>2- Mira a tu alrededor y busca la calle por la que podr&iacute;as ir a la parada. </font></p><p><font size='2' face='Arial, Helvetica, sans-serif'>3- Al&eacute;jate de tus amigos simulando que te llaman al m&oacute;vil</font></p><p><font size='2' face='Arial, Helvetica, sans-serif'>4- Echa a correr  en  direcci&oacute;n a la calle elegida </font><br /><br /></p></body></html>";
		// Keep this page in step with web: the language choice below swaps whole strings, so a
		// step or link added to one version has to be added to the other as well.
		String web_eu = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=iso-8859-1' /></head><body><p><font size='2'><strong><font face='Arial, Helvetica, sans-serif'>INSTRUKZIOAK<br /><br /></font></strong><font face='Arial, Helvetica, sans-serif'>1- Garraio publikoen ordutegia kontsultatu edo taxi bat deitu:</font></font></p><ul><li><font size='2' face='Arial, Helvetica,sans-serif'><a href='http://www.metrobilbao.net/'>Metro Bilbao</a></font></li><li><font size='2' face='Arial, Helvetica, sans-serif'><a href='http://www.euskotren.es/es/horarios'>Euskotren</a></font></li><li><font size='2' face='Arial, Helvetica, sans-serif'><a href='http://www.renfe.com/viajeros/cercanias/bilbao/index.html'>Renfe</a></font></li><li><font size='2' face='Arial, Helvetica, sans-serif'>Radio Taxi Nervi&oacute;n: 94 426 90 26</font></li></ul><p><font size='2' face='Arial, Helvetica, sans-serif'>2- Zure alboetara begiratu eta geltokira joateko kelea aurkitu. </font></p><p><font size='2' face='Arial, Helvetica, sans-serif'>3- Zure lagunengandik urrundu, mobileko dei bat simulatuz</font></p><p><font size='2' face='Arial, Helvetica, sans-serif'>4- Aukeratutako kalerantza korrika egin</font><br /><strong><br /></strong></p></body></html>";
		 
		WebView wbi = (WebView) findViewById (R.id.wbInstrucciones);
	    wbi.getSettings().setJavaScriptEnabled(true);
	    // NARROW_COLUMNS asks the WebView to fit text blocks to the screen width, so the
	    // small-font paragraphs wrap instead of needing horizontal scrolling.
	    wbi.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
	    
	    // Only the exact code 'es' loads the first page; any other value shows web_eu.
	    if(idioma_consulta.equals("es")){
	    	// The base URL makes any relative reference in the HTML resolve against the app's
	    	// drawable resources. The final null means no history URL is set.
	    	wbi.loadDataWithBaseURL("file:///android_res/drawable/",web, "text/html", "UTF-8", null);
		
	    }
	    else{
	    	wbi.loadDataWithBaseURL("file:///android_res/drawable/", web_eu, "text/html", "UTF-8", null);
	    }
	    
	    
	    ivPie = (ImageView) findViewById(R.id.ivPie);
	        
	    ivPie.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Utilidades.BannerClick(getApplicationContext());
				}
			});

	}
	
	protected void onResume() {
		super.onResume();
	
		Bundle extras = getIntent().getExtras(); 
		// This only updates the field. Nothing here reloads the WebView, so the language shown
		// stays the one chosen in onCreate.
		idioma_consulta = extras.getString("Idioma");

		
	}
	
	/**
	 * Controlar el boton 'Atras' del el telefono
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		// Back finishes the activity, then the event still goes to the superclass, whose result is
		// returned.
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {  
			finish();
			}
		return super.onKeyDown(keyCode, event);  
	} 
	
}
