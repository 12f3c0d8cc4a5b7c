/*
 * Share screen with four buttons. One opens the app's store page in a viewer after a connectivity
 * check, and the other three each pass a package-name fragment to comparteSocial. comparteSocial
 * asks the package manager for every activity that accepts a plain-text ACTION_SEND and keeps
 * those whose package name contains the fragment. It offers them in a chooser carrying a fixed
 * promotional text. If nothing matches or there is no connection, a non-cancelable dialog with one
 * accept button explains why instead.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Compartir extends Activity
{
	/**
	 * Holds the fragment of the last share button pressed; comparteSocial receives it as a
	 * parameter.
	 */
	String red; 
	ImageView ivTwitter;
	ImageView ivFacebook;
	ImageView ivWhatsap;
	ImageView ivPuntua;
	ImageView ivCerrar;
		
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{	
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.compartir);
		
		ivTwitter = (ImageView)findViewById(R.id.ivTwitter);
		ivFacebook = (ImageView)findViewById(R.id.ivFacebook);
		ivWhatsap = (ImageView)findViewById(R.id.ivWhatsapp);
		ivPuntua = (ImageView)findViewById(R.id.ivPuntua);		
		
		ivPuntua.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Boolean conexion =Utilidades.checkConex(getApplicationContext());
				if (conexion)
				{
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalrano.asoma"));
						startActivity(browserIntent);
				}			
				else
				{
				Toast.makeText(getApplicationContext(), R.string.m_noconexion, Toast.LENGTH_SHORT).show();						
				}				
			}
		});
		
		ivTwitter.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				red = "com.twitter.android";	
				comparteSocial(red);
			}
		});
		
		ivFacebook.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				red = "com.facebook.katana";	
				comparteSocial(red);
			}
		});
		
		ivWhatsap.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				red = "com.whatsapp";
				comparteSocial(red);
			}
		});	
	}
	@Override
	protected void onResume()
	{
		super.onResume();	
	}
	
	private void comparteSocial(String red)
	{
		boolean encontrado=false;
		List<Intent> targetedShareIntents = new ArrayList<Intent>();
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// Flag 0 adds no filtering beyond the intent itself; an empty result shows nothing at all,
		// not even the not-installed dialog.
		List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(shareIntent, 0);
		if (!resInfo.isEmpty())
		{
		    for (ResolveInfo resolveInfo : resInfo)
		    {
		        String packageName = resolveInfo.activityInfo.packageName;
		        Intent targetedShareIntent = new Intent(Intent.ACTION_SEND);
		        targetedShareIntent.setType("text/plain");
		                
		        // Substring match, so one fragment can select several packages; each gets its own
		        // intent pinned to it with setPackage.
		        if (packageName.contains(red))
		        {
		        	targetedShareIntent.putExtra(Intent.EXTRA_TEXT, "Descargate Basauriko jaiak 2013 No te la pierdas! https://play.google.com/store/apps/details?id=com.zalrano.asoma");
		        	targetedShareIntent.setPackage(packageName);
		        	targetedShareIntents.add(targetedShareIntent);
		        	encontrado=true;
		        }
		    }
				        		       
		    // Connectivity is checked only after a match, so a missing app is reported before a
		    // missing connection.
		    if (encontrado==true)
		    {
		     	Boolean conexion =Utilidades.checkConex(getApplicationContext());
		     		if (conexion==true)
		     		{
		     			// The first matched intent becomes the chooser's main target and the rest
		     			// are added as EXTRA_INITIAL_INTENTS. With two matches, one is removed
		     			// from the list and one is passed in the array. remove(0) runs before
		     			// toArray, so the main target is not listed twice.
		     			Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
		     			chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
		     			startActivity(chooserIntent);
		     		}
		     		else
		     		{
						AlertDialog.Builder dialog = new AlertDialog.Builder(this);
						dialog.setTitle("Basauri 2013 : ");
						dialog.setMessage(R.string.m_noconexion);
						dialog.setCancelable(false);
						// The empty listener just dismisses the dialog; setCancelable(false) makes
						// this button the only way out.
						dialog.setPositiveButton(R.string.bt_aceptar, new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which) 
							{			
							}
						});
						dialog.show();
		     		}
		    }
		    else
		    {	
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle("Basauri 2013 : ");
			dialog.setMessage(R.string.m_noinstalado);
			dialog.setCancelable(false);
			dialog.setPositiveButton(R.string.bt_aceptar, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{		
				}
			});
			dialog.show();
		    }	
		}
	}	
}
