/*
 * Shows a fixed phone directory (emergency, hospitals, clinics, police, card cancellation, citizen
 * services, transport) in a two-column list and offers to call the tapped entry. llenarMap builds
 * one map per row into mylist, and a SimpleAdapter shows each map through the keys Org and
 * telefono. onItemClick turns the tapped position back into a number through its own switch, so
 * the switch and llenarMap must keep the same order. Section header rows map to the sentinel
 * "nollames" and open no dialog. A tap on the footer image is handed to Utilidades.BannerClick.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Telefono extends Activity implements
		AdapterView.OnItemClickListener {

	/**
	 * Number picked by the last tap. The call dialog's positive button reads it later, so it must
	 * keep its value until that button fires. It holds "nollames" for header rows and "" after a
	 * call has been started.
	 */
	String telefono = null;
	ImageView ivPie;
	
	ListView lvTelefonos;

	/**
	 * Row data in display order. Each map has the key Org for the label and telefono for the
	 * number, which is empty for section headers.
	 */
	ArrayList<LinkedHashMap<String, String>> mylist = new ArrayList<LinkedHashMap<String, String>>();
	/**
	 * Row currently being built by llenarMap. The first row reuses this initial instance and every
	 * later row gets a fresh map, because adding the same object twice would make those rows share
	 * values.
	 */
	LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
	
	boolean lista =  false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.telefono);

		ListView lvTelefonos = (ListView) findViewById(R.id.listin);
		// Binds key Org to tvf1 and telefono to tvf2 in each filat row. The adapter keeps a
		// reference to mylist, so the rows llenarMap adds below still appear even though they are
		// added after setAdapter.
		SimpleAdapter lt = new SimpleAdapter(this, mylist, R.layout.filat, new String[] {"Org","telefono" },new int[] { R.id.tvf1, R.id.tvf2 });		
		lvTelefonos.setAdapter(lt);
		lvTelefonos.setOnItemClickListener(this);
		
		// Fills mylist here in onCreate, before the list is first drawn.
		llenarMap();
		
		// Visitar la web -----------------------------------
		ivPie = (ImageView) findViewById(R.id.ivPie);
		ivPie.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Passes the application context, which is why BannerClick sets the new-task flag
				// on its intent.
				Utilidades.BannerClick(getApplicationContext());
			}
		});		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	public void onItemClick(AdapterView<?> parent, View v, int posicion, long id) {

		// Positions must match llenarMap's insertion order. For example, position 2 is the
		// HOSPITALES header and yields "nollames", and position 3 is Hospital Galdakao and yields
		// 944007000. Adding or moving a row in llenarMap needs the same shift in these cases.
		switch (posicion) {
		case 0:
			telefono = "112";
			break;
		case 1:
			telefono = "944406987";
			break;
		case 2:
			telefono = "nollames";
			break;
		case 3:
			telefono = "944007000";
			break;
		case 4:
			telefono = "944006000";
			break;
		case 5:
			telefono = "946006000";
			break;
		case 6:
			telefono = "944006900";
			break;
		case 7:
			telefono = "nollames";
			break;
		case 8:
			telefono = "944211600";
			break;
		case 9:
			telefono = "944215200";
			break;
		case 10:
			telefono = "944445012";
			break;
		case 11:
			telefono = "944430150";
			break;
		case 12:
			telefono = "944755000";
			break;
		case 13:
			telefono = "94127011";
			break;
		case 14:
			telefono = "nollames";
			break;
		case 15:
			telefono = "946075360";
			break;
		case 16:
			telefono = "944666341";
			break;
		case 17:
			telefono = "092";
			break;
		case 18:
			telefono = "944709210";
			break;
		case 19:
			telefono = "nollames";
			break;
		case 20:
			telefono = "917260000";
			break;
		case 21:
			telefono = "915720303";
			break;
		case 22:
			telefono = "944017000";
			break;
		case 23:
			telefono = "913553000";
			break;
		case 24:
			telefono = "915192100";
			break;
		case 25:
			telefono = "nollames";
			break;
		case 26:
			telefono = "944666300";
			break;
		case 27:
			telefono = "012";
			break;
		case 28:
			telefono = "944031000";
			break;
		case 29:
			telefono = "nollames";
			break;
		case 30:
			telefono = "902222265";
			break;
		case 31:
			telefono = "9044019900";
			break;
		case 32:
			telefono = "902240202";
			break;
		case 33:
			telefono = "944269026";
			break;
		case 34:
			telefono = "944491056";
			break;
		case 35:
			telefono = "944493012";
			break;
		case 36:
			telefono = "944492096";
			break;
		case 37:
			telefono = "944493014";
			break;
		case 38:
			telefono = "944254025";
			break;
		case 39:
			telefono = "944666341";
			break;			
		}

		// Header rows stop here with no dialog. Every other row goes through a confirm dialog
		// before any call is placed.
		if (!telefono.equals("nollames")) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle(R.string.telefonos_dialogo);
			dialog.setIcon(R.drawable.patxilist);
			dialog.setMessage(R.string.telefonos_pulsa);
			// The cancel listener is empty: the dialog closes and telefono keeps its value until
			// the next tap overwrites it.
			dialog.setNegativeButton(R.string.bt_cancelar,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialogInterface,
								int i) {
						}
					});
			dialog.setPositiveButton(R.string.bt_aceptar,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// ACTION_CALL places the call directly instead of opening the dialer,
							// which requires the CALL_PHONE permission. The number is read from
							// the field at click time, so position 0 gives "tel:112".
							Intent illamar = new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:" + telefono));
							startActivity(illamar);
							// Cleared once the call activity has been started.
							telefono = "";
						}
					});
			dialog.show();
		}
	}

	
	/**
	 * Appends 40 rows to mylist, 6 of them section headers with an empty number, in the exact
	 * order onItemClick expects. Each call appends again, so a second call would duplicate every
	 * row and push positions past the switch.
	 */
	public void llenarMap() {

		// Arriba del todo los numeros de emergencias ************************************
		map.put("Org", "Urgencias");
		map.put("telefono", "112");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Cruz Roja");
		map.put("telefono", "944406987");
		mylist.add(map);

		// HOSPITALES ************************************
		map = new LinkedHashMap<String, String>();
		map.put("Org", "HOSPITALES");
		// An empty number marks a section header; in onItemClick this position yields "nollames".
		map.put("telefono", "");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Hospital Galdakao");
		map.put("telefono", "944007000");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Hospital de Basurto");
		map.put("telefono", "944006000");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Hospital de Cruces (Barakaldo)");
		map.put("telefono", "946006000");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Hospital de Santa Marina");
		map.put("telefono", "944006900");
		mylist.add(map);
		// CLINICAS ************************************
		map = new LinkedHashMap<String, String>();
		map.put("Org", "CLÍNICAS");
		map.put("telefono", "");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Euskalduna");
		map.put("telefono", "944211600");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Guimón");
		map.put("telefono", "944215200");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Indautxu");
		map.put("telefono", "944445012");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Sanatorio Bilbaíno");
		map.put("telefono", "944430150");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Vicente San Sebastián");
		map.put("telefono", "944755000");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Virgen Blanca");
		map.put("telefono", "94127011");
		mylist.add(map);

		// POLICIA ************************************
		map = new LinkedHashMap<String, String>();
		map.put("Org", "POLICÍA");
		map.put("telefono", "");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Ertzaintza");
		map.put("telefono", "946075360");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Policía Municipal");
		map.put("telefono", "944666341");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Policía Municipal");
		map.put("telefono", "092");
		mylist.add(map);
		
		map = new LinkedHashMap<String, String>();
		map.put("Org", "Policía Nacional");
		map.put("telefono", "944709210");
		mylist.add(map);
		// ANULACION ************************************
		map = new LinkedHashMap<String, String>();
		map.put("Org", "ANULACION DE TARJETA");
		map.put("telefono", "");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "4B");
		map.put("telefono", "917260000");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "American Express");
		map.put("telefono", "915720303");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "BBK");
		map.put("telefono", "944017000");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Red 6000");
		map.put("telefono", "913553000");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Visa");
		map.put("telefono", "915192100");
		mylist.add(map);
		// INFORMACION *****************************************
		map = new LinkedHashMap<String, String>();
		map.put("Org", "INFORMACIÓN CIUDADANA");
		map.put("telefono", "");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Serv. de Att Ciudadana Ayunt. Basauri");
		map.put("telefono", "944666300");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Serv. de Att Ciudadana G.Vasco");
		map.put("telefono", "012");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Serv. de Att Ciudadana G.Vasco");
		map.put("telefono", "944031000");
		mylist.add(map);
		// TRANSPORTE *******************************
		map = new LinkedHashMap<String, String>();
		map.put("Org", "TRANSPORTE");
		map.put("telefono", "");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Bizkaibus");
		map.put("telefono", "902222265");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Eusko Tren");
		map.put("telefono", "9044019900");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "RENFE");
		map.put("telefono", "902240202");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Radio Taxi Nervión");
		map.put("telefono", "944269026");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Taxi Ariz (L. Agirre, 72)");
		map.put("telefono", "944491056");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Taxi Ayuntamiento (Arizgotiko Plaza, s/n)");
		map.put("telefono", "944493012");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Taxi Baskonia (Kale Nagusia, 28)");
		map.put("telefono", "944492096");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Taxi San Isidro (L. Agirre, 44)");
		map.put("telefono", "944493014");
		mylist.add(map);

		map = new LinkedHashMap<String, String>();
		map.put("Org", "Metro");
		map.put("telefono", "944254025");
		mylist.add(map);
		
		map = new LinkedHashMap<String, String>();
		map.put("Org", "Objetos Perdidos");
		map.put("telefono", "944666341");
		mylist.add(map);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Ends the activity on Back, then still passes the key to the superclass so its default
		// handling also runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
