/*
 * Runs a download speed test. A background AsyncTask fetches a file over HTTP, writes it to
 * external storage, reports percent progress to the start button and the progress bar, and deletes
 * the file once the task ends. onCreate binds the views, wires start and stop to listener objects
 * built on this activity, and checks the storage permissions, hiding the stop button and the
 * progress bar once they are settled. The task shares state with the activity through public
 * fields: fileName, filePath, totalBytes, downloadedBytes, statusMessage, and the speed figures
 * that onPostExecute resets.
 */
package com.fennovex.net;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.core.common.AppUtil;

import app.core.common.StartTestClickListener;
import app.core.common.StopTestClickListener;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class SpeedTestActivity extends AppCompatActivity {

	public LinearLayout downloadRow;
	public LinearLayout uploadRow;
	public LinearLayout pingRow;
	public LinearLayout jitterRow;
	public LinearLayout serverRow;
	public LinearLayout ipRow;
	public LinearLayout progressLayout;
	public TextView statusLabel;
	public TextView speedLabel;
	public TextView pingLabel;
	public Button startButton;
	public Button stopButton;
	public LinearLayout buttonLayout;
	public ProgressBar progressBar;

	public TimerTask progressTask;
	public TimerTask speedTask;
	public String downloadUrl;

	public Timer timer = new Timer();
	public double totalBytes = 0;
	public double downloadedBytes = 0;
	public String fileName = "";
	public String filePath = "";
	/**
	 * Takes its URL from the first element of the execute arguments; the listener passed to the
	 * constructor is not stored.
	 */
	public class DownloadTask extends AsyncTask {

		public DownloadTask(StartTestClickListener listener) {
		}
		
		@Override
		public Object doInBackground(Object[] _params) {
			String[] fileUrls = (String[]) _params;
			try {
				// The name is guessed from the URL alone, with no content disposition or MIME
				// type, and is reused later to build the path that gets deleted.
				fileName = URLUtil.guessFileName(fileUrls[0], null, null);
				URL url = new URL(fileUrls[0]);
				URLConnection ucon = url.openConnection();
				if (ucon instanceof HttpURLConnection) {
					HttpURLConnection httpConn = (HttpURLConnection) ucon;
					httpConn.setAllowUserInteraction(false);
					httpConn.setInstanceFollowRedirects(true);
					httpConn.setRequestMethod("GET");
					httpConn.connect();
					InputStream inputStream = null;
					OutputStream outputStream = null;
					// Any status other than 200 ends the task early with a fixed message, before
					// any file is created.
					if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
						inputStream = httpConn.getInputStream();
						// might be -1: server did not report the length
						totalBytes = httpConn.getContentLength();
					}
					else {
						statusMessage = "There was an error";
						return statusMessage;
					}
					// The file goes straight into the external storage directory under the guessed
					// name, so two downloads from the same URL use the same path.
					filePath = AppUtil.getExternalStorageDir().concat("/".concat(fileName));
					AppUtil.writeFile(filePath, "");
					File file = new File(filePath);
					outputStream = new FileOutputStream(file);
					try {
						downloadedBytes = 0;
						int bytesRead = -1;
						byte[] buffer = new byte[1024];

						// Cancellation is checked before each read of up to 1024 bytes, so a
						// cancel takes effect within one chunk unless a read is blocked waiting on
						// the network.
						while (!isCancelled() && (bytesRead = inputStream.read(buffer)) != -1) {
							outputStream.write(buffer, 0, bytesRead);
							downloadedBytes = downloadedBytes + bytesRead;
							// progress can only be shown when the total length is known
							if (totalBytes > 0) {
								// The percentage is rounded; for example, 512000 of 2048000 bytes
								// gives 25, and 1023 of 2048 gives 49.95, which rounds to 50.
								publishProgress(new Integer[]{(int) Math.round((double) (downloadedBytes * 100) / (double) totalBytes)});
							}
						}
					}
					finally {
						// The file, the download and the connection are closed even when a read
						// throws, before the exception reaches the catches below.
						outputStream.close();
						inputStream.close();
						httpConn.disconnect();
					}
					// onPostExecute compares against this exact text to tell success from failure.
					statusMessage = fileName.concat(" saved");
				} else {
					throw new IOException("URL is not an Http URL");
				}
			}
			catch (MalformedURLException error) {
				statusMessage = error.getMessage();
			}
			catch (IOException error) {
				statusMessage = error.getMessage();
			}
			catch ( Exception error) {
				statusMessage = error.toString();
			}
			return statusMessage;
		}
		@Override
		public void onPostExecute(Object _result) {
			String _note = (String) _result;
			// A failed download says why; a finished one shows only its figures.
			if (!_note.equals(fileName.concat(" saved"))) AppUtil.showMessage(getApplicationContext(), _note);
			// The file exists only to measure speed, so it is deleted whether the download
			// succeeded or failed.
			AppUtil.deleteFile(AppUtil.getExternalStorageDir().concat("/".concat(fileName)));
			startButton.setVisibility(View.VISIBLE);
			stopButton.setVisibility(View.GONE);
			// progressTask is cancelled without a null check, so it must already have been
			// assigned before this task finishes.
			progressTask.cancel();
			// The speed figures and samples are zeroed so the next run starts fresh, and the
			// button label, which onProgressUpdate replaced with a percentage, is restored.
			minSpeed = 0;
			averageSpeed = 0;
			peakSpeed = 0;
			elapsedTime = 0;
			speedSamples.clear();
			startButton.setText("Start Speed Test");
		}
		@Override
		public void onCancelled() {
			AppUtil.deleteFile(AppUtil.getExternalStorageDir().concat("/".concat(fileName)));
		}
		@Override
		public void onPreExecute() {
		}
		@Override
		public void onProgressUpdate(Object[] values) {
			// Only the last value counts; doInBackground publishes a single value per call.
			Integer[] _values = (Integer[]) values;
			startButton.setText(_values[_values.length - 1].intValue() + "% downloaded");
			progressBar.setProgress(_values[_values.length - 1].intValue());
			progressLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Speed state lives in public fields; at the end of each completed run onPostExecute zeroes
	 * minSpeed, averageSpeed, peakSpeed and elapsedTime and empties speedSamples.
	 */
	public String note = "";
	public HashMap<String, Object> resultMap = new HashMap<>();
	public double lastSpeed = 0;
	public double peakSpeed = 0;
	public double averageSpeed = 0;
	public double minSpeed = 0;
	public double elapsedTime = 0;
	public String statusMessage = "";
	public ArrayList<HashMap<String, Object>> speedSamples = new ArrayList<>();

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.speed_test);

		downloadRow = findViewById(R.id.linear15);
		uploadRow = findViewById(R.id.linear16);
		pingRow = findViewById(R.id.linear2);
		jitterRow = findViewById(R.id.linear5);
		serverRow = findViewById(R.id.linear17);
		ipRow = findViewById(R.id.linear18);
		progressLayout = findViewById(R.id.progresslinear);
		statusLabel = findViewById(R.id.textview3);
		speedLabel = findViewById(R.id.textview5);
		pingLabel = findViewById(R.id.textview4);
		startButton = findViewById(R.id.button1);
		stopButton = findViewById(R.id.button2);
		buttonLayout = findViewById(R.id.linear4);
		progressBar = findViewById(R.id.progressbar2);

		startButton.setOnClickListener(new StartTestClickListener(this));
		stopButton.setOnClickListener(new StopTestClickListener(this));

		// The checks compare against PERMISSION_DENIED, so this branch is taken only when both
		// storage permissions are granted; if either is missing, both are requested under code
		// 1000.
		if (ContextCompat.checkSelfPermission(SpeedTestActivity.this,android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(SpeedTestActivity.this,android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED){
			stopButton.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
		}
		else {
			ActivityCompat.requestPermissions(SpeedTestActivity.this,new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},1000);
		}
	}

		@Override
		public void onRequestPermissionsResult(final int _requestCode, final String[] _permissions, final int[] _grantResults) {
			// For code 1000 the same two views are hidden whatever the grant results hold, so the
			// screen looks the same after approval or refusal.
			super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
			switch(_requestCode) {
				case 1000:
				stopButton.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
				break;
				default:
				break;
			}
		}

	@Override
	public void onActivityResult(final int _requestCode, final int _resultCode, final Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
}
