/*
 * Declares do-nothing shadows for TabHost and TabHost.TabSpec so Robolectric runs the framework's
 * own tab code. Host extends ShadowViewGroup so the default view group shadow behaviour is kept.
 */
package com.zalrano.asoma;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * La sombra de TabHost que trae Robolectric guarda las pestañas sin crear sus indicadores, y
 * MainActivity los lee. Estas sombras vacías (robolectric.properties) dejan correr el TabHost real
 * del teléfono.
 */
public class PestanasReales {

	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}
}
