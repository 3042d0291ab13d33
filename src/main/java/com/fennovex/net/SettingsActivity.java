/*
 * Builds the settings screen. onCreate inflates the settings layout and binds its rows, option
 * panels and arrow icons to fields. It opens two private preference stores, creates three dialog
 * builders, and hands focus and click handling to listener objects that each receive this
 * activity. It then sends a GET for the settings, with the device's Android release appended, and
 * passes the reply to a SettingsLoadCallback also built on this activity. All state sits in public
 * fields, so any object holding the activity can read or change the views, preferences, builders
 * and HTTP client set up here.
 */
package com.fennovex.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.common.SettingsLoadCallback;
import app.core.common.SecondOptionFocusListener;
import app.core.common.ThirdOptionFocusListener;
import app.core.common.FourthOptionFocusListener;
import app.core.common.FifthOptionFocusListener;
import app.core.common.NinthOptionFocusListener;
import app.core.common.CrashHandler;
import app.core.common.TenthOptionFocusListener;
import app.core.common.HttpRequester;
import app.core.common.EleventhOptionFocusListener;
import app.core.common.TwelfthOptionFocusListener;
import app.core.common.DownArrowFocusListener;
import app.core.common.UpArrowFocusListener;
import app.core.common.RightArrowFocusListener;
import app.core.common.LeftArrowClickListener;
import app.core.common.RightArrowClickListener;
import app.core.common.UpArrowClickListener;
import app.core.common.DownArrowClickListener;
import app.core.common.FirstOptionClickListener;
import app.core.common.SecondOptionClickListener;
import app.core.common.ThirdOptionClickListener;
import app.core.common.FirstOptionFocusListener;
import app.core.common.FourthOptionClickListener;
import app.core.common.NinthOptionClickListener;
import app.core.common.TenthOptionClickListener;
import app.core.common.TwelfthOptionClickListener;
import app.core.common.ThirteenthOptionClickListener;
import app.core.common.ThirteenthOptionIconClickListener;

