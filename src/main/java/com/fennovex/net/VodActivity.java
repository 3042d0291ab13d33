/*
 * Builds a screen for browsing video-on-demand titles from a server whose address, username and
 * password come from the "info" preferences. onCreate binds the views, attaches listener and
 * callback objects that each receive this activity, and sends a settings request. Categories and
 * titles are read from JSON cached in the "save" preferences when present, and fetched from the
 * server's player_api.php when not. Either way, entries whose category is marked "locked" in the
 * parental preferences are removed. Three BaseAdapter subclasses then turn the category, title and
 * favorite maps into rows and poster tiles, with posters loaded through Glide.
 */
package com.fennovex.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import app.core.common.CrashHandler;
import app.core.common.HttpRequester;
import app.common.support.AllClickListener;
import app.common.support.AllFocusListener;
import app.common.support.BackClickListener;
import app.common.support.BackFocusListener;
import app.common.support.CategoryCallback;
import app.common.support.CategoryItemClickListener;
import app.common.support.CategoryItemLongClickListener;
import app.common.support.FavoriteItemClickListener;
import app.common.support.FavoriteItemLongClickListener;
import app.common.support.FavoritesClickListener;
import app.common.support.FavoritesFocusListener;
import app.common.support.FavoritesListToken;
import app.common.support.FavoritesToken;
import app.common.support.GridItemClickListener;
import app.common.support.GridItemLongClickListener;
import app.common.support.HiddenListClickListener;
import app.common.support.LeftArrowClickListener;
import app.common.support.LeftArrowFocusListener;
import app.common.support.RefreshClickListener;
import app.common.support.RefreshFocusListener;
import app.common.support.RightArrowClickListener;
import app.common.support.RightArrowFocusListener;
import app.common.support.SearchEditClickListener;
import app.common.support.SearchIconClickListener;
import app.common.support.SearchTextWatcher;
import app.common.support.SettingsCallback;
import app.common.support.TopBarClickListener;
import app.common.support.VodCallback;
import app.common.support.VodItemClickListener;
import app.common.support.VodItemLongClickListener;
import app.common.support.VodListToken;
import app.common.support.CategoryListToken;
import com.google.gson.Gson;

import com.fennovex.net2.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;

/**
 * Nearly every field is public because the listener and callback classes are constructed with this
 * activity and read or replace its lists, views and preferences directly.
 */
public class VodActivity extends AppCompatActivity  {
	
	/**
	 * Reused as a descending cursor by both parental filters in onCreate. After a filter pass over
	 * n entries it ends at -1.
	 */
	public double categoryIndex = 0;
	public double pendingIndex = 0;
	public String selectedTitle = "";
	public String selectedUrl = "";
	/**
	 * Holds the list size captured before filtering, so the loop count stays fixed while entries
	 * are removed.
	 */
	public double itemCount = 0;
	
	public HashMap<String, Object> selectedItem = new HashMap<>();
	public HashMap<String, Object> lastItem = new HashMap<>();
	
	/**
	 * Each entry is a map parsed from server JSON. The code reads the keys category_id,
	 * category_name, name and stream_icon.
	 */
	public ArrayList<HashMap<String, Object>> categories = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> vods = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> favorites = new ArrayList<>();
	
	public Intent streamIntent = new Intent();
	public Calendar calendar = Calendar.getInstance();
	{
		// Timer is created but not kept
		new Timer();
	}
	public Intent detailIntent = new Intent();
	
	public LinearLayout topBarLayout, navLayout, genreLayout, hiddenLayoutD, hiddenLayoutE, filterLayout, posterContainer, toggleLayout, hiddenListLayout, gridContainer;
	public ImageView searchIcon, leftArrow, rightArrow, backIcon, refreshIcon;
	public TextView clockText, titleText;
	public EditText searchEdit;
	public Button allButton, favoritesButton;
	public ListView categoryList, favoritesList, vodList;
	public ProgressBar loadingBar;
	
