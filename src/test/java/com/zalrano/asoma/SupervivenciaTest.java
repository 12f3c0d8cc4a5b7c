/*
 * Robolectric tests for the survival hub opened from the main screen and for every screen it
 * launches. Each test opens the hub in "es" or "eu" through the shared helpers in Comun. It then
 * presses views and checks the Intent that was started, the text or image shown, the dialogs and
 * toasts, and the SMS or web calls. Delayed work runs only when a test advances the paused main
 * looper, either with pasar or through the idle call in boton. Dialogs and toasts are read back
 * from Robolectric's latest-dialog and latest-toast shadows, so each check refers to the most
 * recent one shown.
 */
package com.zalrano.asoma;

import static com.zalrano.asoma.Comun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** Supervivencia y las pantallas que abre. */
@RunWith(RobolectricTestRunner.class)
public class SupervivenciaTest {

	/**
	 * Runs after every test, so dialogs left open by one test are handled by esperarDialogos
	 * before the next test starts.
	 */
	@After
	public void cerrarDialogos() throws InterruptedException {
		esperarDialogos();
	}

	/**
	 * Returns the resource id of the drawable shown by the ImageView with this id, so tests can
	 * compare it against R.drawable constants.
	 */
	private static int imagen(android.app.Activity a, int id) {
		return recurso(((ImageView) a.findViewById(id)).getDrawable());
	}

