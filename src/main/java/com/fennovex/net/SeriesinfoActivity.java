/*
 * Shows one series from details passed in the launching intent, asks a server for its seasons and
 * episodes, and downloads episode files to storage. onCreate binds the views, gives each listener
 * object this activity, and starts loadSeriesInfo once both storage permissions are held or the
 * permission request returns. The server reply goes to a SeriesInfoCallback, and the two adapters
 * draw rows from the seasons and episodes fields. DownloadTask streams a file to disk, writes its
 * percent into the status text, and appends finished downloads to a JSON list under the "ep_vod"
 * preference key. onBackPressed reads that status text to decide whether to ask before leaving.
 */
package com.fennovex.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.core.common.AppUtil;

import app.util.prefs.json.PrefsHelper;
import com.bumptech.glide.Glide;
import app.core.common.CoverImageClickListener;
import app.core.common.CrashHandler;
import app.core.common.EpisodeItemClickListener;
import app.core.common.EpisodeItemLongClickListener;
import app.core.common.EpisodeListTypeToken;
import app.core.common.HttpRequester;
import app.core.common.FavouriteIconClickListener;
import app.core.common.FavouriteIconFocusListener;
import app.core.common.BackArrowClickListener;
import app.core.common.ScrollUpIconClickListener;
import app.core.common.ScrollUpIconFocusListener;
import app.core.common.ScrollDownIconClickListener;
import app.core.common.ScrollDownIconFocusListener;
import app.core.common.BackButtonClickListener;
import app.core.common.ListsColumnClickListener;
import app.core.common.SeasonItemClickListener;
import app.core.common.SeasonItemLongClickListener;
import app.core.common.SeriesInfoCallback;
import app.core.common.StatusTextClickListener;
import app.core.common.StatusTextFocusListener;
import app.core.common.ChooseSeasonTextClickListener;
import app.core.common.ChooseSeasonTextFocusListener;
import app.core.common.SeasonsLabelClickListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.fennovex.net2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every field is public, so any object holding the activity, such as the listeners built in
 * onCreate, can read and change this state directly.
 */
public class SeriesinfoActivity extends AppCompatActivity {
	
	/**
	 * Preference file "info" supplies server_url, username and password for the request URL built
	 * in loadSeriesInfo.
	 */
	public SharedPreferences infoPrefs;
	public HttpRequester httpClient;
	public HttpRequester.ApiResponseCallback responseCallback;
	public TimerTask layoutTask;
	/**
	 * One Timer runs both the cover-sizing task and each back-press task, so they run one after
	 * another on its single background thread.
	 */
	public Timer timer = new Timer();
	public HashMap<String,Object> cacheA = new HashMap<>();
	public HashMap<String,Object> infoMap = new HashMap<>();
	public HashMap<String,Object> favouriteEntry = new HashMap<>();
	public AlertDialog.Builder exitDialogBuilder;
	public double valueT = 0;
	public String pendingText = "";
	public String pendingLabel = "";
	public double valueX = 0;
	public HashMap<String,Object> extraMap = new HashMap<>();
	public String pendingKey = "";
	/**
	 * Bytes written so far in the running download; it is reset to 0 before the read loop starts.
	 */
	public double downloadedBytes = 0;
	/**
	 * Set from Content-Length; it stays 0 on a non-200 reply and is -1 when the server sends no
	 * length, and either value keeps progress from being published.
	 */
	public double totalBytes = 0;
	public String currentText;
	/**
	 * Name guessed from the download URL, used for the local file, the saved entry's path and the
	 * success message.
	 */
	public String fileName = "";
	public String filePath = "";
	/**
	 * Result text of DownloadTask, either the success message or an error text; onPostExecute
	 * shows it in a toast.
	 */
	public String statusMessage = "";
	public HashMap<String, Object> downloadEntry = new HashMap<>();
	public AlertDialog.Builder dialogBuilder;
	public SharedPreferences savePrefs;
	public String episodeName = "";
	public double valueI = 0;
	public double valueJ = 0;
	/**
	 * Holds the "ep_vod" key, a JSON array of downloaded-episode entries read and rewritten by
	 * DownloadTask.onPostExecute.
	 */
	public SharedPreferences episodePrefs;
	public String pendingNote = "";
	public SharedPreferences playerTypePrefs;
	/**
	 * Holds the task made by the latest back press so its own run can cancel it.
	 */
	public TimerTask backPressTask;
	public double counter = 0;
	
