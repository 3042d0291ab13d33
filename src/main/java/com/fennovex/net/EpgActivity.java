/*
 * Builds a programme-guide screen for live channels. onCreate binds the layout views and attaches
 * listener objects and response callbacks, each of which receives this activity. It then fills the
 * category and channel lists either from JSON cached in the "save" preferences or by GET requests
 * to the server's player_api.php. Cached lists are parsed with Gson, entries whose category is
 * parentally locked are removed, and the lists go to list adapters; when channels remain, the
 * first becomes selectedChannel and its programme table is requested. The four adapters draw rows
 * from the activity's list fields, so those lists are the state shared between the loading code
 * and the display.
 */
package com.fennovex.net;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import client.support.helper.prefs.PrefsHelper;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import client.main.app.CategoriesCallback;
import client.main.app.StreamsCallback;
import client.main.app.ExtraCallback;
import client.main.app.SearchBoxClickListener;
import client.main.app.SearchTextWatcher;
import client.main.app.SimpleTableCallback;
import app.core.common.CrashHandler;
import client.main.app.CategoryListToken;
import client.main.app.ChannelListToken;
import app.core.common.HttpRequester;
import client.main.app.NextDayFocusListener;
import client.main.app.FavouriteListToken;
import client.main.app.FavouriteIconClickListener;
import client.main.app.FavouritesButtonFocusListener;
import client.main.app.WatchIconClickListener;
import client.main.app.AllChannelsButtonFocusListener;
import client.main.app.BackIconClickListener;
import client.main.app.FavouriteIconFocusListener;
import client.main.app.AllChannelsButtonClickListener;
import client.main.app.BackIconFocusListener;
import client.main.app.FavouritesButtonClickListener;
import client.main.app.WatchIconFocusListener;
import client.main.app.CategoryItemClickListener;
import client.main.app.PreviousDayFocusListener;
import client.main.app.FavouriteItemClickListener;
import client.main.app.FavouriteItemLongClickListener;
import client.main.app.ChannelItemClickListener;
import client.main.app.SearchIconClickListener;
import client.main.app.ChannelItemLongClickListener;
import client.main.app.FavouriteTextClickListener;
import client.main.app.ProgramItemClickListener;
import client.main.app.ProgramItemLongClickListener;
import client.main.app.PreviousDayClickListener;
import client.main.app.ProgramDateClickListener;
import client.main.app.NextDayClickListener;
import com.google.gson.Gson;

import com.fennovex.net2.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;

/**
 * Views, preference stores, requesters and lists are public fields, and every listener and
 * callback built in onCreate is constructed with this activity, which lets those objects reach
 * this state.
 */
public class EpgActivity extends AppCompatActivity {
	
	public LinearLayout topLayout;
	public LinearLayout secondLayout;
	public LinearLayout channelLayout;
	public LinearLayout categoryLayout;
	public LinearLayout searchLayout;
	public ImageView searchIcon;
	public EditText searchBox;
	public ImageView favouriteIcon;
	public ImageView watchIcon;
	public ImageView backIcon;
	public TextView dateText;
	public LinearLayout leftLayout;
	public LinearLayout middleLayout;
	public LinearLayout rightLayout;
	public Button allChannelsButton;
	public Button favouritesButton;
	public ListView categoryList;
	public TextView channelsTitle;
	public LinearLayout searchLayoutBar;
	public ListView favouriteList;
	public ListView channelList;
	public ProgressBar channelProgress;
	public TextView favouriteText;
	public LinearLayout programLayout;
	public LinearLayout programLayoutTwo;
	public ListView programList;
	public TextView previousDayText;
	public TextView programDate;
	public TextView nextDayText;
	public ProgressBar programProgress;
	