	/**
	 * One requester each for the categories, titles and settings requests, so each call can be
	 * paired with its own callback.
	 */
	public HttpRequester categoryRequest, vodRequest, settingsRequest;
	/**
	 * favoritesPrefs and cachePrefs open the same "save" file, so favorites ("fv") and cached
	 * lists ("v_cat", "vod") are stored side by side.
	 */
	public SharedPreferences parentalPrefs, infoPrefs, favoritesPrefs, cachePrefs;
	
	
	public HttpRequester.ApiResponseCallback categoryCallback, vodCallback, settingsCallback;
	
	public Vibrator vibrator;
	public HashMap<String, Object> extras = new HashMap<>();
	
	/**
	 * The order matters: views must be found before listeners are attached, and the callbacks must
	 * exist before the requests that use them are sent.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vod);
		
		topBarLayout = (LinearLayout) findViewById(R.id.linear1);
		navLayout = (LinearLayout) findViewById(R.id.linear2);
		genreLayout = (LinearLayout) findViewById(R.id.linear7);
		hiddenLayoutD = (LinearLayout) findViewById(R.id.linear13);
		hiddenLayoutE = (LinearLayout) findViewById(R.id.linear14);
		searchIcon = (ImageView) findViewById(R.id.imageview6);
		searchEdit = (EditText) findViewById(R.id.edittext1);
		leftArrow = (ImageView) findViewById(R.id.imageview3);
		rightArrow = (ImageView) findViewById(R.id.imageview14);
		backIcon = (ImageView) findViewById(R.id.imageview1);
		clockText = (TextView) findViewById(R.id.textview2);
		filterLayout = (LinearLayout) findViewById(R.id.linear8);
		posterContainer = (LinearLayout) findViewById(R.id.linear9);
		allButton = (Button) findViewById(R.id.button1);
		favoritesButton = (Button) findViewById(R.id.button2);
		categoryList = (ListView) findViewById(R.id.listview3);
		toggleLayout = (LinearLayout) findViewById(R.id.linear16);
		hiddenListLayout = (LinearLayout) findViewById(R.id.linear15);
		favoritesList = (ListView) findViewById(R.id.listview5);
		GridView gridd = (GridView) findViewById(R.id.gridd);
		gridContainer = (LinearLayout) findViewById(R.id.linear10);
		titleText = (TextView) findViewById(R.id.textview3);
		refreshIcon = (ImageView) findViewById(R.id.imageview5);
		loadingBar = (ProgressBar) findViewById(R.id.progressbar2);
		vodList = (ListView) findViewById(R.id.listview4);
		
		categoryRequest = new HttpRequester(this);
		vodRequest = new HttpRequester(this);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		parentalPrefs = getSharedPreferences("parental_c", Activity.MODE_PRIVATE);
		infoPrefs = getSharedPreferences("info", Activity.MODE_PRIVATE);
		favoritesPrefs = getSharedPreferences("save", Activity.MODE_PRIVATE);
		cachePrefs = getSharedPreferences("save", Activity.MODE_PRIVATE);
		settingsRequest = new HttpRequester(this);
		
		// Every listener gets this activity so it can reach the shared fields above.
		favoritesButton.setOnFocusChangeListener(new FavoritesFocusListener(this));
		allButton.setOnFocusChangeListener(new AllFocusListener(this));
		leftArrow.setOnFocusChangeListener(new LeftArrowFocusListener(this));
		backIcon.setOnFocusChangeListener(new BackFocusListener(this));
		rightArrow.setOnFocusChangeListener(new RightArrowFocusListener(this));
		refreshIcon.setOnFocusChangeListener(new RefreshFocusListener(this));
		
		searchIcon.setOnClickListener(new SearchIconClickListener(this));
		searchEdit.setOnClickListener(new SearchEditClickListener(this));
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		leftArrow.setOnClickListener(new LeftArrowClickListener(this));
		rightArrow.setOnClickListener(new RightArrowClickListener(this));
		backIcon.setOnClickListener(new BackClickListener(this));
		allButton.setOnClickListener(new AllClickListener(this));
		favoritesButton.setOnClickListener(new FavoritesClickListener(this));
		categoryList.setOnItemClickListener(new CategoryItemClickListener(this));
		categoryList.setOnItemLongClickListener(new CategoryItemLongClickListener(this));
		toggleLayout.setOnClickListener(new TopBarClickListener(this));
		hiddenListLayout.setOnClickListener(new HiddenListClickListener(this));
		favoritesList.setOnItemClickListener(new FavoriteItemClickListener(this));
		favoritesList.setOnItemLongClickListener(new FavoriteItemLongClickListener(this));
		refreshIcon.setOnClickListener(new RefreshClickListener(this));
		vodList.setOnItemClickListener(new VodItemClickListener(this));
		vodList.setOnItemLongClickListener(new VodItemLongClickListener(this));
		
		// The HttpRequester calls below are handed these callbacks to process the server
		// responses.
		categoryCallback = new CategoryCallback(this);
		vodCallback = new VodCallback(this);
		settingsCallback = new SettingsCallback(this);
		
		// These controls start disabled. In the code shown, only the branch that uses cached
		// titles enables them again.
		allButton.setEnabled(false);
		favoritesButton.setEnabled(false);
		categoryList.setEnabled(false);
		leftArrow.setEnabled(false);
		
		// The stored server URL, username and password are passed as query parameters. Missing
		// preference values become empty strings.
		String request = "https://panel.streamhost.example/api/settings.php?id=YOUR_APP_ID" 
			+ "&host=" + infoPrefs.getString("server_url", "") + "&username=" + infoPrefs.getString("username", "") + "&password=" + infoPrefs.getString("password", "") 
			+ "";
		settingsRequest.request("GET", request, "a", settingsCallback);
		
		// An empty "v_cat" means no cached categories, so the list is requested from the server
		// instead of being built here.
		if (cachePrefs.getString("v_cat", "").equals("")) {
			 request = infoPrefs.getString("server_url", "")
				+ "/player_api.php?action=get_vod_categories&username="
				+ infoPrefs.getString("username", "")
				+ "&"
				+ "password="
				+ infoPrefs.getString("password", "");
			categoryRequest.request("GET", request, "b\n", categoryCallback);
		}
		else {
			// The cached string is parsed back into a list of maps using the type supplied by the
			// token class.
			categories = new Gson().fromJson(cachePrefs.getString("v_cat", ""), new CategoryListToken(this).getType());
			{
				// Walk backwards so removing locked categories keeps the remaining indices valid
				categoryIndex = categories.size() - 1;
				itemCount = categories.size();
				// With 3 categories where index 1 is locked, the loop checks 2, then 1 (removed),
				// then 0. Only higher indices shift, and those have already been visited.
				for (int j = 0; j < (int)itemCount; j++) {
					// The lock key is the category id followed by "_v". For example, id 12 is
					// looked up as "12_v" and is dropped when the stored value is exactly
					// "locked".
					if (parentalPrefs.getString(categories.get((int)(categoryIndex)).get("category_id").toString().concat("_v"), "").equals("locked")) {
						categories.remove((int)(categoryIndex));
					}
					categoryIndex--;
				}
			}
			categoryList.setAdapter(new CategoryAdapter(categories));
		}
		
		
		// Storing "[]" on first use means later reads of "fv" always have a JSON array to parse.
		// commit() writes synchronously.
		if (favoritesPrefs.getString("fv", "").equals("")) {
			favoritesPrefs.edit().putString("fv", "[]").commit();
		}
		else {
			// This parse runs only when "fv" was already non-empty. Otherwise favorites stays the
			// empty list created with the field.
			favorites = new Gson().fromJson(favoritesPrefs.getString("fv", ""), new FavoritesToken(this).getType());
		}
		
		
		// The same cache-or-fetch choice as for categories, now for the titles list stored under
		// "vod".
		if (cachePrefs.getString("vod", "").equals("")) {
		
			 request = infoPrefs.getString("server_url", "")
				+ "/player_api.php?action=get_vod_streams&username="
				+ infoPrefs.getString("username", "")
				+ "&"
				+ "password="
				+ infoPrefs.getString("password", "");
			vodRequest.request("GET", request, "b\n", vodCallback);
			
		}
		else {
			vods = new Gson().fromJson(cachePrefs.getString("vod", ""), new VodListToken(this).getType());
			{
				// Removes titles whose category_id is locked, using the same backward walk as the
				// category filter.
				categoryIndex = vods.size() - 1;
				itemCount = vods.size();
				for (int j = 0; j < (int)itemCount; j++) {
					if (parentalPrefs.getString(vods.get((int)(categoryIndex)).get("category_id").toString().concat("_v"), "").equals("locked")) {
						vods.remove((int)(categoryIndex));
					}
					categoryIndex--;
				}
			}
			vodList.setAdapter(new VodPosterAdapter(vods));
			// When cached titles exist, favorites is parsed again with a second token type, and
			// this replaces the list parsed above.
			favorites = new Gson().fromJson(favoritesPrefs.getString("fv", ""), new FavoritesListToken(this).getType());
			LinearLayout grid_layout = (LinearLayout) findViewById(R.id.linear10);
			// Clearing the container first ensures only the grid built below appears in it.
			grid_layout.removeAllViews();
			GridView grid_view = new GridView(this);
			// Five times the default scroll friction makes a fling stop sooner.
			grid_view.setFriction(ViewConfiguration.getScrollFriction() * 5f);
			grid_view.setFastScrollEnabled(false);
			grid_view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
			// Five columns. A column width of -1 combined with STRETCH_COLUMN_WIDTH lets the grid
			// share the row width between the columns.
			grid_view.setNumColumns(5);
			grid_view.setColumnWidth(-1);
			grid_view.setVerticalSpacing(5);
			grid_view.setHorizontalSpacing(1);
			grid_view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			// If setting the adapter or adding the view throws, the grid is not shown, but the
			// listeners below are still attached to it.
			try {
				grid_view.setAdapter(new VodPosterAdapter(vods));
				grid_layout.addView(grid_view);
			}
			catch (Exception e) {
			}
			grid_view.setOnItemClickListener(new GridItemClickListener(this));
			grid_view.setOnItemLongClickListener(new GridItemLongClickListener(this));
			hiddenListLayout.setVisibility(View.GONE);
			// With 120 titles left after filtering, the title reads the all_vods string followed
			// by " (120)".
			titleText.setText(getString(R.string.all_vods).concat(" (".concat(String.valueOf(vods.size()).concat(")"))));
			allButton.setEnabled(true);
			favoritesButton.setEnabled(true);
			categoryList.setEnabled(true);
			leftArrow.setEnabled(true);
		}
		// The vod list is made visible on both paths, whether the titles came from the cache or
		// are still being fetched.
		vodList.setVisibility(View.VISIBLE);
		
		// The clock is set once from the time captured when the activity was created. It shows
		// 12-hour time with AM/PM, then a line break, the short weekday name and the day-month,
		// for example "09:05 PM" over "Tue 14-03".
		clockText.setText(
				new SimpleDateFormat("hh:mm a\nE dd-MM")
				.format(calendar.getTime()));
		
		searchEdit.setVisibility(View.GONE);
		favoritesList.setVisibility(View.GONE);
		
		// Installed last, this handler applies to any thread that has no handler of its own.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
	}
	
	
	/**
	 * Each row inflates a fresh layout without reusing the passed-in view, and the label text
	 * comes from the activity's categories field rather than from items.
	 */
	public class CategoryAdapter extends BaseAdapter {
		public ArrayList<HashMap<String, Object>> items;
		
