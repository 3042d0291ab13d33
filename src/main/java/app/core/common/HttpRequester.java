/*
 * Runs one HTTP request per call on a new background thread and delivers the outcome to the
 * callback on the activity's UI thread, echoing the tag unchanged so one callback can tell
 * requests apart. The whole body is read into memory and decoded as UTF-8; any exception,
 * including an HTTP error status that makes getInputStream throw, goes to onErrorResponse.
 */
package app.core.common;

import android.app.Activity;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequester {

	public interface ApiResponseCallback {
		void onResponse(String tag, String response);

		void onErrorResponse(String tag, String message);
	}

	private final Activity activity;

	public HttpRequester(Activity activity) {
		this.activity = activity;
	}

	public void request(final String method, final String url, final String tag, final ApiResponseCallback callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod(method);
					// Waits up to 15 s to connect and 30 s per read; expiry throws into the catch
					// below.
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(30000);
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					try (InputStream in = connection.getInputStream()) {
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
					}
					final String response = body.toString("UTF-8");
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							callback.onResponse(tag, response);
						}
					});
				} catch (final Exception e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// String.valueOf turns a null message into the text "null" instead of
							// passing null.
							callback.onErrorResponse(tag, String.valueOf(e.getMessage()));
						}
					});
				}
			}
		}).start();
	}
}