	/**
	 * Holds the favourites as JSON text under "fc"; onCreate parses it into favourites, and
	 * ChannelAdapter searches the raw text for its favourite marker.
	 */
	public SharedPreferences favouritePrefs;
	public HttpRequester categoryRequester;
	public HttpRequester channelRequester;
	public SharedPreferences searchMenuPrefs;
	public Vibrator vibrator;
	public HttpRequester extraRequester;
	public SharedPreferences epgPrefs;
	public HttpRequester tableRequester;
	public SharedPreferences infoPrefs;
	public SharedPreferences savePrefs;
	/**
	 * Read through PrefsHelper by both lock filters in onCreate, which drop an entry when the
	 * lookup for its category_id returns "locked".
	 */
	public SharedPreferences parentalPrefs;
	public HttpRequester.ApiResponseCallback categoryCallback;
	public HttpRequester.ApiResponseCallback channelCallback;
	public HttpRequester.ApiResponseCallback extraCallback;
	public HttpRequester.ApiResponseCallback tableCallback;
	/**
	 * Serves as the descending cursor of both lock-filter loops in onCreate; it is a double and is
	 * cast to int at each use.
	 */
	public double categoryIndex = 0;
	public String unusedText;
	public double offset = 0;
	public String lastQuery = "";
	public String lastTitle = "";
	public HashMap<String, Object> selectedItem = new HashMap<>();
	public double dayOffset;
	/**
	 * onCreate sets this only when the cached channel list is non-empty after filtering; otherwise
	 * it stays the empty map it starts as.
	 */
	public HashMap<String, Object> selectedChannel = new HashMap<>();
	public String unusedString = "";
	/**
	 * Takes the list size before a filter loop starts, so the loop runs once per original entry
	 * even though removals shrink the list.
	 */
	public double channelCount = 0;
	public String currentTitle = "";
	public ArrayList<HashMap<String, Object>> favourites = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> categories = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> channels = new ArrayList<>();
	/**
	 * Rows shown by ProgramAdapter; each entry is read for title, start, end and playing_now, with
	 * start and end given in seconds.
	 */
	public ArrayList<HashMap<String, Object>> programs = new ArrayList<>();
	public Calendar displayCalendar = Calendar.getInstance();
	/**
	 * A single animator shared by every programme row; binding a playing-now row retargets it, so
	 * it animates whichever marker was bound most recently.
	 */
	public ObjectAnimator blinkAnimator = new ObjectAnimator();
	/**
	 * Scratch calendars reused for each programme row's start and end time; they only hold the
	 * values of the row bound last.
	 */
	public Calendar startCalendar = Calendar.getInstance();
	public Calendar endCalendar = Calendar.getInstance();
	public Calendar nowCalendar = Calendar.getInstance();
	public Intent toNav = new Intent();

	public EpgActivity() {
		// Objects created but never kept; the timer still starts its thread
		new Timer();
		new HashMap<>();
		new Intent();
	}

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(R.layout.epg);
		// Installed as the default handler for uncaught exceptions on all threads of the process,
		// before any view or network setup runs.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

