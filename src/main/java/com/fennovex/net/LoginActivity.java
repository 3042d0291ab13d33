/*
 * Binds the three fields and the button, opens both preference files and prefills the fields from
 * the saved login. The request and its outcome are left to LoginClickListener and LoginCallback,
 * which reach this screen through its public fields.
 */
package com.fennovex.net;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.core.common.HttpRequester;
import app.core.common.LoginCallback;
import app.core.common.LoginClickListener;

import com.fennovex.net2.R;

/**
 * Sign-in form: server URL, username and password, prefilled from "info". A good login opens the
 * hub and saves the account in "accounts_list".
 */
public class LoginActivity extends AppCompatActivity {

	public EditText serverEdit;
	public EditText usernameEdit;
	public EditText passwordEdit;
	public Button loginButton;
	public SharedPreferences infoPrefs;
	public SharedPreferences accountsPrefs;
	public HttpRequester apiClient;
	public HttpRequester.ApiResponseCallback loginCallback;
	public Intent settingsIntent = new Intent();

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.login);

		serverEdit = findViewById(R.id.edittext1);
		usernameEdit = findViewById(R.id.edittext2);
		passwordEdit = findViewById(R.id.edittext3);
		loginButton = findViewById(R.id.button1);
		// "info" is where this screen reads the saved server_url, username and password;
		// "accounts_list" is opened as a separate store.
		infoPrefs = getSharedPreferences("info", Activity.MODE_PRIVATE);
		accountsPrefs = getSharedPreferences("accounts_list", Activity.MODE_PRIVATE);
		apiClient = new HttpRequester(this);
		// The callback is created before the click listener is attached, so it exists before any
		// click can happen.
		loginCallback = new LoginCallback(this);

		// Empty defaults leave the fields blank when nothing has been saved yet.
		serverEdit.setText(infoPrefs.getString("server_url", ""));
		usernameEdit.setText(infoPrefs.getString("username", ""));
		passwordEdit.setText(infoPrefs.getString("password", ""));
		loginButton.setOnClickListener(new LoginClickListener(this));
	}
}
