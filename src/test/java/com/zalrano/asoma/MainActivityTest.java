/*
 * Robolectric tests of the main screen: its tabs, the language switch in the options menu, the
 * saved avatar, the info links and the footer banner. Each test opens MainActivity with the
 * launcher intent, acts on views or menu items directly, and reads results from shared
 * preferences, tab indicators, started intents and toasts. Preferences written earlier in a test
 * method stay visible to a second MainActivity opened later in the same method, which the avatar
 * test relies on.
 */
package com.zalrano.asoma;

import static com.zalrano.asoma.Comun.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Pantalla principal: arranque, idioma, avatar, información y banner. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@After
	public void cerrarDialogos() throws InterruptedException {
		esperarDialogos();
	}

	private static String titulo(MainActivity a, int pestana) {
		// Reads the title TextView inside the tab indicator, which exists only because
		// PestanasReales lets the real TabHost build indicators.
		TabHost tabs = (TabHost) a.findViewById(R.id.thTab);
		return ((TextView) tabs.getTabWidget().getChildAt(pestana).findViewById(android.R.id.title)).getText().toString();
	}

	/** Sin barra de acción, el menú de opciones se infla en un Menu propio. */
	private static Menu menu(MainActivity a) {
		// The anchor view is needed only to build the PopupMenu; its menu is handed to
		// onCreateOptionsMenu so items can be looked up by id.
		Menu menu = new PopupMenu(a, a.findViewById(R.id.thTab)).getMenu();
		a.onCreateOptionsMenu(menu);
		return menu;
	}

	private static int imagen(MainActivity a, int id) {
		return recurso(((ImageView) a.findViewById(id)).getDrawable());
	}

	@Test
	public void arrancaConCincoPestanasYSusImagenes() {
		MainActivity a = abrirMain();
		TabHost tabs = (TabHost) a.findViewById(R.id.thTab);
		assertEquals(5, tabs.getTabWidget().getTabCount());
		String[] titulos = { "Inicio", "Historia", "Mapas", "Personaliza", "Info" };
		for (int i = 0; i < 5; i++) {
			assertEquals(titulos[i], titulo(a, i));
		}
		// The first tab is selected on launch and shows the Spanish images by default.
		assertEquals(0, tabs.getCurrentTab());
		assertEquals(R.drawable.hoy, imagen(a, R.id.ivHoy));
		assertEquals(R.drawable.mb_transportes, imagen(a, R.id.ivMapa2));
	}

	@Test
	public void elMenuCambiaElIdiomaYLoGuarda() {
		MainActivity a = abrirMain();
		Menu menu = menu(a);

		// Choosing the second language item saves "eu" under Idioma in MisPreferencias and updates
		// titles, images and button texts in the running activity; choosing the first item
		// reverses all of it.
		a.onOptionsItemSelected(menu.findItem(R.id.ilenguaje2));
		assertEquals("eu", a.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE).getString("Idioma", null));
		assertEquals("Hasiera", titulo(a, 0));
		assertEquals("Pertsonalizatu", titulo(a, 3));
		assertEquals(R.drawable.hoy_eu, imagen(a, R.id.ivHoy));
		assertEquals(R.drawable.guia_eu, imagen(a, R.id.ivSupervivencia));
		assertEquals("Konpartsak", ((Button) a.findViewById(R.id.btComparsas)).getText().toString());

		a.onOptionsItemSelected(menu.findItem(R.id.ilenguaje1));
		assertEquals("es", a.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE).getString("Idioma", null));
		assertEquals("Inicio", titulo(a, 0));
		assertEquals(R.drawable.hoy, imagen(a, R.id.ivHoy));
		assertEquals("Comparsas", ((Button) a.findViewById(R.id.btComparsas)).getText().toString());
	}

	@Test
	public void elAvatarGuardadoSeVeEnLaPrimeraPestana() {
		MainActivity a = abrirMain();
		TabHost tabs = (TabHost) a.findViewById(R.id.thTab);
		// Personaliza is reached by the tag tag4; rb0 is checked while nothing has been saved.
		tabs.setCurrentTabByTag("tag4");
		RadioGroup rgAvatar = (RadioGroup) a.findViewById(R.id.rgAvatar);
		assertEquals(R.id.rb0, rgAvatar.getCheckedRadioButtonId());
		rgAvatar.check(R.id.rb3);
		a.findViewById(R.id.btGuardar).performClick();
		// rb3 is stored as "a3" under AvatarIcono, and the first tab's icon switches to the
		// drawable a3.
		assertEquals("a3", a.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE).getString("AvatarIcono", null));
		ImageView icono = (ImageView) tabs.getTabWidget().getChildAt(0).findViewById(android.R.id.icon);
		assertEquals(R.drawable.a3, recurso(icono.getDrawable()));

		// Otra vez en la app: el icono y la marca al entrar en Personaliza salen de lo guardado
		MainActivity b = abrirMain();
		TabHost tabsB = (TabHost) b.findViewById(R.id.thTab);
		assertEquals(R.drawable.a3, recurso(((ImageView) tabsB.getTabWidget().getChildAt(0).findViewById(android.R.id.icon)).getDrawable()));
		tabsB.setCurrentTabByTag("tag4");
		// The saved choice is applied when the tab is entered, so it is read after
		// setCurrentTabByTag.
		assertEquals(R.id.rb3, ((RadioGroup) b.findViewById(R.id.rgAvatar)).getCheckedRadioButtonId());
	}

	@Test
	public void infoLlamaEscribeYAbreLaWeb() {
		MainActivity a = abrirMain();
		// Each info view starts one intent, taken from the queue in order: a call with a tel URI,
		// a mail with the recipient array, and a web page.
		a.findViewById(R.id.ivLlamar).performClick();
		Intent llamada = siguiente();
		assertEquals(Intent.ACTION_CALL, llamada.getAction());
		assertEquals(Uri.parse("tel:600000000"), llamada.getData());

		a.findViewById(R.id.ivEnviaMail).performClick();
		Intent mail = siguiente();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "info@example.com" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

		a.findViewById(R.id.ivWeb).performClick();
		assertEquals(Uri.parse("http://www.fiestas-app.example"), siguiente().getData());

		Menu menu = menu(a);
		// The about item of the options menu also opens a web page.
		a.onOptionsItemSelected(menu.findItem(R.id.moAcercaDe));
		assertEquals(Uri.parse("http://www.guia-fiesta.example"), siguiente().getData());
	}

	@Test
	public void sinConexionMailWebYAcercaDeSoloAvisan() {
		MainActivity a = abrirMain();
		sinRed();
		Menu menu = menu(a);
		// After sinRed the mail, web and about actions all check the connection first: each shows
		// m_noconexion and starts nothing.
		for (Runnable pulsar : new Runnable[] {
				() -> a.findViewById(R.id.ivEnviaMail).performClick(),
				() -> a.findViewById(R.id.ivWeb).performClick(),
				() -> a.onOptionsItemSelected(menu.findItem(R.id.moAcercaDe)) }) {
			// Clearing the toasts makes the assertion see only the toast raised by this action.
			ShadowToast.reset();
			pulsar.run();
			assertEquals(texto(R.string.m_noconexion), ShadowToast.getTextOfLatestToast());
			assertNull(siguiente());
		}
	}

	@Test
	public void elBannerAbreSuPaginaOAvisaSinRed() {
		MainActivity a = abrirMain();
		a.findViewById(R.id.ivPie).performClick();
		Intent banner = siguiente();
		assertEquals(Uri.parse("http://banner.example/index.html"), banner.getData());
		// The banner is started from the application context, so its intent must carry
		// FLAG_ACTIVITY_NEW_TASK for Android to accept it.
		assertTrue((banner.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		sinRed();
		a.findViewById(R.id.ivPie).performClick();
		// Without network the banner starts nothing and only shows m_noconexion.
		assertNull(siguiente());
		assertEquals(texto(R.string.m_noconexion), ShadowToast.getTextOfLatestToast());
	}
}