		topLayout = (LinearLayout) findViewById(R.id.linear1);
		secondLayout = (LinearLayout) findViewById(R.id.linear2);
		channelLayout = (LinearLayout) findViewById(R.id.linear7);
		categoryLayout = (LinearLayout) findViewById(R.id.linear13);
		searchLayout = (LinearLayout) findViewById(R.id.linear14);
		searchIcon = (ImageView) findViewById(R.id.imageview4);
		searchBox = (EditText) findViewById(R.id.edittext1);
		favouriteIcon = (ImageView) findViewById(R.id.imageview3);
		watchIcon = (ImageView) findViewById(R.id.imageview14);
		backIcon = (ImageView) findViewById(R.id.imageview1);
		dateText = (TextView) findViewById(R.id.textview2);
		leftLayout = (LinearLayout) findViewById(R.id.linear8);
		middleLayout = (LinearLayout) findViewById(R.id.linear9);
		rightLayout = (LinearLayout) findViewById(R.id.linear10);
		allChannelsButton = (Button) findViewById(R.id.button1);
		favouritesButton = (Button) findViewById(R.id.button2);
		categoryList = (ListView) findViewById(R.id.listview3);
		channelsTitle = (TextView) findViewById(R.id.textview3);
		searchLayoutBar = (LinearLayout) findViewById(R.id.linear18);
		favouriteList = (ListView) findViewById(R.id.listview5);
		channelList = (ListView) findViewById(R.id.listview4);
		channelProgress = (ProgressBar) findViewById(R.id.progressbar2);
		favouriteText = (TextView) findViewById(R.id.textview4);
		programLayout = (LinearLayout) findViewById(R.id.linear15);
		programLayoutTwo = (LinearLayout) findViewById(R.id.linear16);
		programList = (ListView) findViewById(R.id.listview6);
		previousDayText = (TextView) findViewById(R.id.textview5);
		programDate = (TextView) findViewById(R.id.textview6);
		nextDayText = (TextView) findViewById(R.id.textview7);
		programProgress = (ProgressBar) findViewById(R.id.progressbar1);
		favouritePrefs = getSharedPreferences("favourite", Context.MODE_PRIVATE);
		categoryRequester = new HttpRequester(this);
		channelRequester = new HttpRequester(this);
		searchMenuPrefs = getSharedPreferences("search_menu", Context.MODE_PRIVATE);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		extraRequester = new HttpRequester(this);
		epgPrefs = getSharedPreferences("epg", Context.MODE_PRIVATE);
		tableRequester = new HttpRequester(this);
		infoPrefs = getSharedPreferences("info", Context.MODE_PRIVATE);
		savePrefs = getSharedPreferences("save", Context.MODE_PRIVATE);
		parentalPrefs = getSharedPreferences("parental_c", Context.MODE_PRIVATE);

		// Every listener receives this activity, so listeners, callbacks and adapters all act on
		// the same fields.
		searchIcon.setOnClickListener(new SearchIconClickListener(this));
		searchBox.setOnClickListener(new SearchBoxClickListener(this));
		searchBox.addTextChangedListener(new SearchTextWatcher(this));
		favouritesButton.setOnFocusChangeListener(new FavouritesButtonFocusListener(this));
		allChannelsButton.setOnFocusChangeListener(new AllChannelsButtonFocusListener(this));
		favouriteIcon.setOnFocusChangeListener(new FavouriteIconFocusListener(this));
		backIcon.setOnFocusChangeListener(new BackIconFocusListener(this));
		watchIcon.setOnFocusChangeListener(new WatchIconFocusListener(this));
		previousDayText.setOnFocusChangeListener(new PreviousDayFocusListener(this));
		nextDayText.setOnFocusChangeListener(new NextDayFocusListener(this));
		favouriteIcon.setOnClickListener(new FavouriteIconClickListener(this));
		watchIcon.setOnClickListener(new WatchIconClickListener(this));
		backIcon.setOnClickListener(new BackIconClickListener(this));
		allChannelsButton.setOnClickListener(new AllChannelsButtonClickListener(this));
		favouritesButton.setOnClickListener(new FavouritesButtonClickListener(this));
		categoryList.setOnItemClickListener(new CategoryItemClickListener(this));
		favouriteList.setOnItemClickListener(new FavouriteItemClickListener(this));
		favouriteList.setOnItemLongClickListener(new FavouriteItemLongClickListener(this));
		channelList.setOnItemClickListener(new ChannelItemClickListener(this));
		channelList.setOnItemLongClickListener(new ChannelItemLongClickListener(this));
		favouriteText.setOnClickListener(new FavouriteTextClickListener(this));
		programList.setOnItemClickListener(new ProgramItemClickListener(this));
		programList.setOnItemLongClickListener(new ProgramItemLongClickListener(this));
		previousDayText.setOnClickListener(new PreviousDayClickListener(this));
		programDate.setOnClickListener(new ProgramDateClickListener(this));
		nextDayText.setOnClickListener(new NextDayClickListener(this));
		
