/*
 * Shared static helpers for the Robolectric tests. They open activities through
 * ActivityController, drain the main looper after each action, and read back what was handed to
 * the system. Every helper that causes work, such as opening or clicking, idles the main looper
 * before it returns, so callers can assert on the result at once. siguiente consumes the queue of
 * started activities, so each started intent is seen by only one call.
 */
package com.zalrano.asoma;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Ayudas de los tests: abrir pantallas como las abre la app y leer lo que el teléfono recibió.
 */
class Comun {

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** MainActivity abierta con la intención del lanzador. */
	static MainActivity abrirMain() {
		// The manifest's launch intent starts MainActivity exactly as the home screen would.
		Intent lanzador = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		MainActivity a = Robolectric.buildActivity(MainActivity.class, lanzador).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	/** Abre la pantalla que nombra la intención, con esa intención. */
	static <T extends Activity> T abrir(Class<T> clase, Intent i) {
		return controlar(clase, i).get();
	}

	/** Como abrir, y deja el controlador para pausar, reanudar o cerrar la pantalla. */
	static <T extends Activity> ActivityController<T> controlar(Class<T> clase, Intent i) {
		// Fails when a test opens a class with an intent built for another screen, for example
		// when a click launched a different activity than expected; the intent must name a
		// component.
		if (!clase.getName().equals(i.getComponent().getClassName())) {
			throw new AssertionError("la intención abre " + i.getComponent().getClassName());
		}
		// setup takes the activity through create, start, resume and visible.
		ActivityController<T> c = Robolectric.buildActivity(clase, i).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return c;
	}

	/** SupervivenciaActivity con la intención que construye ivSupervivencia en MainActivity. */
	static SupervivenciaActivity abrirSupervivencia(String idioma) {
		Intent i = new Intent(app(), SupervivenciaActivity.class);
		i.putExtra("Tab", 0);
		i.putExtra("Idioma", idioma);
		return abrir(SupervivenciaActivity.class, i);
	}

	/** Pulsa la vista y devuelve la intención que abrió. */
	static Intent pulsar(Activity a, int id) {
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return siguiente();
	}

	/** La siguiente actividad que se pidió al teléfono, desde cualquier contexto. */
	static Intent siguiente() {
		// Returns null when nothing was started, which tests use to assert that an action opened
		// nothing.
		return shadowOf(app()).getNextStartedActivity();
	}

	/** El móvil y la wifi siguen en la lista, pero ninguno está disponible. */
	static void sinRed() {
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both network types stay registered but report DISCONNECTED and unavailable, so a
		// connectivity check finds them and rejects them.
		for (int tipo : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
			shadowOf(cm).setNetworkInfo(tipo, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
					tipo, 0, false, NetworkInfo.State.DISCONNECTED));
		}
	}

	/**
	 * MainActivity cierra su diálogo de carga desde un hilo al cabo de un segundo: se espera a que
	 * lo haga dentro del mismo test.
	 */
	static void esperarDialogos() throws InterruptedException {
		// Polls up to 100 times, 100 ms apart, so it waits at most about ten seconds and returns
		// early once no ProgressDialog is showing; the sleep gives the background thread time to
		// post its dismissal, and idle then runs it.
		for (int vez = 0; vez < 100; vez++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			boolean abierto = false;
			for (Dialog d : ShadowDialog.getShownDialogs()) {
				abierto |= d instanceof ProgressDialog && d.isShowing();
			}
			if (!abierto) return;
		}
	}

	static int recurso(Drawable d) {
		// The resource id the drawable was created from, which assertions compare with R.drawable
		// ids.
		return shadowOf(d).getCreatedFromResId();
	}

	static String texto(int id) {
		return app().getString(id);
	}
}
