/*
 * Static helpers for the screens: a connectivity check, and the banner action that opens a web
 * page in a browser when a network is available or shows a short no-connection toast otherwise.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

public class Utilidades extends Activity {
    public static boolean checkConex(Context ctx) {
        boolean bTieneConexion = false;
        ConnectivityManager connec = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the array is empty, or none of the entries checked below is available, the result
        // stays false.
        NetworkInfo[] redes = connec.getAllNetworkInfo();
        // Basta con que una de las dos primeras redes esté disponible
        for (int i = 0; i < redes.length && i < 2; i++) {
            if (redes[i].isAvailable()) { bTieneConexion = true;}
        }
        return bTieneConexion;
    }

    public static void BannerClick(Context ctx) {
        Boolean conexion = checkConex(ctx);
        if (conexion) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://banner.example/index.html"));
            // Needed because ctx may be an application context, which cannot start an activity
            // outside a new task.
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(browserIntent);
        } else
            Toast.makeText(ctx, R.string.m_noconexion, Toast.LENGTH_SHORT).show();
    }
}
