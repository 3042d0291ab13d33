/*
 * Shows the details of one video-on-demand item and lets the user play, favourite or download it.
 * On start it checks storage permissions and then runs loadVodInfo, which sends a get_vod_info
 * request built from saved server credentials and the "vod_id" intent extra. It also restores the
 * favourite label from the "save" preferences and the downloaded state from the JSON list kept
 * under "ep_vod". Separate listener and callback objects each receive this activity and work
 * through its public fields. DownloadTask streams a file to external storage and records it in the
 * "ep_vod" list, and the back-press check reads downloadButton to decide whether a download is
 * running.
 */
package com.fennovex.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.core.common.CrashHandler;
import app.core.common.HttpRequester;
import app.common.core.VodInfoLogoFocusListener;
import app.common.core.VodInfoDownloadClickListener;
import app.common.core.VodInfoDownloadButtonFocusListener;
import app.common.core.VodInfoBackButtonClickListener;
import app.common.core.VodInfoBackButtonFocusListener;
import app.common.core.VodInfoCoverClickListener;
import app.common.core.VodInfoCancelDownloadButtonFocusListener;
import app.common.core.VodInfoCancelDownloadClickListener;
import app.common.core.VodInfoFavouriteButtonFocusListener;
import app.common.core.VodInfoFavouriteClickListener;
import app.common.core.VodInfoImageView8FocusListener;
import app.common.core.VodInfoImageView9FocusListener;
import app.common.core.VodInfoLoadingPanelClickListener;
import app.common.core.VodInfoPlayButtonFocusListener;
import app.common.core.VodInfoPlayClickListener;
import app.common.core.VodInfoBackIconClickListener;
import app.common.core.VodInfoResponseCallback;
import app.common.core.VodInfoTitleClickListener;

import androidx.appcompat.app.AppCompatActivity;
import app.core.common.AppUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennovex.net2.R;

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
 * Views and state are public fields so that the separate focus, click and response-callback
 * objects, each built with this activity, can read and change them.
 */
public class VodInfoActivity extends AppCompatActivity {
	
	
	/**
	 * One Timer runs both the back-press polling task and the cover-sizing task. Both run on the
	 * timer's thread and post their view work back to the UI thread.
	 */
	public Timer timer = new Timer();
	public TimerTask exitCheckTask;
	public TimerTask layoutTask;
	
	public LinearLayout rootLayout;
	public LinearLayout topBar;
	public LinearLayout bodyLayout;
	public LinearLayout ratingContainer;
	public LinearLayout logoLayout;
	public LinearLayout clockLayout;
	public ImageView backIcon;
	public ImageView logoImageView;
	public ImageView imageView8;
	public ImageView imageView9;
	public TextView dateTextView;
	public LinearLayout linear13Layout;
	public LinearLayout linear19Layout;
	public TextView titleTextView;
	public LinearLayout coverLayout;
	public LinearLayout loadingPanel;
	public ProgressBar loadingProgressBar;
	public LinearLayout coverColumn;
	public ScrollView detailScrollView;
	public ImageView coverImageView;
	public LinearLayout detailsLayout;
	public TextView directorTextView;
	public TextView castTextView;
	public TextView genreTextView;
	public TextView releasedTextView;
	public TextView ratingTextView;
	public TextView durationTextView;
	public TextView plotTextView;
	public LinearLayout downloadProgressLayout;
	public LinearLayout linear24Layout;
	public TextView progressLabel;
	public ProgressBar downloadProgressBar;
	public Button backButton;
	public Button favouriteButton;
	public Button cancelDownloadButton;
	public Button downloadButton;
	public Button playButton;
	
	public SharedPreferences infoPrefs;
	public SharedPreferences savePrefs;
	public SharedPreferences epVodPrefs;
	public SharedPreferences playerTypePrefs;
	public AlertDialog.Builder exitDialogBuilder;
	
