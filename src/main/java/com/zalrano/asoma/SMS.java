/*
 * Sends one of seven prepared text messages by SMS to a typed phone number. On each press of the
 * send button the number is trimmed, the checked radio button is mapped to its message resource,
 * and the input is validated before SmsManager is called. Each outcome shows a short toast. The
 * number is checked first, so an empty number reports sms_error1 even when no message is chosen.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

/**
 * Envía por SMS uno de los mensajes preparados al número escrito.
 */
public class SMS extends Activity {

	EditText tvTelefono;
	RadioGroup rgMensajes;
	Button btEnviar;
	ImageView ivPie;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sms);

		tvTelefono = (EditText) findViewById(R.id.tvTelefono);
		rgMensajes = (RadioGroup) findViewById(R.id.rgMensajes);
		btEnviar = (Button) findViewById(R.id.btEnviar);
		btEnviar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String numero = tvTelefono.getText().toString().trim();
				// El botón rbN envía el texto sms_mN
				int mensaje = 0;
				// mensaje stays 0 when no button is checked, since getCheckedRadioButtonId then
				// returns -1, or when the checked id matches no case; 0 is read below as no
				// message chosen.
				switch (rgMensajes.getCheckedRadioButtonId()) {
				case R.id.rb0: mensaje = R.string.sms_m0; break;
				case R.id.rb1: mensaje = R.string.sms_m1; break;
				case R.id.rb2: mensaje = R.string.sms_m2; break;
				case R.id.rb3: mensaje = R.string.sms_m3; break;
				case R.id.rb4: mensaje = R.string.sms_m4; break;
				case R.id.rb5: mensaje = R.string.sms_m5; break;
				case R.id.rb6: mensaje = R.string.sms_m6; break;
				}
				// Whitespace-only input counts as empty because of the trim above.
				if (numero.length() == 0) {
					Toast.makeText(getApplicationContext(), R.string.sms_error1, Toast.LENGTH_SHORT).show();
				} else if (mensaje == 0) {
					Toast.makeText(getApplicationContext(), R.string.sms_error2, Toast.LENGTH_SHORT).show();
				} else {
					// Sent with no sent or delivery intents, so the sms_enviado toast only means
					// the request was handed to SmsManager, not that the message arrived.
					SmsManager.getDefault().sendTextMessage(numero, null, getString(mensaje), null, null);
					Toast.makeText(getApplicationContext(), R.string.sms_enviado, Toast.LENGTH_SHORT).show();
				}
			}
		});

		ivPie = (ImageView) findViewById(R.id.ivPie);
		ivPie.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Utilidades.BannerClick(getApplicationContext());
			}
		});
	}

	/**
	 * Back finishes the screen and the key still reaches the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
