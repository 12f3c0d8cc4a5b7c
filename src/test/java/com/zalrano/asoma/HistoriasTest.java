/*
 * Robolectric tests that follow the app's navigation from MainActivity into the history, map,
 * start-tab and standalone screens, and check what each one loads or sends. Most tests click a
 * MainActivity view, pass the captured intent to abrir so the matching class is built, then
 * inspect the WebView's last load through its shadow. They then press back and check the return
 * intent. Language variants are opened directly with a hand-built intent that carries Idioma "eu".
 */
package com.zalrano.asoma;

import static com.zalrano.asoma.Comun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** Historias, Mapas, el resto de Inicio y las pantallas que nadie abre. */
@RunWith(RobolectricTestRunner.class)
public class HistoriasTest {

	@After
	public void cerrarDialogos() throws InterruptedException {
		esperarDialogos();
	}

	private static ShadowWebView web(Activity a, int id) {
		return shadowOf((WebView) a.findViewById(id));
	}

	/** Nombre del fichero del que sale un drawable, el que piden las páginas. */
	private static String fichero(int id) {
		TypedValue v = new TypedValue();
		// With resolveRefs true, getValue fills v with the resource's path string for a file
		// drawable, so tests can compare file names with those written in the HTML.
		app().getResources().getValue(id, v, true);
		return v.string.toString();
	}

	/** Back en la pantalla: vuelve a MainActivity en la pestaña dada. */
	private static void atrasAPestana(Activity a, int pestana) {
		// Calls onKeyDown directly with a back key. The screen must start MainActivity with the
		// given Tab extra and FLAG_ACTIVITY_CLEAR_TOP, and it must be finishing.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent i = siguiente();
		assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(pestana, i.getIntExtra("Tab", -1));
		assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(a.isFinishing());
	}

	private static void assertAsset(String url) throws Exception {
		// Only asset URLs pass; the prefix is stripped and the path opened, which throws and fails
		// the test if the asset does not exist.
		assertTrue(url, url.startsWith("file:///android_asset/"));
		app().getAssets().open(url.substring("file:///android_asset/".length())).close();
	}

	@Test
	public void marijaiaYGuiaEnCadaIdiomaYAtrasALaPestana() {
		MainActivity main = abrirMain();
		Marijaia m = abrir(Marijaia.class, pulsar(main, R.id.btMarijaia));
		ShadowWebView.LoadDataWithBaseURL pagina = web(m, R.id.wbMari).getLastLoadDataWithBaseURL();
		// The page's HTML is built in code, and this base URL makes relative img src names resolve
		// to drawable files; that is why the asserts below check the drawables' file names.
		assertEquals("file:///android_res/drawable/", pagina.baseUrl);
		assertTrue(pagina.data.contains("<title>La Eskarabillera</title>") && pagina.data.contains("src='marijaiah.jpg'"));
		// Both Marijaia and Guia return to tab 1.
		atrasAPestana(m, 1);
		Guia g = abrir(Guia.class, pulsar(main, R.id.btGuia));
		assertTrue(web(g, R.id.wbGuia).getLastLoadDataWithBaseURL().data.contains("Gu&iacute;a R&aacute;pida"));
		atrasAPestana(g, 1);
		assertTrue(fichero(R.drawable.marijaiah).endsWith("/marijaiah.jpg"));
		assertTrue(fichero(R.drawable.fiestas).endsWith("/fiestas.jpg"));

		// Language variants are opened with a direct intent rather than through the menu.
		Intent eu = new Intent(app(), Marijaia.class).putExtra("Tab", 1).putExtra("Idioma", "eu");
		assertTrue(web(abrir(Marijaia.class, eu), R.id.wbMari).getLastLoadDataWithBaseURL().data.contains("1969. urteaz"));
		Intent geu = new Intent(app(), Guia.class).putExtra("Tab", 1).putExtra("Idioma", "eu");
		assertTrue(web(abrir(Guia.class, geu), R.id.wbGuia).getLastLoadDataWithBaseURL().data.contains("Gida azkarra"));
	}