import com.fennovex.net2.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class SettingsActivity extends AppCompatActivity {

	public String titleText = "";
	public HashMap<String, Object> settingsMap = new HashMap<>();
	public Intent launchIntent = new Intent();
	public Intent returnIntent = new Intent();
	/**
	 * Captured once, when the activity object is constructed; the clock text is formatted from
	 * this instant and is not refreshed anywhere in this class.
	 */
	public Calendar calendar = Calendar.getInstance();

	public LinearLayout rootLayout;
	public LinearLayout contentLayout;
	public ScrollView mainScroll;
	public LinearLayout footerLayout;
	public LinearLayout headerLayout;
	public ImageView leftArrowIcon;
	public ImageView rightArrowIcon;
	public ImageView upArrowIcon;
	public ImageView downArrowIcon;
	public TextView clockText;
	public LinearLayout timeRow;
	public LinearLayout dateRow;
	public LinearLayout weatherRow;
	public LinearLayout firstOption;
	public LinearLayout secondOption;
	public LinearLayout thirdOption;
	public LinearLayout fourthOption;
	public LinearLayout fifthOption;
	public TextView firstOptionLabel;
	public ImageView firstOptionIcon;
	public LinearLayout sixthOption;
	public TextView sixthOptionLabel;
	public ImageView sixthOptionIcon;
	public LinearLayout seventhOption;
	public TextView seventhOptionLabel;
	public ImageView seventhOptionIcon;
	public LinearLayout eighthOption;
	public TextView eighthOptionLabel;
	public ImageView eighthOptionIcon;
	public LinearLayout ninthOption;
	public LinearLayout tenthOption;
	public LinearLayout eleventhOption;
	public LinearLayout twelfthOption;
	public LinearLayout thirteenthOption;
	public TextView thirteenthOptionLabel;
	public ImageView thirteenthOptionIcon;
	public LinearLayout fourteenthOption;
	public TextView fourteenthOptionLabel;
	public ImageView fourteenthOptionIcon;
	public LinearLayout fifteenthOption;
	public TextView fifteenthOptionLabel;
	public ImageView fifteenthOptionIcon;
	public LinearLayout sixteenthOption;
	public TextView sixteenthOptionLabel;
	public ImageView sixteenthOptionIcon;
	/**
	 * The three builders are created in onCreate with this activity as their context, so they are
	 * null before onCreate runs.
	 */
	public AlertDialog.Builder firstDialogBuilder;
	public SharedPreferences generalPrefs;
	public AlertDialog.Builder secondDialogBuilder;
	public SharedPreferences parentalPrefs;
	public HttpRequester apiClient;
	/**
	 * Set in onCreate to a SettingsLoadCallback, which is the object the settings request reports
	 * back to.
	 */
	public HttpRequester.ApiResponseCallback settingsCallback;

	public AlertDialog.Builder thirdDialogBuilder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Installed first, so that a crash anywhere in the rest of onCreate, including the view
		// lookups and the request, already goes to CrashHandler; a default handler applies to
		// every thread in the process that has no handler of its own, not only to this one.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(SettingsActivity.this));
		// Must come before every findViewById below, since each lookup searches the view tree this
		// call inflates; without it the lookups would return null.
		setContentView(R.layout.settings);

		// Each id must name a view of the field's type in the settings layout, or the assignment
		// throws ClassCastException.
		rootLayout = findViewById(R.id.linear1);
		contentLayout = findViewById(R.id.linear27);
		mainScroll = findViewById(R.id.vscroll1);
		footerLayout = findViewById(R.id.linear47);
		headerLayout = findViewById(R.id.linear29);
		leftArrowIcon = findViewById(R.id.imageview16);
		rightArrowIcon = findViewById(R.id.imageview17);
		upArrowIcon = findViewById(R.id.imageview8);
		downArrowIcon = findViewById(R.id.imageview9);
		clockText = findViewById(R.id.textview15);
		timeRow = findViewById(R.id.linear7);
		dateRow = findViewById(R.id.linear17);
		weatherRow = findViewById(R.id.linear38);
		firstOption = findViewById(R.id.linear20);
		secondOption = findViewById(R.id.linear21);
		thirdOption = findViewById(R.id.linear22);
		fourthOption = findViewById(R.id.linear23);
		fifthOption = findViewById(R.id.linear24);
		// Only the first option keeps its label and icon; for the second to fifth options only the
		// container rows are bound.
		firstOptionLabel = findViewById(R.id.textview3);
		firstOptionIcon = findViewById(R.id.imageview4);
		sixthOption = findViewById(R.id.linear25);
		sixthOptionLabel = findViewById(R.id.textview4);
		sixthOptionIcon = findViewById(R.id.imageview5);
		seventhOption = findViewById(R.id.linear26);
		seventhOptionLabel = findViewById(R.id.textview5);
		seventhOptionIcon = findViewById(R.id.imageview6);
		eighthOption = findViewById(R.id.linear28);
		eighthOptionLabel = findViewById(R.id.textview6);
		eighthOptionIcon = findViewById(R.id.imageview7);
		ninthOption = findViewById(R.id.linear39);
		tenthOption = findViewById(R.id.linear40);
		eleventhOption = findViewById(R.id.linear41);
		twelfthOption = findViewById(R.id.linear42);
		thirteenthOption = findViewById(R.id.linear43);
		thirteenthOptionLabel = findViewById(R.id.textview11);
		thirteenthOptionIcon = findViewById(R.id.imageview12);
		fourteenthOption = findViewById(R.id.linear44);
		fourteenthOptionLabel = findViewById(R.id.textview12);
		fourteenthOptionIcon = findViewById(R.id.imageview13);
		fifteenthOption = findViewById(R.id.linear45);
		fifteenthOptionLabel = findViewById(R.id.textview13);
		fifteenthOptionIcon = findViewById(R.id.imageview14);
		sixteenthOption = findViewById(R.id.linear46);
		sixteenthOptionLabel = findViewById(R.id.textview14);
		sixteenthOptionIcon = findViewById(R.id.imageview15);
		firstDialogBuilder = new AlertDialog.Builder(this);
		// Both stores are opened by name in MODE_PRIVATE, so any screen of this app that opens the
		// same names shares the same data.
		generalPrefs = getSharedPreferences("general_settings", Activity.MODE_PRIVATE);
		secondDialogBuilder = new AlertDialog.Builder(this);
		parentalPrefs = getSharedPreferences("parental_c", Activity.MODE_PRIVATE);
		// Built with this activity as its context; it must exist before the request at the end of
		// onCreate.
		apiClient = new HttpRequester(this);
		thirdDialogBuilder = new AlertDialog.Builder(this);
		// Focus listeners go on the first to fifth and ninth to twelfth options and on the down,
		// up and right arrows; the sixth to eighth and thirteenth to sixteenth options get none
		// here.
		firstOption.setOnFocusChangeListener(new FirstOptionFocusListener(this));
		secondOption.setOnFocusChangeListener(new SecondOptionFocusListener(this));
		thirdOption.setOnFocusChangeListener(new ThirdOptionFocusListener(this));
		fourthOption.setOnFocusChangeListener(new FourthOptionFocusListener(this));
		fifthOption.setOnFocusChangeListener(new FifthOptionFocusListener(this));
		ninthOption.setOnFocusChangeListener(new NinthOptionFocusListener(this));
		tenthOption.setOnFocusChangeListener(new TenthOptionFocusListener(this));
		eleventhOption.setOnFocusChangeListener(new EleventhOptionFocusListener(this));
		twelfthOption.setOnFocusChangeListener(new TwelfthOptionFocusListener(this));
		downArrowIcon.setOnFocusChangeListener(new DownArrowFocusListener(this));
		upArrowIcon.setOnFocusChangeListener(new UpArrowFocusListener(this));
		rightArrowIcon.setOnFocusChangeListener(new RightArrowFocusListener(this));
		// Click listeners cover all four arrows and the first to fourth, ninth, tenth and twelfth
		// options; the fifth and eleventh options get focus handling but no click.
		leftArrowIcon.setOnClickListener(new LeftArrowClickListener(this));
		rightArrowIcon.setOnClickListener(new RightArrowClickListener(this));
		upArrowIcon.setOnClickListener(new UpArrowClickListener(this));
		downArrowIcon.setOnClickListener(new DownArrowClickListener(this));
		firstOption.setOnClickListener(new FirstOptionClickListener(this));
		secondOption.setOnClickListener(new SecondOptionClickListener(this));
		thirdOption.setOnClickListener(new ThirdOptionClickListener(this));
		fourthOption.setOnClickListener(new FourthOptionClickListener(this));
		ninthOption.setOnClickListener(new NinthOptionClickListener(this));
		tenthOption.setOnClickListener(new TenthOptionClickListener(this));
		twelfthOption.setOnClickListener(new TwelfthOptionClickListener(this));
		// The thirteenth option is wired differently from the others: its label and its icon get
		// separate click listeners instead of one listener on the container row.
		thirteenthOptionLabel.setOnClickListener(new ThirteenthOptionClickListener(this));
		thirteenthOptionIcon.setOnClickListener(new ThirteenthOptionIconClickListener(this));
		// Must be created before the request is sent, since it is passed in as the receiver of the
		// reply.
		settingsCallback = new SettingsLoadCallback(this);
		// The Android release string, such as 13 on an Android 13 device, is appended as the
		// version query parameter.
		apiClient.request(
				"GET", 
				"https://panel.example/api/settings.php?id=YOUR_PANEL_ID&version=".concat(Build.VERSION.RELEASE), 
				"", settingsCallback);
		// The pattern gives a 12-hour time with AM or PM on the first line and the short weekday
		// with day-month on the second; for example, a time of 21:05 shows as 09:05 PM.
		clockText.setText(new SimpleDateFormat("hh:mm a\nE dd-MM").format(calendar.getTime()));
		// The default handler is set once more after the request has been started, again with a
		// new CrashHandler for this activity.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(SettingsActivity.this));
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
