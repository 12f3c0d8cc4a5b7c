/*
 * Fills an event list from JaiakDB according to the 'Menu' and 'Idioma' extras. On every pass
 * through onResume it opens the database, runs one query, binds the returned cursor to a row
 * layout and closes the database again. The current date and time come from obtenerFecha as
 * fixed-width text, sliced by position into day, month, year, hour and minute. When a query
 * returns no rows, the header and body switch to a no-events message and no adapter is set.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Lists events from JaiakDB according to the "Menu" extra: 1 today, 2 concerts, 3 popular meals, 4 a
 * chosen day, 5 now. The list is filled only during the year and month tested below.
 */
public class SQLVista extends Activity  {
	
	ListView lvLista;
	TextView tvTituloCuerpo, tvSeccion, tv1, tv2;
	Cursor cur;
	int mes;
	String seccion, idioma_consulta;
	boolean calendario =  false;
	ImageView ivPie;
	int menu;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.vista);
		lvLista = (ListView) findViewById(R.id.lvLista);		
		tv2 = (TextView)findViewById(R.id.textView2);			
		tvTituloCuerpo = (TextView) findViewById(R.id.tvTituloCuerpo);
		tvSeccion = (TextView) findViewById(R.id.tvSeccion);	
		ivPie = (ImageView) findViewById(R.id.ivPie);
        
		// The footer image on this screen forwards taps to Utilidades.BannerClick, as the other
		// screens do.
		ivPie.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Utilidades.BannerClick(getApplicationContext());
				}
			});
				
	}
	
	protected void onResume() {
		super.onResume();
		
		Bundle extras = getIntent().getExtras(); 
		// getInt yields 0 when 'Menu' is absent. Then, as with any value above 5, no case matches
		// and the views keep the text the layout gave them.
		menu = extras.getInt("Menu"); 
				
		idioma_consulta = extras.getString("Idioma");

		// A new helper is created on each resume, so coming back to this screen runs the chosen
		// query again. The helper is closed once more at the end of this method, whatever branch
		// ran.
		JaiakDB infojai = new JaiakDB(this);
		
		// A failure to open is only logged; execution still goes on to the queries below.
		try{
			infojai.abrir();
		}catch (Exception e){
			e.printStackTrace();
			Log.d("SQLVISTA", "Error al abrir");
		}
		
		// The pattern yyyy-MM-dd-HH-mm is zero-padded with single-dash separators, so the slices
		// sit at fixed offsets: year 0-4, month 5-7, day 8-10, hour 11-13, minute 14-16,
		// end-exclusive as substring takes them.
		String hoy = obtenerFecha();
		String cdia = hoy.substring(8, 10);
		String cmes = hoy.substring(5, 7);
		String cano = hoy.substring(0, 4);
		String chora = hoy.substring(11,13);
		String cmin = hoy.substring(14,16);
		
		//Compruebo si estamos en Octubre de 2013 o no para abrir el programa o dejar solo visualizar el calendario
		if(cano.equals("2013") && cmes.equals("10")){		
			
			// Each case follows the same steps: query, then bind only if rows exist, otherwise
			// show the no-events text and close the cursor directly.
			switch(menu){			
	
				//PROGRAMA ***************************************************************************************************************************
				case 1:
					// parseInt drops the leading zero, e.g. "05" becomes 5, so the header shows 5
					// and the query gets an int day.
					int idia = Integer.parseInt(cdia);
					tvSeccion.setText(getString(R.string.consulta_programahoy)+ " "+ idia);
					cur = infojai.BusquedaHoy(idia, idioma_consulta);
					calendario = false;
					if (cur.getCount() > 0){
						// startManagingCursor lets the activity deactivate, requery and close the
						// cursor along with its own lifecycle. That is why the non-empty branch
						// does not close it, while the empty branch does.
						startManagingCursor(cur); 
						
						// The from and to arrays pair by position: h_inicio goes to tvf1, programa
						// to tvP, acto to tvf2 and zona to tvf3. SimpleCursorAdapter also needs an
						// _id column in the cursor.
						SimpleCursorAdapter sca = new SimpleCursorAdapter(this,  
					                                                  R.layout.fila, 
					                                                  cur,  
					                                                  new String[] { "h_inicio","programa","acto", "zona" }, 
					                                                  new int[] { R.id.tvf1,R.id.tvP, R.id.tvf2,R.id.tvf3 }
					                                                  ); 
						infojai.cerrar();
						lvLista.setAdapter(sca);
					}
					else{
						tvSeccion.setText(R.string.consulta_programa);
						tvTituloCuerpo.setText(R.string.consulta_nohayeventos);
						cur.close();
					}
				
					// cerrar runs here and again after the switch, so each pass calls it twice
					// when the list is empty and three times when it is filled.
					infojai.cerrar();			
					break;
					
					
				//CONCIERTOS ***************************************************************************************************************************		
				case 2:	
					calendario = false;
					tvSeccion.setText(R.string.conciertos);			
					cur = infojai.BusquedaConcierto(idioma_consulta);
					if (cur.getCount() > 0){
						startManagingCursor(cur); 
						
						// The filac row pairs differently from case 1: dia goes to tvf1, h_inicio
						// to tvf2, programa to tvP, acto to tvf3 and zona to tvf4.
						SimpleCursorAdapter sca = new SimpleCursorAdapter(this,  
								                                          R.layout.filac, 
						                                                  cur,  
						                                                  new String[] { "dia","h_inicio","programa", "acto", "zona" }, 
						                                                  new int[] {R.id.tvf1, R.id.tvf2, R.id.tvP, R.id.tvf3, R.id.tvf4}
																		  ); 
						infojai.cerrar();
						lvLista.setAdapter(sca);
					}
					else{
						tvSeccion.setText(R.string.conciertos);
						tvTituloCuerpo.setText(R.string.consulta_nohayeventos);
						cur.close();
						}
					infojai.cerrar();
					
					break;
					
					
				//COMIDA ***************************************************************************************************************************			
				case 3:	// Comida
					tvSeccion.setText(R.string.fuegos);
					// Only this case clears tvTituloCuerpo before querying, so the body title is
					// blank when results are shown.
					tvTituloCuerpo.setText("");
					calendario = false;	
					cur = infojai.BusquedaComida(idioma_consulta);
					if (cur.getCount() > 0){
						startManagingCursor(cur); 
							
						// The filaf row binds just three columns: dia, h_inicio and acto.
						SimpleCursorAdapter sca = new SimpleCursorAdapter(this,  
						                                                  R.layout.filaf, 
						                                                  cur,  
						                                                  new String[] { "dia","h_inicio","acto" }, 
						                                                  new int[] { R.id.tvf1, R.id.tvf2, R.id.tvf3 }
						                                                  ); 
						infojai.cerrar();
						lvLista.setAdapter(sca);
						}
					else{
						tvSeccion.setText(R.string.fuegos);
						tvTituloCuerpo.setText(R.string.consulta_nohayeventos);
						cur.close();
						}
					infojai.cerrar();
					
					break;
				
					
			//CALENDARIO ***************************************************************************************************************************			
				case 4:// Calendario
					
					Bundle extras1 = getIntent().getExtras(); 
					// 'Dia' is an int day of the month supplied by the caller. getInt gives 0 when
					// it is absent, and that 0 is passed straight to BusquedaCalendario.
					int dia = extras1.getInt("Dia");
		
					tvSeccion.setText(getString(R.string.consulta_programahoy)+ " "+ dia);
					calendario = true;
					cur = infojai.BusquedaCalendario(dia, idioma_consulta);
						
					if (cur.getCount() > 0){
						startManagingCursor(cur); 
						
						SimpleCursorAdapter sca = new SimpleCursorAdapter(this,  
						                                                  R.layout.fila, 
						                                                  cur,  
						                                                  new String[] { "h_inicio","programa","acto", "zona" }, 
						                                                  new int[] { R.id.tvf1,R.id.tvP, R.id.tvf2,R.id.tvf3 }
					                                                  ); 
						infojai.cerrar();
						lvLista.setAdapter(sca);
					}
					else{
						tvSeccion.setText(R.string.consulta_programa);
						tvTituloCuerpo.setText(R.string.consulta_nohayeventos);
						cur.close();
					}
				
					infojai.cerrar();	
					
					break;
					
					
				//AHORA ***************************************************************************************************************************			
				case 5:	//Ahora
					int iahora = Integer.parseInt(cdia);
					// The hour is parsed only for the early-morning check below; the query itself
					// still receives the raw two-digit strings cdia, chora and cmin.
					int ichora = Integer.parseInt(chora);
					calendario = false;
					tvSeccion.setText(getString(R.string.consulta_programahoy)+ " "+ iahora);
					
					//Entre las 0 y las 7 de la mañana se muestra el día anterior
					if(ichora >= 0 && ichora < 7){
						// With ichora from 0 to 6, e.g. at hour 3 on day 12, the header reads 11.
						// Only the label changes; the query below still uses the current day and
						// time.
						tvSeccion.setText(getString(R.string.consulta_programahoy)+ " "+ (iahora-1));
	
						}
					
					
					cur = infojai.BusquedaAhora(cdia, chora, cmin, idioma_consulta);
					
					if (cur.getCount() > 0){
						
						startManagingCursor(cur); 
						
						SimpleCursorAdapter sca = new SimpleCursorAdapter(this,  
						                                                  R.layout.fila, 
						                                                  cur,  
						                                                  new String[] { "h_inicio","programa","acto", "zona" }, 
						                                                  new int[] { R.id.tvf1,R.id.tvP, R.id.tvf2,R.id.tvf3 }
						                                                  ); 
						infojai.cerrar();
						lvLista.setAdapter(sca);
					}
					else{
						tvSeccion.setText(R.string.consulta_ahora);
						tvTituloCuerpo.setText(R.string.consulta_nohayeventos);
						cur.close();
					}
				
					infojai.cerrar();
					
					break;				
					
			}	
			
		}
		else{
			
			// Outside the tested year and month no query runs: the header shows the calendar
			// message and the body says there are no events.
			tvSeccion.setText(R.string.consulta_calendario);
			tvTituloCuerpo.setText(R.string.consulta_nohayeventos);
						
		}
		// Se cierra también si no se ha consultado nada (otra fecha u otro menú)
		infojai.cerrar();
		

	}
	
	/**
	 * Con este metodo obtenemos la fecha
	 * @return fecha actual con formato yyyy-MM-dd-HH-mm
	 */
	private String obtenerFecha(){
		// Uses the device's current time in the default time zone. The formatted result is sixteen
		// characters long, and the substring offsets in onResume depend on that fixed layout.
		Calendar cal = new GregorianCalendar();
		Date date = cal.getTime(); 
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
		return df.format(date);
	}
	
	/**
	 * Controlar el boton 'Atras' del el telefono
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		// Back finishes this activity, then the event still goes to the superclass, whose result
		// is returned.
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {  
			finish();
			}
		return super.onKeyDown(keyCode, event);  
		} 
	
}
