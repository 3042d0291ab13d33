/*
 * Shows the speed_tes layout and nothing more; it binds no views and does nothing with results
 * beyond the superclass default.
 */
package com.fennovex.net;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fennovex.net2.R;

public class SpeedTesActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.speed_tes);
	}

	@Override
	public void onActivityResult(final int _requestCode, final int _resultCode, final Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
}