		public CategoryAdapter(ArrayList<HashMap<String, Object>> _arr) {
			items = _arr;
		}
		
		
		
		@Override public long getItemId(int _index) {
			return _index;
		}
		
		@Override public int getCount() {
			return items.size();
		}
		
		@Override public Object getItem(int _index) {
			return items.get(_index);
		}
		
		/**
		 * pos indexes categories, so it only lines up when this adapter was built from that same
		 * list.
		 */
		@Override public View getView(int pos, View view, ViewGroup v) {
			LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.live_categories, null);
			
			final TextView textview1 = (TextView) view.findViewById(R.id.textview1);
			
			textview1.setText(categories.get(pos).get("category_name").toString());
			
			return view;
		}
	}
	
	/**
	 * Tiles are sized from the poster container's width and filled by Glide. The data comes from
	 * the activity's vods field, while the count comes from items.
	 */
	public class VodPosterAdapter extends BaseAdapter {
		public ArrayList<HashMap<String, Object>> items;
		
		public VodPosterAdapter(ArrayList<HashMap<String, Object>> _arr) {
			items = _arr;
		}
		
		@Override public long getItemId(int _index) {
			return _index;
		}
		
		@Override public int getCount() {
			return items.size();
		}
		
		@Override public Object getItem(int _index) {
			return items.get(_index);
		}
		
		
		@Override public View getView(int pos, View view, ViewGroup v) {
			LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.poster_, null);
			
			final LinearLayout item_container = (LinearLayout) view.findViewById(R.id.linear1);
			final LinearLayout poster = (LinearLayout) view.findViewById(R.id.poster);
			final LinearLayout gridd_layout = (LinearLayout) view.findViewById(R.id.linear10);
			final LinearLayout crossarrow = (LinearLayout) view.findViewById(R.id.linear11);
			final ImageView favorite_star = (ImageView) view.findViewById(R.id.imageview2);
			final TextView title = (TextView) view.findViewById(R.id.textview1);
			
			// Every tile starts with the no_im background, and Glide replaces it if the icon
			// loads.
			title.setText(vods.get(pos).get("name").toString());
			poster.setBackgroundResource(R.drawable.no_im);
			// This is a substring test on the raw favorites JSON. For username "u", server "s" and
			// title "X", it looks for u followed by s, then the characters ","name":"X" and a
			// closing quote. Only an exact name match right after that prefix shows the star.
			if (favoritesPrefs.getString("fv", "").contains(getIntent().getStringExtra("username").concat(infoPrefs.getString("server_url", "")).concat("\",\"name\":\"").concat(vods.get(pos).get("name").toString()).concat("\""))) {
				favorite_star.setVisibility(View.VISIBLE);
			}
			else {
				favorite_star.setVisibility(View.INVISIBLE);
			}
			
			// The icon URL comes from stream_icon. If loading fails, the error drawable no_im is
			// shown.
			BitmapTypeRequest<String> imageBuilder = Glide.with(VodActivity.this)
			.load(
			vods.get(pos).get("stream_icon").toString()
			)
			.asBitmap();
			imageBuilder.error(com.fennovex.net2.R.drawable.no_im);
			imageBuilder.placeholder(com.fennovex.net2.R.drawable.no_im);
			imageBuilder.dontAnimate();
			// Memory caching is skipped and both source and resized images go to disk, so
			// scrolling back reloads the image from disk rather than from RAM.
			imageBuilder.skipMemoryCache(true);
			imageBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
			// The bitmap is set as the poster's background, not as an ImageView source, so it
			// stretches to the tile's size.
			imageBuilder.into(new SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(Bitmap _bmp, GlideAnimation<? super Bitmap> _resource) {
					Bitmap bg = _bmp;
					BitmapDrawable rd = new BitmapDrawable(bg);
					poster.setBackground(rd);
					
				}
			});
			
			
			LinearLayout li = ((LinearLayout) findViewById(R.id.linear9));
			// Before the container has been laid out, getWidth returns 0 and the tile gets zero
			// size.
			int w = li.getWidth();
			// Integer division happens before Math.ceil. For a width of 1000, that gives 166 by
			// 250: roughly a 2:3 portrait tile.
			poster.setLayoutParams(new LinearLayout.LayoutParams((int) Math.ceil(w / 6), (int) Math.ceil(w / 4)));
			
			return view;
		}
	}
	
	/**
	 * Builds the same poster layout as the title adapter, but reads from the favorites field and
	 * falls back when the icon value is short.
	 */
	public class FavoritePosterAdapter extends BaseAdapter {
		public ArrayList<HashMap<String, Object>> items;
		
		public FavoritePosterAdapter(ArrayList<HashMap<String, Object>> _arr) {
			items = _arr;
		}
		
		@Override public long getItemId(int _index) {
			return _index;
		}
		
		@Override public int getCount() {
			return items.size();
		}
		
		@Override public Object getItem(int _index) {
			return items.get(_index);
		}
		
		
		@Override public View getView(int pos, View view, ViewGroup v) {
			LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.poster_, null);
			
			final LinearLayout item_container = (LinearLayout) view.findViewById(R.id.linear1);
			final LinearLayout poster = (LinearLayout) view.findViewById(R.id.poster);
			final LinearLayout gridd_layout = (LinearLayout) view.findViewById(R.id.linear10);
			final LinearLayout crossarrow = (LinearLayout) view.findViewById(R.id.linear11);
			final ImageView favorite_star = (ImageView) view.findViewById(R.id.imageview2);
			final TextView title = (TextView) view.findViewById(R.id.textview1);
			
			// The stream_icon value is converted to a string just to measure its length, which
			// decides between the two loading paths below.
			int favorites_stream_icon_length = favorites.get(pos).get("stream_icon").toString().length();
			poster.setBackgroundResource(R.drawable.no_im);
			
			// A length of 4 or more is treated as an icon URL. For example, "abc" (length 3) takes
			// the fallback path.
			if (!(favorites_stream_icon_length < 4)) {
				
				BitmapTypeRequest<String> imageBuilder = Glide.with(VodActivity.this)
				.load(
				favorites.get(pos).get("stream_icon").toString()
				)
				.asBitmap();
				imageBuilder.dontAnimate();
				imageBuilder.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap _bmp, GlideAnimation<? super Bitmap> _resource) {
						Bitmap bg = _bmp;
						poster.setBackground(null);
						BitmapDrawable rd = new BitmapDrawable(bg);
						poster.setBackground(rd);
					}
				});
			}
			else {
				// Too short to be an icon URL: load the fallback cover instead
				DrawableTypeRequest<String> modelRequest = Glide.with(VodActivity.this).from(String.class);
				modelRequest.load("https://www.danishdekkkmoduentus_files/no-cover-copy.png");
				BitmapTypeRequest<String> imageBuilder = modelRequest.asBitmap();
				imageBuilder.placeholder(com.fennovex.net2.R.drawable.no_im);
				imageBuilder.dontAnimate();
				imageBuilder.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap _bmp, GlideAnimation<? super Bitmap> _resource) {
						Bitmap bg = _bmp;
						// When the fallback cover arrives, a deferred data-change notice is
						// requested on the favorites list.
						favoritesList.deferNotifyDataSetChanged();
						poster.setBackground(null);
						BitmapDrawable rd = new BitmapDrawable(bg);
						poster.setBackground(rd);
					}
				});
			}
			
			
			title.setText(favorites.get(pos).get("name").toString());
			
			
			// The same width-based sizing as the title tiles, so favorite posters match them in
			// size.
			LinearLayout li = ((LinearLayout) findViewById(R.id.linear9));
			int w = li.getWidth();
			poster.setLayoutParams(new LinearLayout.LayoutParams((int) Math.ceil(w / 6), (int) Math.ceil(w / 4)));
			
			return view;
		}
	}
	
	
	
	/**
	 * Only passes the result on to the superclass. No request code is handled here.
	 */
	@Override public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * The fullscreen flags are reapplied on every resume, because the system can clear them while
	 * the activity is in the background.
	 */
	@Override public void onResume() {
		super.onResume();
		View decorView = getWindow().getDecorView();
		// Sticky immersive mode hides the status and navigation bars. A swipe shows them only
		// briefly, and the stable and layout flags keep the content from resizing when they
		// appear.
		decorView.setSystemUiVisibility(
			View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
			 | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			 | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
			 | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			 | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
			 | View.SYSTEM_UI_FLAG_FULLSCREEN);
	}
	
}