	/**
	 * Moves the main looper clock forward by ms and runs every task posted to fire by then. For
	 * example, pasar(100) followed by pasar(1000) reaches 1100 ms from the current time.
	 */
	private static void pasar(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Builds the row view at this position from the adapter and clicks it, passing the position as
	 * both position and id, so the screen's item listener runs as if the user tapped the row.
	 */
	private static void pulsarLista(ListView lv, int posicion) {
		lv.performItemClick(lv.getAdapter().getView(posicion, null, lv), posicion, posicion);
	}

	/** Pulsa un botón del último diálogo; su acción llega por el looper principal. */
	private static void boton(int cual) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(cual).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Text of the latest dialog's message. This needs a dialog to have been shown first.
	 */
	private static String mensaje() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/**
	 * The main screen's button must start the hub with Idioma "es". Both hubs are checked for
	 * language-specific images, and the Euskera button shows only in the "es" hub.
	 */
	@Test
	public void elHubEnCadaIdiomaYLaPantallaDeCadaBoton() {
		Intent i = pulsar(abrirMain(), R.id.ivSupervivencia);
		assertEquals("es", i.getStringExtra("Idioma"));
		SupervivenciaActivity es = abrir(SupervivenciaActivity.class, i);
		assertEquals(R.drawable.ssos, imagen(es, R.id.btSos));
		assertEquals(R.drawable.seltiempo, imagen(es, R.id.btTiempo));
		assertEquals(View.VISIBLE, es.findViewById(R.id.btEuskera).getVisibility());

		SupervivenciaActivity eu = abrirSupervivencia("eu");
		assertEquals(R.drawable.ssos_eu, imagen(eu, R.id.btSos));
		assertEquals(R.drawable.sbote_eu, imagen(eu, R.id.btBote));
		assertEquals(View.GONE, eu.findViewById(R.id.btEuskera).getVisibility());

		// The two arrays are paired by index: button b must open pantallas[b]. Keep their order
		// and length in step when adding a screen.
		int[] botones = { R.id.btSos, R.id.btPedir, R.id.btBebidas, R.id.btRemedios, R.id.btBote, R.id.btsms,
				R.id.btAlcoholimetro, R.id.btFiestometro, R.id.btTelefonos, R.id.btTiempo };
		Class<?>[] pantallas = { ConfiguraParpadeo.class, Pedir.class, Bebidas.class, Remedios.class, Bote.class, SMS.class,
				Alcoholimetro.class, Ayer.class, Telefono.class, Tiempo.class };
		for (int b = 0; b < botones.length; b++) {
			Intent abre = pulsar(eu, botones[b]);
			assertEquals(pantallas[b].getName(), abre.getComponent().getClassName());
			// Every screen started from the "eu" hub must receive the same Idioma extra.
			assertEquals("eu", abre.getStringExtra("Idioma"));
		}
		assertEquals(Euskera.class.getName(), pulsar(es, R.id.btEuskera).getComponent().getClassName());
	}

	@Test
	public void automotivadorMuestraUnaFraseEnSuIdioma() {
		SupervivenciaActivity s = abrirSupervivencia("es");
		s.findViewById(R.id.btAutomotivador).performClick();
		// The phrase is shown in a dialog and nothing else is started.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals(texto(R.string.automotivador_dice), shadowOf(d).getTitle().toString());
		assertTrue(mensaje().length() > 0);
		assertNull(siguiente());
	}

	/**
	 * Both languages take the same path: the positive button opens Retirada, and its WebView page
	 * must contain the heading in that language.
	 */
	@Test
	public void retiradaACasaAbreLasInstruccionesYSigoAnima() {
		for (String idioma : new String[] { "es", "eu" }) {
			SupervivenciaActivity s = abrirSupervivencia(idioma);
			s.findViewById(R.id.btRetirada).performClick();
			// The retirada button opens a confirmation dialog first; the next screen exists only
			// after the positive button's action has run on the looper.
			boton(DialogInterface.BUTTON_POSITIVE);
			Retirada r = abrir(Retirada.class, siguiente());
			String pagina = shadowOf((WebView) r.findViewById(R.id.wbInstrucciones)).getLastLoadDataWithBaseURL().data;
			assertTrue(pagina.contains(idioma.equals("es") ? "INSTRUCCIONES" : "INSTRUKZIOAK"));
		}
		SupervivenciaActivity s = abrirSupervivencia("es");
		s.findViewById(R.id.btRetirada).performClick();
		// The negative button keeps the user in the hub: only a toast is shown and siguiente()
		// stays null.
		boton(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(texto(R.string.retirada_convencido), ShadowToast.getTextOfLatestToast());
		assertNull(siguiente());
	}

	/**
	 * Picking option rb2 starts Parpadeo right away with Mensaje 3, with no extra button press.
	 */
	@Test
	public void parpadeoAlternaLosDosColoresHastaParar() {
		ConfiguraParpadeo c = abrir(ConfiguraParpadeo.class, pulsar(abrirSupervivencia("es"), R.id.btSos));
		((RadioGroup) c.findViewById(R.id.rgOpciones)).check(R.id.rb2);
		Intent i = siguiente();
		assertEquals(3, i.getIntExtra("Mensaje", 0));
		ActivityController<Parpadeo> pantalla = controlar(Parpadeo.class, i);
		Parpadeo p = pantalla.get();
		View ly = p.findViewById(R.id.lyParpadea);
		int negro = p.getResources().getColor(R.color.negro);
		int rojo = p.getResources().getColor(R.color.rojo);
		// Traced from the start: at 100 ms the background is black, at 1100 ms red and at 2100 ms
		// black again, so each colour lasts about one second.
		pasar(100);
		assertEquals(negro, ((ColorDrawable) ly.getBackground()).getColor());
		pasar(1000);
		assertEquals(rojo, ((ColorDrawable) ly.getBackground()).getColor());
		pasar(1000);
		assertEquals(negro, ((ColorDrawable) ly.getBackground()).getColor());
		p.findViewById(R.id.btParaParpadeo).performClick();
		assertTrue(p.isFinishing());
		// Cerrada la pantalla, deja de parpadear
		pantalla.pause().stop().destroy();
		pasar(1000);
		assertEquals(negro, ((ColorDrawable) ly.getBackground()).getColor());
	}

	@Test
	public void pedidoEscribeLoPedidoONada() {
		ActivityController<Pedir> pantalla = controlar(Pedir.class, pulsar(abrirSupervivencia("es"), R.id.btPedir));
		Pedir p = pantalla.get();
		Intent nada = pulsar(p, R.id.btPedir);
		assertEquals(texto(R.string.pedido_0), ((TextView) abrir(Pedido.class, nada).findViewById(R.id.tvPedido)).getText().toString());

		((Spinner) p.findViewById(R.id.spPedirZurra)).setSelection(2);
		((Spinner) p.findViewById(R.id.spPedirvKali)).setSelection(11);
		// Spinner selection listeners fire only when the looper runs, so this idle is needed
		// before the order is read.
		shadowOf(Looper.getMainLooper()).idle();
		Pedido pedido = abrir(Pedido.class, pulsar(p, R.id.btPedir));
		// The spinner position is used as the count. Each non-zero item becomes a line of the form
		// "count name" ending in a newline, after the pedido_sacame prefix.
		assertEquals(texto(R.string.pedido_sacame) + "2 " + texto(R.string.pedido_pzurra) + "\n"
				+ "11 " + texto(R.string.pedido_vkalimotxo) + "\n",
				((TextView) pedido.findViewById(R.id.tvPedido)).getText().toString());
		// Al volver del resumen el pedido sigue en los combos
		pantalla.pause().stop().restart().start().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ((Spinner) p.findViewById(R.id.spPedirZurra)).getSelectedItemPosition());
		assertEquals(11, ((Spinner) p.findViewById(R.id.spPedirvKali)).getSelectedItemPosition());
	}

	@Test
	public void bebidaYRemedioDesdeSusListas() {
		Bebidas b = abrir(Bebidas.class, pulsar(abrirSupervivencia("es"), R.id.btBebidas));
		// Row 1 of the drinks list must open Kalimotxo with its description string and image.
		pulsarLista((ListView) b.findViewById(R.id.list), 1);
		BebidasDescripcion bd = abrir(BebidasDescripcion.class, siguiente());
		assertEquals("Kalimotxo", ((TextView) bd.findViewById(R.id.tvNombre)).getText().toString());
		assertEquals(texto(R.string.bebidad_1), ((TextView) bd.findViewById(R.id.tvDescripcion)).getText().toString());
		assertEquals(R.drawable.bb_kalimotxo, imagen(bd, R.id.ivDescripcion));

		String[] nombres = { "Dormir 4 días", "4 egun lo egin" };
		String[] idiomas = { "es", "eu" };
		// Row 3 of the remedies list shows a name that depends on the language, while both
		// languages expect the same remedios_m3 description resource.
		for (int k = 0; k < 2; k++) {
			Remedios r = abrir(Remedios.class, pulsar(abrirSupervivencia(idiomas[k]), R.id.btRemedios));
			pulsarLista((ListView) r.findViewById(R.id.list), 3);
			RemediosDescripcion rd = abrir(RemediosDescripcion.class, siguiente());
			assertEquals(nombres[k], ((TextView) rd.findViewById(R.id.tvNombre)).getText().toString());
			assertEquals(texto(R.string.remedios_m3), ((TextView) rd.findViewById(R.id.tvDescripcion)).getText().toString());
		}
	}

	@Test
	public void euskeraTraduceLaFraseElegida() {
		Euskera e = abrir(Euskera.class, pulsar(abrirSupervivencia("es"), R.id.btEuskera));
		((Spinner) e.findViewById(R.id.spEuskera)).setSelection(4);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Eskerrik asko", ((TextView) e.findViewById(R.id.tvTraducir)).getText().toString());
	}

	/** Responde a la pregunta de Alcoholimetrop con el botón dado (o ninguno) y da la pantalla siguiente. */
	private static Intent responder(int respuesta) {
		// The accept button stays invisible until 5 s have passed after the question screen opens,
		// so the test waits exactly that long.
		Alcoholimetro a = abrir(Alcoholimetro.class, pulsar(abrirSupervivencia("es"), R.id.btAlcoholimetro));
		Alcoholimetrop p = abrir(Alcoholimetrop.class, pulsar(a, R.id.btComenzar));
		assertEquals(View.INVISIBLE, p.findViewById(R.id.btAceptar).getVisibility());
		pasar(5000);
		assertEquals(View.VISIBLE, p.findViewById(R.id.btAceptar).getVisibility());
		assertEquals(R.drawable.telon, imagen(p, R.id.ivPrueba));
		// The correct letter p.solucion[p.x] is mapped to a radio button. For example, 'B' gives
		// indexOf 1, which selects rgs2. This assumes the letter is A, B or C.
		int acierto = new int[] { R.id.rgs1, R.id.rgs2, R.id.rgs3 }["ABC".indexOf(p.solucion[p.x])];
		if (respuesta == 1) ((RadioButton) p.findViewById(acierto)).setChecked(true);
		// A wrong answer checks rgs2 when the right one is rgs1 and rgs1 otherwise. When respuesta
		// is 0 nothing is checked.
		if (respuesta == -1) ((RadioButton) p.findViewById(acierto == R.id.rgs1 ? R.id.rgs2 : R.id.rgs1)).setChecked(true);
		p.findViewById(R.id.btAceptar).performClick();
		// The result is confirmed in a dialog, and the next screen comes from its positive button.
		boton(DialogInterface.BUTTON_POSITIVE);
		return siguiente();
	}

	@Test
	public void alcoholimetroAciertoSigueYFalloOVacioRetira() {
		// Only a correct answer returns to the hub. A wrong or empty answer leads to Retirada,
		// which still carries Idioma "es".
		assertEquals(SupervivenciaActivity.class.getName(), responder(1).getComponent().getClassName());
		assertEquals(Retirada.class.getName(), responder(-1).getComponent().getClassName());
		Intent vacio = responder(0);
		assertEquals(Retirada.class.getName(), vacio.getComponent().getClassName());
		assertEquals("es", vacio.getStringExtra("Idioma"));
	}

	@Test
	public void fiestometroEsperaLasRespuestasYCuentaLaHistoria() {
		Intent fiestometro = pulsar(abrirSupervivencia("es"), R.id.btFiestometro);
		// Sin sexo ni puntuación, con ligue "sí", no empieza
		Ayer sinSexo = abrir(Ayer.class, fiestometro);
		((RadioGroup) sinSexo.findViewById(R.id.rgInicio)).check(R.id.rbi0);
		((RadioGroup) sinSexo.findViewById(R.id.rgEdad)).check(R.id.rge1);
		((RadioGroup) sinSexo.findViewById(R.id.rgLigue)).check(R.id.rgl0);
		((RadioGroup) sinSexo.findViewById(R.id.rgHoras)).check(R.id.rgf0);
		// A null Intent means no screen started: every group must be answered before the story
		// begins.
		assertNull(pulsar(sinSexo, R.id.btComenzar));

		Ayer a = abrir(Ayer.class, fiestometro);
		((RadioGroup) a.findViewById(R.id.rgInicio)).check(R.id.rbi1);
		((RadioGroup) a.findViewById(R.id.rgEdad)).check(R.id.rge0);
		((RadioGroup) a.findViewById(R.id.rgSexo)).check(R.id.rgs1);
		((RadioGroup) a.findViewById(R.id.rgLigue)).check(R.id.rgl0);
		((RadioGroup) a.findViewById(R.id.rgPuntuacion)).check(R.id.rbpl1);
		// This form lacks only the hours group, and it still must not start.
		assertNull(pulsar(a, R.id.btComenzar));
		((RadioGroup) a.findViewById(R.id.rgHoras)).check(R.id.rgf2);
		AyerDescripcion d = abrir(AyerDescripcion.class, pulsar(a, R.id.btComenzar));
		String historia = ((TextView) d.findViewById(R.id.tvDescripcion)).getText().toString();
		// With every group answered, the story must include entry 1 of apille_mjoven and end with
		// entry 2 of at_horas_joven.
		assertTrue(historia.contains(d.apille_mjoven[1]));
		assertTrue(historia.endsWith(d.at_horas_joven[2]));
	}

	@Test
	public void telefonoPreguntaYLlamaAlNumeroDeLaFila() {
		Telefono t = abrir(Telefono.class, pulsar(abrirSupervivencia("es"), R.id.btTelefonos));
		ListView lv = (ListView) t.findViewById(R.id.listin);
		// Row 2 must not ask for a call; no dialog has been shown yet in this test.
		pulsarLista(lv, 2);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		pulsarLista(lv, 28);
		// Row 28's "telefono" value is the number the call must use.
		assertEquals("944031000", ((java.util.Map<?, ?>) lv.getAdapter().getItem(28)).get("telefono"));
		assertEquals(texto(R.string.telefonos_pulsa), mensaje());
		// The call waits for confirmation, so no Intent exists until the positive button is
		// pressed.
		assertNull(siguiente());
		boton(DialogInterface.BUTTON_POSITIVE);
		Intent llamada = siguiente();
		assertEquals(Intent.ACTION_CALL, llamada.getAction());
		assertEquals(Uri.parse("tel:944031000"), llamada.getData());
	}

	@Test
	public void boteSorteaEntreLaCuadrilla() {
		Bote b = abrir(Bote.class, pulsar(abrirSupervivencia("es"), R.id.btBote));
		Spinner sp = (Spinner) b.findViewById(R.id.spBote);
		TextView tv = (TextView) b.findViewById(R.id.tvDescripcion);
		// With position 0 selected, the draw shows only the bote_solotu message.
		sp.setSelection(0);
		b.findViewById(R.id.btComenzar).performClick();
		assertEquals(texto(R.string.bote_solotu), tv.getText().toString());

		sp.setSelection(4);
		// The draw is random, so it is repeated 40 times. With position 4, every result must read
		// "pringao N" with N from 1 to 5, one more than the position.
		for (int vez = 0; vez < 40; vez++) {
			b.findViewById(R.id.btComenzar).performClick();
			String t = tv.getText().toString();
			assertTrue(t, t.startsWith(texto(R.string.bote_pringao) + " "));
			int n = Integer.parseInt(t.substring(texto(R.string.bote_pringao).length() + 1));
			assertTrue(t, n >= 1 && n <= 5);
		}
	}

	@Test
	public void smsEnviaElMensajeMarcadoAlNumero() {
		SMS s = abrir(SMS.class, pulsar(abrirSupervivencia("es"), R.id.btsms));
		((EditText) s.findViewById(R.id.tvTelefono)).setText("600111222");
		((RadioGroup) s.findViewById(R.id.rgMensajes)).check(R.id.rb2);
		s.findViewById(R.id.btEnviar).performClick();
		// The shadow SmsManager records the last text sent, so the number and the chosen message
		// text can be checked directly.
		ShadowSmsManager.TextSmsParams enviado = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("600111222", enviado.getDestinationAddress());
		assertEquals(texto(R.string.sms_m2), enviado.getText());
		assertEquals(texto(R.string.sms_enviado), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void smsSinNumeroOSinMensajeNoEnvia() {
		// Clearing the recorded message first lets the final assertNull reflect only the presses
		// made in this test.
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
		SMS s = abrir(SMS.class, pulsar(abrirSupervivencia("es"), R.id.btsms));
		((RadioGroup) s.findViewById(R.id.rgMensajes)).check(R.id.rb0);
		s.findViewById(R.id.btEnviar).performClick();
		// An empty number is rejected with sms_error1, even when a message is checked.
		assertEquals(texto(R.string.sms_error1), ShadowToast.getTextOfLatestToast());

		((EditText) s.findViewById(R.id.tvTelefono)).setText("600111222");
		((RadioGroup) s.findViewById(R.id.rgMensajes)).clearCheck();
		s.findViewById(R.id.btEnviar).performClick();
		// A number without a checked message is rejected with sms_error2, and neither press sends
		// anything.
		assertEquals(texto(R.string.sms_error2), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
	}

	@Test
	public void tiempoCargaSuPaginaOAvisaSinRed() {
		Intent i = pulsar(abrirSupervivencia("es"), R.id.btTiempo);
		Tiempo t = abrir(Tiempo.class, i);
		// With a network, the page is loaded from an https address that contains "basauri".
		String url = shadowOf((WebView) t.findViewById(R.id.wbTiempo)).getLastLoadedUrl();
		assertTrue(url, url.startsWith("https://") && url.contains("basauri"));

		// The same Intent is opened again after sinRed(). This time no URL may be loaded, and the
		// m_noconexion toast is shown instead.
		sinRed();
		Tiempo t2 = abrir(Tiempo.class, i);
		assertNull(shadowOf((WebView) t2.findViewById(R.id.wbTiempo)).getLastLoadedUrl());
		assertEquals(texto(R.string.m_noconexion), ShadowToast.getTextOfLatestToast());
	}
}
