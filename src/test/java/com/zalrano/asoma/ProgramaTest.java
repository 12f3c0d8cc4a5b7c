/*
 * Robolectric tests of the festival programme: that startup leaves the database where JaiakDB
 * reads it, how SQLVista and Calendario route to it, and what each JaiakDB query returns. Every
 * test opens MainActivity first, because its startup copies jaiak.db, then opens a JaiakDB. After
 * the test the database is closed before the loading dialog is waited out. Query results are
 * compared as ordered lists of the acto column, except the food query, whose order is not checked.
 */
package com.zalrano.asoma;

import static com.zalrano.asoma.Comun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** El programa: la copia de jaiak.db, SQLVista, el calendario y las consultas de JaiakDB. */
@RunWith(RobolectricTestRunner.class)
public class ProgramaTest {

	MainActivity main;
	JaiakDB db;

	@Before
	public void arrancar() throws Exception {
		main = abrirMain();
		// Opened after MainActivity so the copied database file already exists.
		db = new JaiakDB(main).abrir();
	}

	@After
	public void cerrar() throws InterruptedException {
		db.cerrar();
		esperarDialogos();
	}

	private static List<String> actos(Cursor c) {
		List<String> l = new ArrayList<String>();
		// Reads the acto column row by row, then closes the cursor, so each query passed in has
		// its cursor released.
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			l.add(c.getString(c.getColumnIndex("acto")));
		}
		c.close();
		return l;
	}

	@Test
	public void elArranqueCopiaLaBaseDondeLaLeeJaiakDB() {
		// The copied file must be non-empty, and the query behind recibir must return 62 rows.
		assertTrue(main.getDatabasePath("jaiak.db").length() > 0);
		assertEquals(62, db.recibir().getCount());
	}

	@Test
	public void sqlVistaFueraDeOctubre2013SoloRemiteAlCalendario() {
		main.findViewById(R.id.ivHoy).performClick();
		Intent i = siguiente();
		// The start image opens SQLVista with Menu 1.
		assertEquals(1, i.getIntExtra("Menu", 0));
		SQLVista v = abrir(SQLVista.class, i);
		// On the date the tests run, the screen shows only the calendar pointer and the no-events
		// title, and it never sets a list adapter.
		assertEquals(texto(R.string.consulta_calendario), ((TextView) v.findViewById(R.id.tvSeccion)).getText().toString());
		assertEquals(texto(R.string.consulta_nohayeventos), ((TextView) v.findViewById(R.id.tvTituloCuerpo)).getText().toString());
		assertNull(((ListView) v.findViewById(R.id.lvLista)).getAdapter());
	}

	@Test
	public void calendarioAbreElProgramaDelDiaPulsado() {
		Calendario c = abrir(Calendario.class, pulsar(main, R.id.ivCalendario));
		assertEquals(R.drawable.c11, recurso(((ImageView) c.findViewById(R.id.iv6)).getDrawable()));
		// iv9 is the fourth view, so it carries day 14; Idioma "es" is the value MainActivity
		// passes by default.
		Intent dia = pulsar(c, R.id.iv9);
		assertEquals(SQLVista.class.getName(), dia.getComponent().getClassName());
		assertEquals(4, dia.getIntExtra("Menu", 0));
		assertEquals(14, dia.getIntExtra("Dia", 0));
		assertEquals("es", dia.getStringExtra("Idioma"));

		Intent eu = new Intent(app(), Calendario.class).putExtra("Tab", 0).putExtra("Idioma", "eu");
		Calendario ceu = abrir(Calendario.class, eu);
		// In eu the last view, iv15, shows c20_eu.
		assertEquals(R.drawable.c20_eu, recurso(((ImageView) ceu.findViewById(R.id.iv15)).getDrawable()));
	}

	/**
	 * BusquedaHoy and BusquedaCalendario filter by day and language, while BusquedaConcierto and
	 * BusquedaComida filter by category and language; only the food query is compared as a set.
	 */
	@Test
	public void busquedasPorDiaCategoriaEIdioma() {
		// Día e idioma, en orden de h_con: lo de después de medianoche va al final de su día
		assertEquals(Arrays.asList("Txupinazo", "Concierto de rock", "Música en las txosnas", "Discomóvil", "Chocolatada"),
				actos(db.BusquedaHoy(11, "es")));
		assertEquals(Arrays.asList("Diana", "Artisautza azoka", "Herri kirolak", "Babarrunjana"),
				actos(db.BusquedaCalendario(14, "eu")));
		assertEquals(Arrays.asList("Concierto de rock", "Concierto de folk", "Concierto pop", "DJ en la carpa",
				"Concierto de jazz", "Concierto de ska", "Verbena"), actos(db.BusquedaConcierto("es")));
		assertEquals(new HashSet<String>(Arrays.asList("Txokolatada", "Koadrillen herri bazkaria", "Babarrunjana",
				"Paella herrikoia", "Zurrakapote lehiaketa", "Sardinada")), new HashSet<String>(actos(db.BusquedaComida("eu"))));
	}

	/**
	 * BusquedaAhora takes day, hour and minute as two-digit strings plus a language. Each case
	 * picks a time inside one of its windows and expects only the acts strictly between that
	 * window's bounds.
	 */
	@Test
	public void busquedaAhoraDejaFueraLosLimitesDeSusTresVentanas() {
		// Madrugada: de 02:00 a 06:00 del mismo día; los actos de las 02:00 y las 06:00 quedan fuera
		assertEquals(Arrays.asList("Discomóvil"), actos(db.BusquedaAhora("12", "02", "00", "es")));
		// Día: de una hora antes a cuatro después, 07:30 a 12:30, con la hora de dos cifras
		assertEquals(Arrays.asList("Feria de artesanía"), actos(db.BusquedaAhora("14", "08", "30", "es")));
		// A las 20:00, de las 19:00 a las 05:00 del día siguiente
		assertEquals(Arrays.asList("Concierto pop", "Dantzaris en la plaza", "DJ en la carpa"),
				actos(db.BusquedaAhora("15", "20", "00", "es")));
		// Noche: de las 22:00 a las 05:00 del día siguiente
		assertEquals(Arrays.asList("Dantzariak plazan", "DJa karpan"), actos(db.BusquedaAhora("15", "22", "00", "eu")));
	}
}
