package com.zalrano.asoma;

import static com.zalrano.asoma.Comun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.SmsManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** Calendario, Bote, SMS y Tiempo (trabajos 7, 15, 17 y 21). */
@RunWith(RobolectricTestRunner.class)
public class NuevasPantallasTest {

	@After
	public void cerrarDialogos() throws InterruptedException {
		esperarDialogos();
	}

	@Test
	public void calendarioAbreElProgramaDelDiaPulsado() {
		MainActivity main = abrirMain();
		Calendario c = abrir(Calendario.class, pulsar(main, R.id.ivCalendario));
		assertEquals(R.drawable.c11, recurso(((ImageView) c.findViewById(R.id.iv6)).getDrawable()));
		Intent dia = pulsar(c, R.id.iv9);
		assertEquals(SQLVista.class.getName(), dia.getComponent().getClassName());
		assertEquals(4, dia.getIntExtra("Menu", 0));
		assertEquals(14, dia.getIntExtra("Dia", 0));
		assertEquals("es", dia.getStringExtra("Idioma"));

		Intent eu = new Intent(app(), Calendario.class).putExtra("Tab", 0).putExtra("Idioma", "eu");
		Calendario ceu = abrir(Calendario.class, eu);
		assertEquals(R.drawable.c20_eu, recurso(((ImageView) ceu.findViewById(R.id.iv15)).getDrawable()));
	}

	@Test
	public void boteSorteaEntreLaCuadrilla() {
		Bote b = abrir(Bote.class, pulsar(abrirSupervivencia("es"), R.id.btBote));
		Spinner sp = (Spinner) b.findViewById(R.id.spBote);
		TextView tv = (TextView) b.findViewById(R.id.tvDescripcion);
		sp.setSelection(0);
		b.findViewById(R.id.btComenzar).performClick();
		assertEquals(texto(R.string.bote_solotu), tv.getText().toString());

		sp.setSelection(4);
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
		ShadowSmsManager.TextSmsParams enviado = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("600111222", enviado.getDestinationAddress());
		assertEquals(texto(R.string.sms_m2), enviado.getText());
		assertEquals(texto(R.string.sms_enviado), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void smsSinNumeroOSinMensajeNoEnvia() {
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
		SMS s = abrir(SMS.class, pulsar(abrirSupervivencia("es"), R.id.btsms));
		((RadioGroup) s.findViewById(R.id.rgMensajes)).check(R.id.rb0);
		s.findViewById(R.id.btEnviar).performClick();
		assertEquals(texto(R.string.sms_error1), ShadowToast.getTextOfLatestToast());

		((EditText) s.findViewById(R.id.tvTelefono)).setText("600111222");
		((RadioGroup) s.findViewById(R.id.rgMensajes)).clearCheck();
		s.findViewById(R.id.btEnviar).performClick();
		assertEquals(texto(R.string.sms_error2), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
	}

	@Test
	public void tiempoCargaSuPaginaOAvisaSinRed() {
		Intent i = pulsar(abrirSupervivencia("es"), R.id.btTiempo);
		Tiempo t = abrir(Tiempo.class, i);
		String url = shadowOf((WebView) t.findViewById(R.id.wbTiempo)).getLastLoadedUrl();
		assertTrue(url, url.startsWith("https://") && url.contains("basauri"));

		sinRed();
		Tiempo t2 = abrir(Tiempo.class, i);
		assertNull(shadowOf((WebView) t2.findViewById(R.id.wbTiempo)).getLastLoadedUrl());
		assertEquals(texto(R.string.m_noconexion), ShadowToast.getTextOfLatestToast());
	}
}