	public HttpRequester vodInfoRequest;
	public HttpRequester.ApiResponseCallback vodInfoCallback;
	public String spareText;
	public HashMap<String, Object> vodInfo = new HashMap<>();
	public HashMap<String, Object> extraCache = new HashMap<>();
	public String streamUrl = "";
	public String iconUrl = "";
	public HashMap<String, Object> favouriteEntry = new HashMap<>();
	public double auxValue = 0;
	public double auxTotal = 0;
	/**
	 * Holds the server's content length, which is -1 when the length is unknown. In that case no
	 * progress is published.
	 */
	public double totalBytes = 0;
	public double downloadedBytes = 0;
	public String fileName = "";
	public String filePath = "";
	public String statusMessage = "";
	public HashMap<String, Object> episodeEntry = new HashMap<>();
	/**
	 * episodeCount and episodeIndex are doubles that are cast to int wherever they index or bound
	 * a loop.
	 */
	public double episodeCount = 0;
	public double episodeIndex = 0;
	public String auxTitle = "";
	/**
	 * Parsed from the JSON text stored under "fv" in the "save" preferences.
	 */
	public ArrayList<HashMap<String, Object>> favourites = new ArrayList<>();
	/**
	 * Saved downloads as maps with "name", "path", "date" and "duration" keys, persisted as JSON
	 * under "ep_vod".
	 */
	public ArrayList<HashMap<String, Object>> episodes = new ArrayList<>();
	public Intent launchIntent = new Intent();
	public Calendar downloadDate = Calendar.getInstance();
	/**
	 * Taken once when the activity object is built, so the clock text shows that moment and is not
	 * refreshed.
	 */
	public Calendar currentTime = Calendar.getInstance();
	public Intent viewIntent = new Intent();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vod_info);
		// Sets the handler for every thread in the process, not just this screen, and does so
		// again each time the activity is created.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(VodInfoActivity.this));
		
		rootLayout = findViewById(R.id.linear1);
		topBar = findViewById(R.id.linear27);
		bodyLayout = findViewById(R.id.linear7);
		ratingContainer = findViewById(R.id.linear16);
		logoLayout = findViewById(R.id.linear28);
		clockLayout = findViewById(R.id.linear29);
		backIcon = findViewById(R.id.imageview7);
		logoImageView = findViewById(R.id.imageview3);
		imageView8 = findViewById(R.id.imageview8);
		imageView9 = findViewById(R.id.imageview9);
		dateTextView = findViewById(R.id.textview14);
		linear13Layout = findViewById(R.id.linear13);
		linear19Layout = findViewById(R.id.linear19);
		titleTextView = findViewById(R.id.textview5);
		coverLayout = findViewById(R.id.linear14);
		loadingPanel = findViewById(R.id.linear18);
		loadingProgressBar = findViewById(R.id.progressbar1);
		coverColumn = findViewById(R.id.linear17);
		detailScrollView = findViewById(R.id.vscroll1);
		coverImageView = findViewById(R.id.imageview6);
		detailsLayout = findViewById(R.id.linear15);
		directorTextView = findViewById(R.id.textview6);
		castTextView = findViewById(R.id.textview7);
		genreTextView = findViewById(R.id.textview8);
		releasedTextView = findViewById(R.id.textview9);
		ratingTextView = findViewById(R.id.textview10);
		durationTextView = findViewById(R.id.textview12);
		plotTextView = findViewById(R.id.textview11);
		downloadProgressLayout = findViewById(R.id.linear22);
		linear24Layout = findViewById(R.id.linear24);
		progressLabel = findViewById(R.id.textview13);
		downloadProgressBar = findViewById(R.id.progressbar2);
		backButton = findViewById(R.id.button8);
		favouriteButton = findViewById(R.id.button5);
		cancelDownloadButton = findViewById(R.id.button7);
		downloadButton = findViewById(R.id.button4);
		playButton = findViewById(R.id.button6);
		vodInfoRequest = new HttpRequester(this);
		infoPrefs = getSharedPreferences(
				"info",
				Activity.MODE_PRIVATE
		);
		savePrefs = getSharedPreferences(
				"save",
				Activity.MODE_PRIVATE
		);
		exitDialogBuilder = new AlertDialog.Builder(this);
		epVodPrefs = getSharedPreferences(
				"ep_vod",
				Activity.MODE_PRIVATE
		);
		playerTypePrefs = getSharedPreferences(
				"player_type",
				Activity.MODE_PRIVATE
		);
		
		imageView9.setOnFocusChangeListener(new VodInfoImageView9FocusListener(this));
		downloadButton.setOnFocusChangeListener(new VodInfoDownloadButtonFocusListener(this));
		favouriteButton.setOnFocusChangeListener(new VodInfoFavouriteButtonFocusListener(this));
		playButton.setOnFocusChangeListener(new VodInfoPlayButtonFocusListener(this));
		cancelDownloadButton.setOnFocusChangeListener(new VodInfoCancelDownloadButtonFocusListener(this));
		backButton.setOnFocusChangeListener(new VodInfoBackButtonFocusListener(this));
		imageView8.setOnFocusChangeListener(new VodInfoImageView8FocusListener(this));
		logoImageView.setOnFocusChangeListener(new VodInfoLogoFocusListener(this));
		
		// - Listeners and clicks
		backIcon.setOnClickListener(new VodInfoBackIconClickListener(this));
		titleTextView.setOnClickListener(new VodInfoTitleClickListener(this));
		loadingPanel.setOnClickListener(new VodInfoLoadingPanelClickListener(this));
		coverImageView.setOnClickListener(new VodInfoCoverClickListener(this));
		backButton.setOnClickListener(new VodInfoBackButtonClickListener(this));
		favouriteButton.setOnClickListener(new VodInfoFavouriteClickListener(this));
		cancelDownloadButton.setOnClickListener(new VodInfoCancelDownloadClickListener(this));
		downloadButton.setOnClickListener(new VodInfoDownloadClickListener(this));
		playButton.setOnClickListener(new VodInfoPlayClickListener(this));
		
		// Built after all views are bound, because it holds this activity. loadVodInfo passes it
		// to every info request.
		vodInfoCallback = new VodInfoResponseCallback(this);
		
		// If either storage permission is missing, both are requested with code 1000 and loading
		// waits for onRequestPermissionsResult. Otherwise the details load at once.
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != androidx.core.content.PermissionChecker.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != androidx.core.content.PermissionChecker.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		} else {
			loadVodInfo();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		exitCheckTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// DownloadTask.onPostExecute re-enables downloadButton, so while it is disabled a
						// confirmation dialog appears instead of closing at once.
						if (downloadButton.isEnabled()) {
							finish();
							exitCheckTask.cancel();
						} else {
							exitDialogBuilder.setTitle(getString(R.string.cancel_exit));
							exitDialogBuilder.setPositiveButton(getString(R.string.exit), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface _dialog, int _which) {
									// The cancel-download button is clicked before finish() so its click
									// listener runs while the activity is still alive.
									cancelDownloadButton.performClick();
									finish();
								}
							});
							exitDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface _dialog, int _which) {
									// Cancelled
								}
							});
							exitDialogBuilder.create().show();
							exitCheckTask.cancel();
						}
					}
				});
			}
		};
		// Polls every 100 ms on the shared timer, starting at once. Each back press schedules
		// another task. The task cancels itself once it has finished the activity or, when
		// downloadButton is disabled, shown the dialog, so the dialog appears once per press.
		timer.scheduleAtFixedRate(exitCheckTask, 0, 100);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] results) {
		super.onRequestPermissionsResult(requestCode, permissions, results);
		// The grant results are not inspected, so the details load whether or not the user allowed
		// access.
		if (requestCode == 1000) {
			loadVodInfo();
		}
	}
	
	// - Helper Methods
	
	public final void loadVodInfo() {
		// Prints a 12-hour time, the short weekday and the day-month on two lines, for example
		// "09:05 PM" over "Mon 03-06".
		dateTextView.setText(new SimpleDateFormat("hh:mm a\nE dd-MM").format(currentTime.getTime()));
		
		// Builds server_url +
		// "/player_api.php?action=get_vod_info&username=U&password=P&vod_id=N&host=". The "vod_id"
		// extra is parsed as a double and truncated to a long, so "123.0" becomes 123. A missing
		// or non-numeric extra throws here. The reply goes to vodInfoCallback.
		vodInfoRequest.request("GET", infoPrefs.getString("server_url", "").concat("/player_api.php?action=get_vod_info&username=")
				.concat(infoPrefs.getString("username", "").concat("&")
				.concat("password=".concat(infoPrefs.getString("password", ""))
				.concat("&vod_id=".concat(String.valueOf((long) (Double.parseDouble(getIntent().getStringExtra("vod_id"))))
				.concat("&host=".concat("")))))), "b\n",
				vodInfoCallback);
		
		// Adds a read-only five-star bar with 0.1 steps, fixed at 2 stars. Each call to
		// loadVodInfo adds another bar to ratingContainer.
		RatingBar ratingBar = new RatingBar(this);
		ratingBar.setNumStars(5);
		ratingBar.setStepSize(0.1f);
		ratingBar.setRating(2);
		ratingBar.setIsIndicator(true);
		ratingContainer.addView(ratingBar);
		ratingBar.setBackgroundColor(0xFFEC407A);
		
		// Gson returns null for the empty default, so favourites is null when nothing has been
		// saved.
		favourites = new Gson().fromJson(savePrefs.getString("fv", ""), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
		// Tests the raw saved JSON text rather than the parsed list, so any saved text containing
		// the name counts. For example, a title "Up" matches a saved "Upgrade".
		if (savePrefs.getString("fv", "").contains(getIntent().getStringExtra("name"))) {
			favouriteButton.setText(getString(R.string.fav_del));
		} else {
			favouriteButton.setText(getString(R.string.add_to_favourite));
		}
		
		// Hidden by default. The loop below shows it only when this title is found among the saved
		// downloads.
		cancelDownloadButton.setVisibility(View.GONE);
		try {
			// The "[" test skips parsing when nothing has been saved, since the default is an
			// empty string.
			if (epVodPrefs.getString("ep_vod", "").contains("[")) {
				episodes = new Gson().fromJson(epVodPrefs.getString("ep_vod", ""), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
				episodeCount = episodes.size();
				// The index starts at the last entry and is decremented once per pass, so it
				// reaches 0 on the final pass.
				episodeIndex = episodes.size() - 1;
				for (int i = 0; i < (int) episodeCount; i++) {
					// Walks the saved list from the last entry back to the first. Any entry whose
					// name matches this title switches the screen to the downloaded state. A
					// missing "name" key or a null extra throws, and the catch below leaves the
					// default state with the cancel-download button hidden.
					if (getIntent().getStringExtra("name").equals(episodes.get((int) episodeIndex).get("name").toString())) {
						downloadButton.setText(getString(R.string.downloaded));
						downloadButton.setVisibility(View.GONE);
						cancelDownloadButton.setVisibility(View.VISIBLE);
						cancelDownloadButton.setEnabled(false);
						cancelDownloadButton.setText(getString(R.string.downloadedt));
					}
					episodeIndex--;
				}
			}
		} catch (Exception e) {}
		
		// Sizes the cover image from the width of its container
		layoutTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Integer division truncates before Math.ceil, so a container 1000 px wide
						// gives a cover of 166 by 250 px.
						int coverWidth = findViewById(R.id.linear14).getWidth();
						coverImageView.setLayoutParams(new LinearLayout.LayoutParams((int) Math.ceil(coverWidth / 6), (int) Math.ceil(coverWidth / 4)));
					}
				});
			}
		};
		// Runs once, 100 ms later, which gives linear14 time to be measured. Read too early, its
		// width would be 0.
		timer.schedule(layoutTask, 100);
	}
	
	/**
	 * Downloads the URL given as the first argument. It writes its results to the activity's
	 * fileName, filePath, totalBytes, downloadedBytes and statusMessage fields, and onPostExecute
	 * turns them into a saved-download entry.
	 */
	public class DownloadTask extends AsyncTask<String, Integer, String> {

		@Override
		public void onPreExecute() {
			// Runs on the UI thread before the background work starts, so the progress area is
			// visible from the first byte.
			downloadProgressLayout.setVisibility(View.VISIBLE);
		}

		@Override
		public String doInBackground(String... arg0) {

			InputStream input = null;
			try {
				// Takes the file name from the URL, for example "1.mp4" from a link ending in
				// "/movie/1.mp4".
				fileName = URLUtil.guessFileName(arg0[0], null, null);
				URL url = new URL(arg0[0]);
				URLConnection conn = url.openConnection();
				// Only HTTP or HTTPS connections can be read below; any other scheme ends as an
				// IOException message.
				if(!(conn instanceof HttpURLConnection)) {
					throw new IOException("URL is not an Http URL");
				}

				HttpURLConnection connection = (HttpURLConnection)conn;
				connection.setAllowUserInteraction(false);
				connection.setInstanceFollowRedirects(true);
				connection.setRequestMethod("GET");
				connection.connect();

			// Any status other than 200 ends the task early with a generic message, so nothing is
			// written to disk.
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
			// download the file
				    input = connection.getInputStream();
				    totalBytes = connection.getContentLength();
			} else {
				statusMessage = "There was an error";
				return statusMessage;
			}
				// The file goes into a fixed subfolder of external storage. If that folder does
				// not exist, FileOutputStream throws and the exception message becomes the result.
				filePath = AppUtil.getExternalStorageDir().concat("/balance_iptv/".concat(fileName));
				java.io.File file = new java.io.File(filePath);
				OutputStream output = new FileOutputStream(file);
				try {
			// Copies in 1 KB chunks.
			byte data[] = new byte[1024];
			downloadedBytes = 0;
			int count;
			// Checks for cancellation before each read, so cancel() stops the copy after at most
			// one more chunk.
			while (!isCancelled() && (count = input.read(data)) != -1) {
			// write the output to the file
				    output.write(data, 0, count);
			// update and publish the progress
				    downloadedBytes += count;
			if (totalBytes > 0) 
				{
				        // The percentage is rounded, so 512000 of 2048000 bytes publishes 25.
				        publishProgress((int) Math.round(downloadedBytes * 100 / totalBytes)); 
				}
			  }
				} finally {
					// The streams are closed and the connection dropped even when a read or write fails.
					output.close();
					input.close();
					connection.disconnect();
				}
			// onPostExecute compares the result with this exact text to decide whether the
			// download succeeded.
			statusMessage = fileName.concat(" saved");
			} catch (MalformedURLException e) {
				// On failure the exception's message, or for other exceptions its string form,
				// becomes the result shown in the toast.
				statusMessage = e.getMessage();
			} catch (IOException e) {
				statusMessage = e.getMessage();
			} catch (Exception e) {
				statusMessage = e.toString();
			}

			return statusMessage;
		}

		@Override
		public void onProgressUpdate(Integer... progress) {
			// Uses the latest value only and shows it on the cancel button before the localized
			// cancel text, for example "25% " followed by that text.
			cancelDownloadButton.setText(progress[progress.length - 1]+"% ".concat(getString(R.string.cancel)));
			downloadProgressBar.setProgress(progress[progress.length - 1]);
			downloadProgressLayout.setVisibility(View.VISIBLE);
			progressLabel.setVisibility(View.VISIBLE);
		}

		@Override
		public void onCancelled() {
			
		}

		@Override
		public void onPostExecute(String result) {
			Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
			try {
				// Reloads the saved list before appending so that entries saved elsewhere are
				// kept. When nothing is saved, episodes keeps its current contents.
				if (epVodPrefs.getString("ep_vod", "").contains("[")) {
					episodes = new Gson().fromJson(epVodPrefs.getString("ep_vod", ""), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
				}
			} catch (Exception e) {}
			episodeEntry = new HashMap<>();
			episodeEntry.put("name", getIntent().getStringExtra("name"));
			// fileName is already a bare name, so the stored path is that same name, for example
			// "1.mp4".
			episodeEntry.put("path", Uri.parse(fileName).getLastPathSegment());
			// downloadDate is taken when the download ends. Three y letters still print the full
			// year.
			downloadDate = Calendar.getInstance();
			episodeEntry.put("date", new SimpleDateFormat("hh:mm a E dd-MM-yyy").format(downloadDate.getTime()));
			// Copies the duration text as it is currently displayed.
			episodeEntry.put("duration", durationTextView.getText().toString());
			// Only a saved file is remembered as downloaded.
			if (result.equals(fileName.concat(" saved"))) episodes.add(episodeEntry);
			// The list is written back even after a failed download, in which case it is saved
			// unchanged.
			epVodPrefs.edit().putString("ep_vod", new Gson().toJson(episodes)).apply();
			// Re-enabling downloadButton lets back presses finish without the confirmation dialog.
			downloadButton.setEnabled(true);
			playButton.setEnabled(true);
		}
	}

}