		// The four callbacks are created before the requests below receive them; built after the
		// requests, they would be passed as null fields.
		categoryCallback = new CategoriesCallback(this);
		channelCallback = new StreamsCallback(this);
		extraCallback = new ExtraCallback(this);
		tableCallback = new SimpleTableCallback(this);
		// An empty "cat_epg" cache means there are no cached categories, so they are fetched: the
		// URL is server_url followed by the get_live_categories action, with username and password
		// query parameters from the "info" preferences, and the response goes to categoryCallback.
		if (savePrefs.getString("cat_epg", "").equals("")) {
			categoryRequester.request( "GET",
			infoPrefs.getString("server_url", "").concat(("/player_api.php?action=get_live_categories&username=").concat(infoPrefs.getString("username", "").concat(("&").concat(("password=").concat(infoPrefs.getString("password", "")))))),
			"b\n",
			categoryCallback);
		}
		else {
			HashMap<String, Object> hashmap = new HashMap<>();
			hashmap.put("category_name", "All");
			categories.add(hashmap);
			categories = new Gson().fromJson(savePrefs.getString("cat_epg", ""), new CategoryListToken(this).getType());
			categoryIndex = categories.size() - 1;
			channelCount = categories.size();
			// Drop categories locked by parental control, walking from the end
			for (int i = 0; i < (int) channelCount; i++) {
				if (PrefsHelper.getPref(categories.get((int) categoryIndex), "category_id", "_l", parentalPrefs, "").equals("locked")) {
					categories.remove((int) categoryIndex);
				}
				categoryIndex--;
			}
			// The adapter is given the categories list itself, and its getView reads the
			// categories field by position, so both refer to one list as long as the field is not
			// reassigned.
			categoryList.setAdapter(new CategoryAdapter(categories));
		}
		// Channels follow the same cache-or-fetch choice, with the "ch_epg" cache, the
		// get_live_streams action and the response going to channelCallback.
		if (savePrefs.getString("ch_epg", "").equals("")) {
			channelRequester.request( "GET",
			infoPrefs.getString("server_url", "").concat(("/player_api.php?action=get_live_streams&username=").concat(infoPrefs.getString("username", "").concat(("&").concat(("password=").concat(infoPrefs.getString("password", "")))))),
			"g",
			channelCallback);
		}
		else {
			// Before parsing, the raw JSON text is rewritten: a null category_id becomes "0", any
			// other null followed by a comma becomes the string "null", and an empty name becomes
			// "0", so the toString calls made on those values later get a string instead of null.
			channels = new Gson().fromJson(savePrefs.getString("ch_epg", "").replace("\"category_id\":null", "\"category_id\":\"0\"").replace("\":null,", "\":\"null\",").replace("\"name\":\"\"", "\"name\":\"0\""), new ChannelListToken(this).getType());
			// The adapter shares this list object and is attached before filtering; the first
			// layout, which happens after onCreate returns, already sees the filtered list.
			channelList.setAdapter(new ChannelAdapter(channels));
			categoryIndex = channels.size() - 1;
			channelCount = channels.size();
			// Drop channels whose category is locked by parental control, walking from the end
			for (int i = 0; i < (int) channelCount; i++) {
				if (PrefsHelper.getPref(channels.get((int) categoryIndex), "category_id", "_l", parentalPrefs, "").equals("locked")) {
					channels.remove((int) categoryIndex);
				}
				categoryIndex--;
			}
			if (channels.size() != 0) {
				// For example, 25 remaining channels give the all_channels text followed by "
				// (25)".
				channelsTitle.setText(getString(R.string.all_channels).concat((" (").concat(String.valueOf(channels.size()).concat((")")))));
				selectedChannel = channels.get(0);
				// The programme table is requested for the first channel; its stream_id is turned
				// to text and each ".0" is removed, so a value printed as 42.0 is sent as 42.
				tableRequester.request( "GET",
				infoPrefs.getString("server_url", "").concat(("/player_api.php?action=get_simple_data_table&username=").concat(infoPrefs.getString("username", "").concat(("&").concat(("password=").concat(infoPrefs.getString("password", "").concat(("&stream_id=").concat(channels.get(0).get("stream_id").toString().replace(".0", "")))))))),
				"g",
				tableCallback);
			}
			// The search bar is hidden only on this cached-channels path; the fetch path leaves it
			// as the layout defines it.
			searchLayoutBar.setVisibility(View.GONE);
		}
		favouriteList.setVisibility(View.GONE);
		// Saved favourites under "fc" are parsed only when present; otherwise favourites stays the
		// empty list created with the field.
		if (!favouritePrefs.getString("fc", "").equals("")) {
			favourites = new Gson().fromJson(favouritePrefs.getString("fc", ""), new FavouriteListToken(this).getType());
		}
		// The search box starts hidden and disabled, so it takes no input until other code shows
		// and enables it.
		searchBox.setVisibility(View.GONE);
		searchBox.setEnabled(false);
		// The pattern gives the 12-hour time with an AM/PM marker, a line break, then the short
		// weekday and day-month, taken from displayCalendar, which at this point still holds the
		// time it was created.
		dateText.setText(new SimpleDateFormat("hh:mm a\nE dd-MM").format(displayCalendar.getTime()));
		// In SimpleDateFormat a year field of three letters prints the full year, just as four
		// letters do, so this gives year-month-day.
		programDate.setText(new SimpleDateFormat("yyy-MM-dd").format(displayCalendar.getTime()));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only forwards to the superclass; results from started activities get no handling of
		// their own here.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Applied on every resume, so the hidden bars, the full-screen layout and sticky immersive
		// mode are set each time the activity comes back to the foreground; sticky mode lets bars
		// that are swiped in hide again by themselves.
		getWindow().getDecorView().setSystemUiVisibility (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	/**
	 * getView reads the activity's favourites list by position instead of _data.
	 */
	public class FavouriteAdapter extends BaseAdapter {
		
		public ArrayList<HashMap<String, Object>>_data;
		
		/**
		 * Keeps a reference to the given list; nothing is copied.
		 */
		public FavouriteAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public Object getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The position doubles as the item id, so ids change whenever rows shift.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// A recycled row view is reused when the ListView passes one in; only when none is
			// given is a new row inflated, without attaching it to the parent.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.live_channel, null);
			}
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
			
			// DecimalFormat "000" pads to at least three digits: position 0 shows 001, position 41
			// shows 042, and position 999 shows 1000.
			textview1.setText(String.valueOf(new DecimalFormat("000").format(_position + 1)));
			// Glide loads the icon URI into the row image and shows logo_1 until it arrives; the
			// placeholder is set before into, which starts the load.
			DrawableTypeRequest<Uri> imageRequest = Glide.with(getApplicationContext()).load(Uri.parse(favourites.get(_position).get("stream_icon").toString()));
			imageRequest.placeholder(R.drawable.logo_1);
			imageRequest.into(imageview1);
			textview2.setText(favourites.get(_position).get("name").toString());
			
			return _view;
		}
	}
	
	public class ChannelAdapter extends BaseAdapter {
		
		public ArrayList<HashMap<String, Object>>_data;
		
		public ChannelAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			// Counts _data, while getView indexes the channels field, so an adapter built on any
			// other list can ask for positions that channels does not have.
			return _data.size();
		}
		
		@Override
		public Object getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.live_channel, null);
			}
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
			
			// Numbering and icon loading work as in FavouriteAdapter, but they read from the
			// channels field.
			textview1.setText(String.valueOf(new DecimalFormat("000").format(_position + 1)));
			DrawableTypeRequest<Uri> imageRequest = Glide.with(getApplicationContext()).load(Uri.parse(channels.get(_position).get("stream_icon").toString()));
			imageRequest.placeholder(R.drawable.logo_1);
			imageRequest.into(imageview1);
			// The favourite marker below searches the raw "fc" JSON for the intent's username,
			// then server_url, then the characters ","name":" and this channel name with its
			// closing quote; for username u, server s and name News, the text searched for is
			// us","name":"News".
			textview2.setText(channels.get(_position).get("name").toString());
			// Favourite marker: shown when the saved favourites contain this channel
			imageview2.setVisibility(favouritePrefs.getString("fc", "").contains(getIntent().getStringExtra("username").concat((infoPrefs.getString("server_url", "")).concat("\",\"name\":\"".concat(channels.get(_position).get("name").toString()).concat("\"")))) ? View.VISIBLE : View.GONE);
			
			return _view;
		}
	}
	
	public class CategoryAdapter extends BaseAdapter {
		
		public ArrayList<HashMap<String, Object>>_data;
		
		public CategoryAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			// Counts _data, while getView reads the categories field by position, so this adapter
			// has to be built on that same list.
			return _data.size();
		}
		
		@Override
		public Object getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.live_categories, null);
			}
			
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			
			// Only category_name is shown; category rows have no number or icon.
			textview1.setText(categories.get(_position).get("category_name").toString());
			
			return _view;
		}
	}
	
	public class ProgramAdapter extends BaseAdapter {
		
		public ArrayList<HashMap<String, Object>>_data;
		
		public ProgramAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			// Counts _data, while getView reads the programs field by position, so this adapter
			// has to be built on the programs list itself.
			return _data.size();
		}
		
		@Override
		public Object getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.epg_list, null);
			}
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final TextView textview3 = (TextView) _view.findViewById(R.id.textview3);
			final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			
			// A row with an empty title shows no title or times, also in a recycled row view.
			if (!programs.get(_position).get("title").toString().equals("")) {
				// start and end hold seconds since the epoch as text; parsing through Double
				// accepts both 1700000000 and 1700000000.0, and multiplying by 1000 gives
				// 1,700,000,000,000 milliseconds for setTimeInMillis.
				startCalendar.setTimeInMillis((long)(Double.parseDouble(programs.get(_position).get("start").toString()) * 1000));
				textview2.setText(programs.get(_position).get("title").toString().trim());
				// The start and end times are shown in 12-hour form with an AM/PM marker, after
				// the start_at or end_at text and " : ".
				textview1.setText(getString(R.string.start_at).concat((" : ").concat(new SimpleDateFormat("hh:mm a").format(startCalendar.getTime()))));
				endCalendar.setTimeInMillis((long)(Double.parseDouble(programs.get(_position).get("end").toString()) * 1000));
				textview3.setText(getString(R.string.end_at).concat((" : ").concat(new SimpleDateFormat("hh:mm a").format(endCalendar.getTime()))));
			}
			else {
				textview2.setText("");
				textview1.setText("");
				textview3.setText("");
			}
			// The programme playing now gets a blinking marker
			if (programs.get(_position).get("playing_now").toString().contains("1")) {
				imageview1.setVisibility(View.VISIBLE);
				// The shared animator is pointed at this row's marker and restarted: alpha runs
				// from 0 to 1 in 500 ms, then reverses, and 500 repeats give 501 runs in all,
				// about 250.5 seconds of blinking.
				blinkAnimator.setTarget(imageview1);
				blinkAnimator.setPropertyName("alpha");
				blinkAnimator.setFloatValues(0f, 1f);
				blinkAnimator.setDuration(500);
				blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				blinkAnimator.setRepeatCount(500);
				blinkAnimator.start();
			}
			else {
				// Hiding the marker here also clears it from a recycled row view that showed it
				// for an earlier programme.
				imageview1.setVisibility(View.GONE);
			}
			
			return _view;
		}
	}
}