	@Test
	public void comparsaDesdeSuLista() {
		Comparsas c = abrir(Comparsas.class, pulsar(abrirMain(), R.id.btComparsas));
		ListView lv = (ListView) c.findViewById(R.id.list);
		// Clicking position 3 with id 3 must open the Edurre description; the row view comes from
		// the adapter, so the click carries a real item view.
		lv.performItemClick(lv.getAdapter().getView(3, null, lv), 3, 3);
		// The description is started by the list screen, not by MainActivity, so its intent is
		// taken from the queue instead of from pulsar.
		ComparsasDescripcion d = abrir(ComparsasDescripcion.class, siguiente());
		assertEquals("Edurre", ((TextView) d.findViewById(R.id.tvNombre)).getText().toString());
		assertEquals(texto(R.string.edurre_h), ((TextView) d.findViewById(R.id.tvHistoria)).getText().toString());
		assertEquals(texto(R.string.edurre_i), ((TextView) d.findViewById(R.id.tvIndumentaria)).getText().toString());
		assertEquals(R.drawable.edure, recurso(d.findViewById(R.id.ivLogo).getBackground()));
		assertEquals(R.drawable.mu_edurre, recurso(d.findViewById(R.id.ivPareja).getBackground()));
		// Back is checked on the list screen, which returns to tab 1.
		atrasAPestana(c, 1);
	}

	@Test
	public void cadaMapaMuestraSuImagen() {
		MainActivity main = abrirMain();
		int[] botones = { R.id.ivMapa1, R.id.ivMapa2, R.id.ivMapa3 };
		// Buttons and expected drawables are paired by index, so the k-th button must show the
		// k-th map.
		int[] mapas = { R.drawable.m_zonasfiesta, R.drawable.m_transporte, R.drawable.m_konpartsak };
		for (int k = 0; k < 3; k++) {
			Mapas m = abrir(Mapas.class, pulsar(main, botones[k]));
			String img = fichero(mapas[k]);
			// Keeps only the text after the last slash; that bare name, which must end in .png, is
			// what the page's img src must contain.
			img = img.substring(img.lastIndexOf('/') + 1);
			assertTrue(img, img.endsWith(".png"));
			assertTrue(web(m, R.id.wvMapa).getLastLoadDataWithBaseURL().data.contains("src='" + img + "'"));
			// Every map screen returns to tab 2.
			atrasAPestana(m, 2);
		}
	}

	@Test
	public void cancionComoLlegarYCancionDeMarijaiaDesdeAssets() throws Exception {
		MainActivity main = abrirMain();
		// For Cancion only the existence of the asset is checked, while LlegarActivity must load
		// one named page.
		assertAsset(web(abrir(Cancion.class, pulsar(main, R.id.ivFoto)), R.id.wvCancion).getLastLoadedUrl());
		String llegar = web(abrir(LlegarActivity.class, pulsar(main, R.id.ivLlegar)), R.id.wbLlegar).getLastLoadedUrl();
		assertEquals("file:///android_asset/comollegar.html", llegar);
		assertAsset(llegar);
		Intent eu = new Intent(app(), LlegarActivity.class).putExtra("Tab", 0).putExtra("Idioma", "eu");
		assertAsset(web(abrir(LlegarActivity.class, eu), R.id.wbLlegar).getLastLoadedUrl());

		for (String idioma : new String[] { "es", "eu" }) {
			Intent i = new Intent(app(), Marijaiasong.class).putExtra("Idioma", idioma);
			String url = web(abrir(Marijaiasong.class, i), R.id.wbCancion).getLastLoadedUrl();
			// The _eu.html suffix must appear exactly when the language is eu.
			assertEquals(idioma.equals("eu"), url.endsWith("_eu.html"));
			assertAsset(url);
		}
	}

