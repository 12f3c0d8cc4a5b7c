/*
 * Starts whichever activity the manifest names as launcher and runs it to the resumed state. It
 * then prints every visible non-empty text in its view tree and renders the window to a PNG. The
 * launch intent is resolved through the package manager, so the test follows manifest changes
 * without naming a class. NATIVE graphics mode is what makes draw produce real pixels.
 */
package com.zalrano.asoma;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Arranque de la aplicación en Robolectric, como lo hace el teléfono: toma la intención de
 * lanzamiento del manifiesto, abre esa pantalla, escribe sus textos y guarda una captura en
 * target/arranque.png. No es un test de la batería: se lanza con -Dtest=Arranque.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {

	@Test
	public void arrancar() throws Exception {
		Intent lanzador = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The component's class name is loaded and narrowed to Activity so buildActivity gets the
		// real class; asSubclass throws ClassCastException if the launcher is not an Activity.
		Class<? extends Activity> clase = Class.forName(lanzador.getComponent().getClassName()).asSubclass(Activity.class);
		Activity pantalla = Robolectric.buildActivity(clase, lanzador).setup().get();
		// Runs tasks posted to the main looper during startup, so the printed texts and the
		// capture include their effects.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Pantalla: " + pantalla.getClass().getSimpleName());
		escribirTextos(pantalla.getWindow().getDecorView());

		View raiz = pantalla.getWindow().getDecorView();
		// Bitmap.createBitmap rejects a zero width or height, so this relies on setup having laid
		// out the decor view.
		Bitmap captura = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
		raiz.draw(new Canvas(captura));
		File png = new File("target/arranque.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			captura.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Captura: " + png.getAbsolutePath());
	}

	private void escribirTextos(View v) {
		// Returning here skips the whole subtree, so children of an invisible or gone container
		// are never printed.
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println("  " + ((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				escribirTextos(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
