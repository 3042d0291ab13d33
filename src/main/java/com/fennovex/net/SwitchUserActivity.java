/*
 * Lists the saved accounts and lets the user delete one or switch to it. onCreate reads a JSON
 * array stored under account_list in the accounts_list preferences, parses it with Gson into the
 * accounts list, and shows it through AccountAdapter, whose rows read and change that same list.
 * Deleting rewrites the stored JSON. Switching copies the chosen account's username, password and
 * server_url into the info preferences and starts LoginActivity.
 */
package com.fennovex.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.core.common.AppUtil;

import app.core.common.AddUserFocusListener;
import app.core.common.AddUserClickListener;
import app.core.common.EmptyTextClickListener;
import app.core.common.AccountLongClickListener;
import app.core.common.AccountListTypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.fennovex.net2.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SwitchUserActivity extends AppCompatActivity {

	public ArrayList<HashMap<String, Object>> accounts = new ArrayList<>();
	public Intent loginIntent = new Intent();

	public LinearLayout rootLayout;
	public LinearLayout emptyLayout;
	public TextView emptyText;
	public ListView accountList;
	public ImageView addButton;
	public SharedPreferences accountsPrefs;
	public SharedPreferences infoPrefs;

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.switch_user);

		rootLayout = findViewById(R.id.linear1);
		emptyLayout = findViewById(R.id.linear3);
		emptyText = findViewById(R.id.textview1);
		accountList = findViewById(R.id.listview1);
		addButton = findViewById(R.id.add_img);
		try {
			accountsPrefs = getSharedPreferences("accounts_list", Activity.MODE_PRIVATE);
			infoPrefs = getSharedPreferences("info", Activity.MODE_PRIVATE);
		} catch(Exception e) {}

		addButton.setOnFocusChangeListener(new AddUserFocusListener(this));
		addButton.setOnClickListener(new AddUserClickListener(this));
		emptyText.setOnClickListener(new EmptyTextClickListener(this));
		accountList.setOnItemLongClickListener(new AccountLongClickListener(this));

		// An empty or missing value means no accounts, and only that case sets the empty message;
		// a value that fails to parse leaves the list with no adapter and no message.
		if (!accountsPrefs.getString("account_list", "").equals("")) {
			try {
				// The type token gives Gson the list-of-maps type; the parsed list replaces the
				// empty one, and the adapter holds a reference to that same list.
				accounts = new Gson().fromJson(accountsPrefs.getString("account_list", ""), new AccountListTypeToken(this).getType());
				accountList.setAdapter(new AccountAdapter(accounts));
			} catch(Exception e) {}
		} else {
			emptyText.setText("There is no users added .");
		}
	}

	@Override
	public void onActivityResult(final int _requestCode, final int _resultCode, final Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Rows read from the outer accounts field, not from list_data; the two are the same list as
	 * long as the adapter is built from accounts.
	 */
	public class AccountAdapter extends BaseAdapter {
		
		public ArrayList<HashMap<String, Object>> list_data;
		
		public AccountAdapter(ArrayList<HashMap<String, Object>> _arr) {
			list_data = _arr;
		}
		
		@Override
		public int getCount() {
			return list_data.size();
		}
		
		@Override
		public Object getItem(int _index) {
			return list_data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// Ids are positions, so they shift after a row is deleted.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// A recycled row is reused without inflating; its listeners are set again below,
			// replacing the ones bound to its old position.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.account_list, null);
			}
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			final TextView textview3 = (TextView) _view.findViewById(R.id.textview3);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final Button button2 = (Button) _view.findViewById(R.id.button2);
			final Button button1 = (Button) _view.findViewById(R.id.button1);
			button1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View _view, boolean _hasFocus) {
					Animation ani;
					if (_hasFocus) {
						ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_in_tv);
					} else {
						ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_out_tv);
					}
					button1.startAnimation(ani);
					// Fill-after keeps the scaled size once the animation ends, so a focused
					// button stays enlarged until focus leaves it.
					ani.setFillAfter(true);
				}
			});
			button2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View _view, boolean _hasFocus) {
					Animation ani;
					if (_hasFocus) {
						ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_in_tv);
					} else {
						ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_out_tv);
					}
					button2.startAnimation(ani);
					ani.setFillAfter(true);
				}
			});
			
			// If a row's map lacks username or server_url, toString throws; the catch leaves that
			// row's text as the layout or the recycled view had it.
			try {
				textview2.setText("Username : ".concat(accounts.get(_position).get("username").toString()));
				textview3.setText("Host : ".concat(accounts.get(_position).get("server_url").toString()));
			}
			catch (Exception e) {}
			
			button1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Deletion is refused when exactly one account remains, so this button never
					// takes the stored list below one entry.
					if (accounts.size() != 1) {
						try {
							// The row is removed first and the adapter rebuilt, and only then is
							// the new list serialised and committed; disableHtmlEscaping keeps
							// characters such as < and & literal in the JSON instead of writing
							// them as unicode escapes.
							accounts.remove(_position);
							accountList.setAdapter(new AccountAdapter(accounts));
							AppUtil.showMessage(getBaseContext(), "User is deleted !");
							accountsPrefs.edit().putString("account_list", new GsonBuilder().disableHtmlEscaping().create().toJson(accounts)).commit();
						} catch(Exception e) {}
					} else AppUtil.showMessage(getBaseContext(), "At least one user must be exist.");
				}
			});
			
			button2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					try {
						// Each key is committed separately; if a later key is missing, the
						// exception stops the remaining writes and the launch, while the earlier
						// commits stay saved.
						infoPrefs.edit().putString("username", accounts.get(_position).get("username").toString()).commit();
						infoPrefs.edit().putString("password", accounts.get(_position).get("password").toString()).commit();
						infoPrefs.edit().putString("server_url", accounts.get(_position).get("server_url").toString()).commit();
						// The same loginIntent field is reused for every switch.
						loginIntent.setClass(getApplicationContext(), LoginActivity.class);
						startActivity(loginIntent);
					} catch(Exception e) {}
				}
			});
			
			return _view;
		}
	}
	
}