	/**
	 * Both adapters read rows by position from these fields rather than from their _data, so an
	 * adapter must wrap the same list for positions to match.
	 */
	public ArrayList<HashMap<String, Object>> seasons = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> episodes = new ArrayList<>();
	/**
	 * Overwritten with the title of whichever episode row was drawn last.
	 */
	public String episodeTitle;
	public ArrayList<HashMap<String, Object>> favourites = new ArrayList<>();
	public ArrayList<String> menuItems = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> episodeVodList = new ArrayList<>();
	/**
	 * Created once with the activity, so the clock text shows the time when loadSeriesInfo ran,
	 * not a live time.
	 */
	public Calendar calendar = Calendar.getInstance();
	public Intent shareIntent = new Intent();
	public Intent playIntent = new Intent();
	public LinearLayout rootLayout;
	public LinearLayout topBar;
	public LinearLayout backButton;
	public LinearLayout actionsLayout;
	public LinearLayout clockLayout;
	public ImageView backArrow;
	public TextView statusText;
	public ImageView favouriteIcon;
	public ImageView scrollUpIcon;
	public ImageView scrollDownIcon;
	public TextView timeText;
	public LinearLayout bodyLayout;
	public LinearLayout columnsLayout;
	public LinearLayout listsColumn;
	public TextView episodesLabel;
	public ListView episodeList;
	public TextView seasonsLabel;
	public LinearLayout seasonsPanel;
	public TextView textView8;
	public ListView seasonList;
	public ProgressBar progressBar;
	public LinearLayout coverColumn;
	public ScrollView coverScroll;
	public ImageView coverImage;//imageview4
	public ScrollView detailsScroll;
	public LinearLayout detailsLayout;
	public TextView nameText;
	public TextView directorText;
	public TextView castText;
	public TextView genreText;
	public TextView runTimeText;
	public TextView chooseSeasonText;
	public TextView plotText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seriesinfo);
		// Installs CrashHandler for every thread that has no handler of its own, replacing any
		// default handler set before.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
		rootLayout = (LinearLayout) findViewById(R.id.linear15);
		topBar = (LinearLayout) findViewById(R.id.linear27);
		backButton = (LinearLayout) findViewById(R.id.linear16);
		actionsLayout = (LinearLayout) findViewById(R.id.linear28);
		clockLayout = (LinearLayout) findViewById(R.id.linear29);
		backArrow = (ImageView) findViewById(R.id.imageview7);
		statusText = (TextView) findViewById(R.id.textview17);
		favouriteIcon = (ImageView) findViewById(R.id.imageview5);
		scrollUpIcon = (ImageView) findViewById(R.id.imageview8);
		scrollDownIcon = (ImageView) findViewById(R.id.imageview9);
		timeText = (TextView) findViewById(R.id.textview19);
		bodyLayout = (LinearLayout) findViewById(R.id.linear17);
		columnsLayout = (LinearLayout) findViewById(R.id.linear19);
		listsColumn = (LinearLayout) findViewById(R.id.linear20);
		episodesLabel = (TextView) findViewById(R.id.textview3);
		episodeList = (ListView) findViewById(R.id.listview3);
		seasonsLabel = (TextView) findViewById(R.id.textview6);
		seasonsPanel = (LinearLayout) findViewById(R.id.linear23);
		textView8 = (TextView) findViewById(R.id.textview8);
		seasonList = (ListView) findViewById(R.id.listview4);
		progressBar = (ProgressBar) findViewById(R.id.progressbar1);
		coverColumn = (LinearLayout) findViewById(R.id.linear21);
		coverScroll = (ScrollView) findViewById(R.id.vscroll1);
		coverImage = (ImageView) findViewById(R.id.imageview4);
		detailsScroll = (ScrollView) findViewById(R.id.vscroll2);
		detailsLayout = (LinearLayout) findViewById(R.id.linear22);
		nameText = (TextView) findViewById(R.id.textview9);
		directorText = (TextView) findViewById(R.id.textview10);
		castText = (TextView) findViewById(R.id.textview11);
		genreText = (TextView) findViewById(R.id.textview12);
		runTimeText = (TextView) findViewById(R.id.textview13);
		chooseSeasonText = (TextView) findViewById(R.id.textview18);
		plotText = (TextView) findViewById(R.id.textview14);
		httpClient = new HttpRequester(this);
		infoPrefs = getSharedPreferences("info",Activity.MODE_PRIVATE);
		exitDialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder = new AlertDialog.Builder(this);
		savePrefs =  getSharedPreferences("save",Activity.MODE_PRIVATE);
		episodePrefs =  getSharedPreferences("ep_vod",Activity.MODE_PRIVATE);
		playerTypePrefs =  getSharedPreferences("player_type",Activity.MODE_PRIVATE);
		
		scrollUpIcon.setOnFocusChangeListener(new ScrollUpIconFocusListener(this));
		
		scrollDownIcon.setOnFocusChangeListener(new ScrollDownIconFocusListener(this));
		
		favouriteIcon.setOnFocusChangeListener(new FavouriteIconFocusListener(this));
		
		chooseSeasonText.setOnFocusChangeListener(new ChooseSeasonTextFocusListener(this));
		
		statusText.setOnFocusChangeListener(new StatusTextFocusListener(this));
		
		backButton.setOnClickListener(new BackButtonClickListener(this));
		
		backArrow.setOnClickListener(new BackArrowClickListener(this));
		
		statusText.setOnClickListener(new StatusTextClickListener(this));
		
		favouriteIcon.setOnClickListener(new FavouriteIconClickListener(this));
		
		scrollUpIcon.setOnClickListener(new ScrollUpIconClickListener(this));
		
		scrollDownIcon.setOnClickListener(new ScrollDownIconClickListener(this));
		
		listsColumn.setOnClickListener(new ListsColumnClickListener(this));
		
		episodeList.setOnItemClickListener(new EpisodeItemClickListener(this));
		
		episodeList.setOnItemLongClickListener(new EpisodeItemLongClickListener(this));
		
		seasonsLabel.setOnClickListener(new SeasonsLabelClickListener(this));
		
		seasonList.setOnItemClickListener(new SeasonItemClickListener(this));
		
		seasonList.setOnItemLongClickListener(new SeasonItemLongClickListener(this));
		
		coverImage.setOnClickListener(new CoverImageClickListener(this));
		
		chooseSeasonText.setOnClickListener(new ChooseSeasonTextClickListener(this));
		
		// Must exist before loadSeriesInfo runs, because that method hands it to the request as
		// the reply handler.
		responseCallback = new SeriesInfoCallback(this);
		
		// Loading starts now only if both read and write permission are granted; otherwise both
		// are requested with code 1000 and onRequestPermissionsResult starts it.
		if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
			
			loadSeriesInfo();
		}
		else {
			
			ActivityCompat.requestPermissions(SeriesinfoActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
	}
	
	// Returns the counter's previous value and increments it.
	public static double incrementCounter(SeriesinfoActivity activity) {
		// Example: with counter at 2.0 the call returns 2.0 and leaves 3.0.
		double previous = activity.counter;
		activity.counter = 1.0 + previous;
		return previous;
	}
	
	/**
	 * Needs the intent extras series_id, series_cover, name, director, cast, genre, e_r_t and
	 * plot; a missing one is null and the concat or replace on it throws.
	 */
	public final void loadSeriesInfo() {
		// With server_url S, username u, password p and series_id 7 the URL is
		// S/player_api.php?action=get_series_info&username=u&password=p&series_id=7&host= and the
		// values are joined as given.
		httpClient.request("GET", infoPrefs.getString("server_url", "").concat("/player_api.php?action=get_series_info&username=").concat(infoPrefs.getString("username", "").concat("&").concat("password=".concat(infoPrefs.getString("password", "").concat("&series_id=".concat(getIntent().getStringExtra("series_id").concat("&host=".concat(""))))))), "b\n", responseCallback);
		seasonList.setVisibility(View.VISIBLE);
		// Two lines: 12-hour time with AM or PM, then the short weekday with day and month.
		timeText.setText(new SimpleDateFormat("hh:mm a\nE dd-MM").format(calendar.getTime()));
		textView8.setVisibility(View.GONE);
		Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("series_cover").replace("xghf", ""))).into(coverImage);
		nameText.setText(getIntent().getStringExtra("name").replace("xghf", ""));
		// The prefix is joined first, so replace removes "xghf" from the whole label text.
		directorText.setText("director :   ".concat(getIntent().getStringExtra("director")).replace("xghf", ""));
		castText.setText("cast :   ".concat(getIntent().getStringExtra("cast")).replace("xghf", ""));
		genreText.setText("genre :   ".concat(getIntent().getStringExtra("genre")).replace("xghf", ""));
		runTimeText.setText("episode run time :   ".concat(getIntent().getStringExtra("e_r_t")).replace("xghf", ""));
		plotText.setText(getIntent().getStringExtra("plot").replace("xghf", ""));
		menuItems.add("add to favourite");
		menuItems.add("dwonload episode");
		// The status text stays hidden until a download reports progress.
		statusText.setVisibility(View.GONE);
		layoutTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Size the cover relative to the width of linear20
						int width = ((LinearLayout) findViewById(R.id.linear20)).getWidth();
						// Example: if linear20 is 500 px wide the cover becomes 200 px wide (500 /
						// 2.5) and 300 px high (ceil of 299.94); the 100 ms delay lets the layout
						// measure linear20 first, since getWidth() gives 0 before that.
						coverImage.setLayoutParams(new LinearLayout.LayoutParams((int) Math.ceil(width / 2.5), (int) Math.ceil(width / 1.667)));
					}
				});
			}
		};
		timer.schedule(layoutTask, 100);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onBackPressed() {
		backPressTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// DownloadTask's progress text, such as "45% Cancel", contains the word,
						// so this tells whether a download is showing progress.
						if (!statusText.getText().toString().contains("Cancel")) {
							finish();
							backPressTask.cancel();
						}
						else {
							exitDialogBuilder.setTitle(getString(R.string.cancel_exit));
							
							exitDialogBuilder.setPositiveButton("exit", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface _dialog, int _which) {
									
									// Clicks the status text first so its click listener runs
									// before the activity finishes.
									statusText.performClick();
									
									finish();
								}
							});
							// The cancel button only closes the dialog, and the activity stays
							// open.
							exitDialogBuilder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface _dialog, int _which) {
									
								}
							});
							exitDialogBuilder.create().show();
							backPressTask.cancel();
						}
					}
				});
			}
		};
		// Each back press starts a task that repeats every 100 ms on the shared timer. Without
		// "Cancel" in the status text the first run finishes the activity. With it, the dialog is
		// shown. Either way the task then cancels itself, so the dialog appears once per press.
		timer.scheduleAtFixedRate(backPressTask, 0, 100);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// loadSeriesInfo runs for request code 1000 whatever grantResults hold.
		switch (requestCode) {
			case 1000:
			loadSeriesInfo();
			break;
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * Adapter for the season list; each row shows name, episode count and air date.
	 */
	public class SeasonAdapter extends BaseAdapter {
		public ArrayList<HashMap<String, Object>> _data;
		public SeasonAdapter(ArrayList<HashMap<String, Object>> _arr) {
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
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.seasons, null);
			}
			
			final TextView seasonNameText = (TextView) _view.findViewById(R.id.textview3);
			final TextView episodeCountText = (TextView) _view.findViewById(R.id.textview4);
			final TextView airDateText = (TextView) _view.findViewById(R.id.textview5);
			
			// A "Specials" row is taken out of seasons when it is first drawn and the list
			// redrawn; e.g. [Specials, Season 1] becomes [Season 1], and this call returns the
			// view without filling it.
			if (seasons.get(_position).get("name").toString().equals("Specials")) {
				seasons.remove(_position);
				notifyDataSetChanged();
			}
			else {
				// Rows are recycled, so the texts are cleared first; otherwise a lookup that
				// throws would leave an earlier row's text showing.
				seasonNameText.setText("");
				episodeCountText.setText("");
				airDateText.setText("");
				try {
					// Underscores in the air date become hyphens, and "xghf" is removed.
					airDateText.setText("released at :  ".concat(seasons.get(_position).get("air_date").toString().replace("xghf", "").replace("_", "-")));
					seasonNameText.setText(seasons.get(_position).get("name").toString());
					// Counts arriving as doubles render as "12.0", and removing ".0" shows "12".
					// Any failure while filling the row is swallowed, and the texts not yet set
					// stay empty.
					episodeCountText.setText("episodes :  ".concat(seasons.get(_position).get("episode_count").toString().replace("xghf", "").replace(".0", "")));
				}
				catch (Exception e) {
				}
			}
			return _view;
		}
	}
	
	/**
	 * Adapter for the episode list; each row shows only the episode title.
	 */
	public class EpisodeAdapter extends BaseAdapter {
		public ArrayList<HashMap<String, Object>> _data;
		public EpisodeAdapter(ArrayList<HashMap<String, Object>> _arr) {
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
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.episodes, null);
			}
			
			final TextView titleText = (TextView) _view.findViewById(R.id.textview1);
			// Underscores in the title become hyphens, as for season air dates.
			titleText.setText(episodes.get(_position).get("title").toString().replace("_", "-"));
			episodeTitle = episodes.get(_position).get("title").toString().replace("_", "-");
	
			return _view;
		}
	}
	
	/**
	 * params[0] is the file URL; progress is an integer percent and the result is a message
	 * string.
	 */
	public class DownloadTask extends AsyncTask<String, Integer, String> {
		
		@Override
		public void onPreExecute() {
			// Runs on the UI thread before the background work starts.
			detailsLayout.setVisibility(View.VISIBLE);
		}
		
		@Override
		public String doInBackground(String... params) {
			
			try {
				
				// Example: a URL whose path ends in /ep1.mp4 gives the name ep1.mp4.
				fileName =  URLUtil.guessFileName(params[0], null, null);
				URL url = new URL(params[0]);
				
				URLConnection connection = url.openConnection();
				// A URL of another scheme ends the task here, and the exception's message becomes
				// the result.
				if (!(connection instanceof HttpURLConnection)) {
					throw new IOException("URL is not an Http URL");
				}
				HttpURLConnection httpConnection = (HttpURLConnection) connection;
				httpConnection.setAllowUserInteraction(false);
				// Redirects are followed, so the code checked below is the one from the final
				// location.
				httpConnection.setInstanceFollowRedirects(true);
				httpConnection.setRequestMethod("GET");
				httpConnection.connect();
				
				InputStream inputStream = null;
				OutputStream outputStream = null;
				
				int responseCode = httpConnection.getResponseCode();
				// Only 200 is accepted; any other code returns "There was an error" before a local
				// file is created.
				if (responseCode == HttpURLConnection.HTTP_OK) {
					
					inputStream = httpConnection.getInputStream();
					totalBytes = httpConnection.getContentLength();
				}
				else {
					
					statusMessage = "There was an error";
					return statusMessage;
				}
				
				// Target is the "balance_iptv" directory under the path returned by AppUtil.getExternalStorageDir().
				// FileOutputStream replaces any file of the same name.
				filePath = AppUtil.getExternalStorageDir().concat("/balance_iptv/".concat(fileName));
				File writeFile = new File(filePath);
				outputStream = new FileOutputStream(writeFile);
				
				try {
					
					downloadedBytes = 0;
					byte[] data = new byte[1024];
					int count = 0;
					// Cancellation is checked before each read of up to 1024 bytes, and the loop
					// also ends when read returns -1 at end of stream.
					while (!isCancelled() && (count = inputStream.read(data)) != -1) {
						outputStream.write(data, 0, count);
						
						// Increment total count sent so far
						downloadedBytes += count;
						
						if (totalBytes > 0) {
							
							// Example: 512000 of 2048000 bytes gives round(25.0) = 25, so the
							// status reads "25% Cancel".
							publishProgress((int) Math.round((downloadedBytes * 100) / totalBytes));
						}
					}
				}
				finally {
					// The streams are closed and the connection dropped even when reading or
					// writing throws.
					outputStream.close();
					inputStream.close();
					httpConnection.disconnect();
				}
				
				statusMessage = fileName + " is downloaded successfully";
				
			}
			catch (MalformedURLException e) {
				statusMessage = e.getMessage();
			}
			catch (IOException e) {
				statusMessage = e.getMessage();
			}
			catch (Exception e) {
				statusMessage =  e.toString();
			}
			
			return statusMessage;
		}
		
		@Override
		public void onProgressUpdate(final Integer... progress) {
			// Only the last value of a batch is shown; it runs on the UI thread.
			statusText.setText(progress[progress.length - 1].toString().concat("% Cancel"));
			statusText.setVisibility(View.VISIBLE);
		}
		
		@Override
		public void onPostExecute(String result) {
			
			Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
			try {
				// The stored text is parsed only if it contains "[", so an empty value keeps the
				// list in memory; a parse failure is ignored and also keeps it.
				if (episodePrefs.getString("ep_vod", "").contains("[")) {
					episodeVodList = new Gson().fromJson(episodePrefs.getString("ep_vod", ""), new EpisodeListTypeToken(this).getType());
				}
			}
			catch (Exception e){}
			downloadEntry= new HashMap<>();
			downloadEntry.put("name", episodeName);
			// fileName is already a bare name, so the last path segment is that same name.
			downloadEntry.put("path", Uri.parse(fileName).getLastPathSegment());
			downloadEntry.put("date", new SimpleDateFormat("hh:mm a E dd-MM-yyy").format(Calendar.getInstance().getTime()));
			// The duration copies the whole run-time label, its "episode run time :   " prefix
			// included.
			downloadEntry.put("duration", runTimeText.getText().toString());
			// Only a downloaded file is remembered.
			if (result.equals(fileName + " is downloaded successfully")) episodeVodList.add(downloadEntry);
			// Re-enables the season list and hides the status text, which also stops onBackPressed
			// from asking before exit.
			seasonList.setEnabled(true);
			statusText.setText("");
			statusText.setVisibility(View.GONE);
			SharedPreferences.Editor editor = episodePrefs.edit();
			// The list is saved even when nothing was added; HTML escaping is off, so characters
			// such as < and & are kept as typed in the JSON.
			PrefsHelper.saveAsJson(new GsonBuilder().disableHtmlEscaping().create(), episodeVodList, editor, "ep_vod");
		}

		@Override
		public void onCancelled() {
		}
	}
}