	@Test
	public void compartirOfreceLaAppQueCoincideOAvisa() {
		// A fake resolver entry for a plain-text ACTION_SEND lets the share screen find an
		// installed target with this package name.
		ResolveInfo whatsapp = new ResolveInfo();
		whatsapp.activityInfo = new android.content.pm.ActivityInfo();
		whatsapp.activityInfo.packageName = "com.whatsapp";
		whatsapp.activityInfo.name = "com.whatsapp.Enviar";
		shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), whatsapp);
		Compartir c = abrir(Compartir.class, pulsar(abrirMain(), R.id.ivCompartir));

		c.findViewById(R.id.ivWhatsapp).performClick();
		// The share goes out wrapped in a chooser whose inner intent is pinned to the package
		// found above and whose text carries the store address.
		Intent selector = siguiente();
		assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
		Intent envio = selector.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.whatsapp", envio.getPackage());
		assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));

		c.findViewById(R.id.ivTwitter).performClick();
		// The second share button has no registered match, so nothing starts and an alert with
		// m_noinstalado is shown.
		assertNull(siguiente());
		assertEquals(texto(R.string.m_noinstalado), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		c.findViewById(R.id.ivPuntua).performClick();
		// The rate button opens the store details page for this app's package.
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.zalrano.asoma"), siguiente().getData());
	}

	@Test
	public void camaraEligeCategoriaYMandaEnOrden() {
		// controlar keeps the controller so the test can drive the lifecycle around the gallery
		// round trip.
		ActivityController<Camara> pantalla = controlar(Camara.class, new Intent(app(), Camara.class).putExtra("Idioma", "es"));
		Camara c = pantalla.get();
		// Category and email stay disabled until a photo has been chosen.
		assertFalse(c.findViewById(R.id.btCategoria).isEnabled());
		assertFalse(c.findViewById(R.id.btEmail).isEnabled());

		c.findViewById(R.id.btnPic).performClick();
		Intent galeria = shadowOf(c).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, galeria.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, galeria.getData());
		Uri foto = Uri.parse("content://media/external/images/media/7");
		// The content resolver shadow serves three bytes for the fake photo URI, so reading the
		// chosen image succeeds.
		shadowOf(app().getContentResolver()).registerInputStream(foto, new ByteArrayInputStream(new byte[] { 1, 2, 3 }));
		// Pausing and stopping before the result, then restarting after it, mirrors leaving for
		// the gallery and coming back.
		pantalla.pause().stop();
		shadowOf(c).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(foto));
		pantalla.restart().start().resume();
		// Al volver de la galería se ve la foto elegida, no la explicación
		assertNotEquals(R.drawable.fotoexplicacion, recurso(((ImageView) c.findViewById(R.id.ivFoto)).getDrawable()));
		assertTrue(c.findViewById(R.id.btCategoria).isEnabled());
		assertFalse(c.findViewById(R.id.btnPic).isEnabled());

		c.findViewById(R.id.btCategoria).performClick();
		// Choosing the first category and confirming with the positive button is what enables
		// email.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(c.findViewById(R.id.btEmail).isEnabled());

		c.findViewById(R.id.btEmail).performClick();
		Intent mail = shadowOf(c).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(foto, mail.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("Concurso Basauri 2012 Basauri 2012", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// A successful send resets the flow: a new photo can be picked and email is disabled
		// again.
		shadowOf(c).receiveResult(mail, Activity.RESULT_OK, null);
		assertTrue(c.findViewById(R.id.btnPic).isEnabled());
		assertFalse(c.findViewById(R.id.btEmail).isEnabled());
	}

	@Test
	public void linternaEnciendeApagaYCierra() {
		// Opened with a bare intent, since this screen is built without any extras in this test.
		Linterna l = abrir(Linterna.class, new Intent(app(), Linterna.class));
		ColorDrawable fondo;
		// Switching on paints the container white and switching off paints it black; the close
		// image finishes the screen.
		l.findViewById(R.id.btEncenderLinterna).performClick();
		fondo = (ColorDrawable) l.findViewById(R.id.linearLinterna).getBackground();
		assertEquals(l.getResources().getColor(R.color.blanco), fondo.getColor());
		l.findViewById(R.id.btApagarLinterna).performClick();
		fondo = (ColorDrawable) l.findViewById(R.id.linearLinterna).getBackground();
		assertEquals(l.getResources().getColor(R.color.negro), fondo.getColor());
		l.findViewById(R.id.ivCerrar).performClick();
		assertTrue(l.isFinishing());
	}
}
