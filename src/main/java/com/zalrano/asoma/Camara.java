/*
 * Lets the user pick a gallery photo, choose a contest category and mail the photo as an
 * attachment. onCreate shows an explanatory picture chosen by the Idioma extra and disables the
 * mail and category buttons. A successful gallery pick shows a reduced preview and enables
 * category choice; accepting a category enables mail, and the mail result re-enables picking. The
 * fields fotoemail and asunto carry the chosen image URI and category between these steps. Tapping
 * the Bases text opens the contest rules page in a browser when a connection is available.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class Camara extends Activity {
	
	private String name = "", asunto = "";
	/**
	 * Request codes for startActivityForResult; onActivityResult reacts to SELECT_PICTURE and
	 * ENVIO_MAIL.
	 */
	private final static int TAKE_PICTURE = 1, SELECT_PICTURE = 2, SELECT_CATEGORY = 3, ENVIO_MAIL = 4;
	Uri fotoemail;
	Bitmap  bitmap;
	String idioma;
	Button btMail, btCategoria, btnAction;
	ImageView ivFoto,ivff;
	RadioButton rbtnFull, rbtnGallery;
	Intent intent;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		setContentView(R.layout.camara);
		
		Intent intentext = getIntent();
		idioma=intentext.getExtras().getString("Idioma");
		ivff = (ImageView) findViewById(R.id.ivFoto);
		// Any language other than "es" gets the _eu picture; idioma must be non-null, or equals
		// throws.
		if(idioma.equals("es")) {
			ivff.setImageResource(R.drawable.fotoexplicacion);
		}
		else {
			ivff.setImageResource(R.drawable.fotoexplicacion_eu);
		}

		long tiempo = System.currentTimeMillis();
		name = Environment.getExternalStorageDirectory() + "/" + tiempo + ".jpg";
		
		btMail = (Button)findViewById(R.id.btEmail);
		btnAction = (Button)findViewById(R.id.btnPic);
		btCategoria = (Button)findViewById(R.id.btCategoria);
		ivFoto = (ImageView)findViewById(R.id.ivFoto);
		rbtnFull = (RadioButton)findViewById(R.id.radbtnFull);
		rbtnGallery = (RadioButton)findViewById(R.id.radbtnGall);
		rbtnGallery.setChecked(true);
		rbtnGallery.setVisibility(View.GONE);
		rbtnFull.setVisibility(View.GONE);
		// Mail and category stay disabled until a photo has been picked, so the steps run in
		// order: photo, then category, then mail.
		btMail.setEnabled(false);
		btCategoria.setEnabled(false);
		
		btCategoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	crearDialogoSeleccion().show();        
            }
        });
		
		btMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            		enviaEmail();	
            	}
            });
		
		btnAction.setOnClickListener( new OnClickListener() {
			public void onClick(View v) {
						ordenImagen();
			}
		}); 	
		
		TextView tvBases = (TextView)findViewById(R.id.tvBases);
		tvBases.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The browser is launched only when Utilidades.checkConex returns true; otherwise
				// a short toast is shown.
				Boolean conexion = Utilidades.checkConex(getApplicationContext());
				if(conexion) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, 
							Uri
							.parse("http://fiesta-contest.example/basauri/concurso/bases-del-concurso"));
					startActivity(browserIntent);
				}
				else
					Toast.makeText(getApplicationContext(), "No dispone de conexi\u00dbn a internet", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	public void ordenImagen() {
		// With the gallery radio checked and the other one unchecked, as onCreate sets them, the
		// gallery picker is started with request code SELECT_PICTURE.
		int orden = 0;
		if(!rbtnFull.isChecked() && rbtnGallery.isChecked()) {
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			orden = SELECT_PICTURE;
		}
		startActivityForResult(intent, orden);
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
	    super.onActivityResult(requestCode, resultCode, data);
	    switch(requestCode) {
	        case SELECT_PICTURE:
	        // A cancelled pick may return null data, in which case the screen keeps its current
	        // state.
	        if(data != null){
			    Uri	selectedImage = data.getData();
			    InputStream is;
			    try {
			       is = getContentResolver().openInputStream(selectedImage);
			       BufferedInputStream bis = new BufferedInputStream(is);
			       BitmapFactory.Options options=new BitmapFactory.Options();
			       // inSampleSize 8 keeps one pixel in eight in each direction, so a 2048x1536
			       // photo becomes a 256x192 preview, keeping memory use low.
			       options.inSampleSize = 8;
			       Bitmap preview_bitmap=BitmapFactory.decodeStream(bis,null, options);
			       bis.close();
			       ivFoto.setImageBitmap(preview_bitmap);
			       // The mail later attaches the image by this URI, not the reduced preview
			       // bitmap.
			       fotoemail = selectedImage;
			       btCategoria.setEnabled(true);
			       // Picking is locked until the mail step returns, so fotoemail cannot change
			       // after a category is chosen.
			       btnAction.setEnabled(false);
			       rbtnFull.setEnabled(false);
			       rbtnGallery.setEnabled(false);
			      } catch (IOException e) {
			       e.printStackTrace();
			      }
	        }
	        break;		
       // Reached when the mail app returns, whatever resultCode it reports; the buttons go back to
       // the start of the cycle so another photo can be picked.
       case ENVIO_MAIL:
    	   Log.d("Enviado", "ok");
    	   btMail.setEnabled(false);
    	   btCategoria.setEnabled(false);
    	   btnAction.setEnabled(true);
           rbtnFull.setEnabled(true);
           rbtnGallery.setEnabled(true);
    	   break;
       default:
    	   break;
    }
    
}

	
	// Prepara la plantilla del email para el envío y lo lanza
		public void enviaEmail() {
		
		try {
		      // The recipient, a subject ending with the chosen category and the picked image URI
		      // as attachment are packed into one ACTION_SEND intent.
		      Intent itsend = new Intent(Intent.ACTION_SEND);
		      itsend.setType("plain/text");
		      String[] email = {"concurso@fiesta-contest.example"};
		      itsend.putExtra(Intent.EXTRA_EMAIL, email);
		      itsend.putExtra(Intent.EXTRA_SUBJECT, "Concurso Basauri 2012 " + asunto);
		      itsend.putExtra(Intent.EXTRA_STREAM, fotoemail);
		      // startActivityForResult throws when no app handles the intent, and the catch turns
		      // that into the not-installed toast.
		      startActivityForResult(itsend, ENVIO_MAIL);
		    } catch (Exception e) {   
		      e.printStackTrace();   
		      Toast.makeText(getApplicationContext(), R.string.m_noinstalado, Toast.LENGTH_SHORT).show();
		    } 
		} 
		
		// Creación del diálogo para la selección de la categoría
		private Dialog crearDialogoSeleccion() {
			
			// A single category; tapping it stores its label in asunto, which then ends the mail
			// subject.
			final String[] items = {"Basauri 2012"};	
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Selecci\u00dbna Categor\u00cca");
			// -1 means no item is preselected, so asunto keeps its earlier value until the user
			// taps one.
			builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int item) {
			    	asunto = items[item];        	
			    }
			});
			
			builder.setCancelable(true);
			builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int which) {
			        // Mail is enabled only once a category has been stored; the category button is
			        // then disabled, so the choice is fixed for this photo.
			        if(asunto != "") {
			        	btMail.setEnabled(true);
			        	btCategoria.setEnabled(false);
			        }
			        
			    }
			});
			
			return builder.create();
	}
	
        // Método para reducir el tamaño de las imágenes no utilizado en esta aplicación. Archivado.  
		private Bitmap decodeFile(File f){
	        Bitmap b = null;
	        final int IMAGESIZE = 70;
	        try {
	            //Decode image size
	            BitmapFactory.Options o = new BitmapFactory.Options();
	            o.inJustDecodeBounds = true;
	            FileInputStream fis = new FileInputStream(f);
	            BitmapFactory.decodeStream(fis, null, o);
	            
	            int scale = 1;
	            
	            while (o.outWidth / scale / 2 >= IMAGESIZE && o.outHeight / scale / 2 >= IMAGESIZE) {
	                scale *= 2;
	            }
	            //Decode with inSampleSize
	            BitmapFactory.Options o2 = new BitmapFactory.Options();
	            o2.inSampleSize = scale;
	            fis = new FileInputStream(f);
	            b = BitmapFactory.decodeStream(fis, null, o2);
	        } catch (FileNotFoundException e) {}
	        return b;
	    }
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			try		{
				Log.d("Estado", "onDestroy");
				// Detaches drawable callbacks from the photo view before the activity goes, then
				// asks for garbage collection; any exception is only logged.
				unbindDrawables(findViewById(R.id.ivFoto));
				System.gc();
			}
			catch(Exception e) {e.printStackTrace();}
		}
		
		/**
		 * Clears the background drawable callback of this view and, for a ViewGroup, of every
		 * descendant depth-first, then removes the group's children.
		 */
		private void unbindDrawables(View view) {
		    if (view.getBackground() != null) {
		        view.getBackground().setCallback(null);
		    }
		    if (view instanceof ViewGroup) {
		        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
		            unbindDrawables(((ViewGroup) view).getChildAt(i));
		        }
		        ((ViewGroup) view).removeAllViews();
		    }
		}
		 
		
		// Método que recoge la pulsación en el botón back
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event)  {
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	        	finish();
	        } 
	        return super.onKeyDown(keyCode, event);
	    }
		
		@Override 
		protected void onResume() {
			super.onResume();
			// Reloads the language on each resume; without a chosen photo, the explanatory picture
			// is set again just as in onCreate.
			Intent intent = getIntent();
			idioma = intent.getExtras().getString("Idioma");
			// Con una foto ya elegida, ivFoto sigue mostrando su vista previa
			if(fotoemail != null) return;
			
			ivff = (ImageView) findViewById(R.id.ivFoto);
			if(idioma.equals("es")) {
				ivff.setImageResource(R.drawable.fotoexplicacion);
			}
			else {
				ivff.setImageResource(R.drawable.fotoexplicacion_eu);
			}
			
		}
}
