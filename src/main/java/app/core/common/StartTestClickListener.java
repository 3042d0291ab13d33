/*
 * Runs the speed test. It resets the counters and starts the activity's DownloadTask on a fixed
 * test file under the saved server_url. Once a second it samples downloadedBytes and updates the
 * current, average, peak and lowest speeds on screen.
 */
package app.core.common;

import android.content.Context;
import android.view.View;

import com.fennovex.net.SpeedTestActivity;

import java.util.HashMap;
import java.util.TimerTask;

public class StartTestClickListener implements View.OnClickListener {
	public final SpeedTestActivity activity;

	public StartTestClickListener(SpeedTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.downloadUrl = activity.getSharedPreferences("info", Context.MODE_PRIVATE).getString("server_url", "") + "/files/10MB.bin";
		activity.downloadedBytes = activity.elapsedTime = activity.peakSpeed = activity.minSpeed = activity.averageSpeed = 0;
		// With the samples cleared, the first reading measures from zero bytes.
		activity.speedSamples.clear();
		activity.startButton.setVisibility(View.GONE);
		activity.stopButton.setVisibility(View.VISIBLE);
		activity.progressBar.setVisibility(View.VISIBLE);
		SpeedTestActivity.DownloadTask t = activity.new DownloadTask(this);
		// The task is kept in the tag so StopTestClickListener can cancel it.
		activity.stopButton.setTag(t);
		t.execute(new String[]{activity.downloadUrl});
		// The timer thread posts each sample to the UI thread, where the labels may be changed.
		activity.progressTask = new TimerTask() {
			@Override
			public void run() {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						sample();
					}
				});
			}
		};
		// The first sample comes one second after the start and then every second, until
		// StopTestClickListener cancels progressTask.
		activity.timer.scheduleAtFixedRate(activity.progressTask, 1000, 1000);
	}

	/** One reading a second: the speed of the last second, then the running average, peak and lowest. */
	private void sample() {
		activity.elapsedTime++;
		double prev = activity.speedSamples.isEmpty() ? 0 : (double) activity.speedSamples.get(activity.speedSamples.size() - 1).get("bytes");
		// Bytes received since the previous sample, converted to megabits; 1,250,000 more bytes in
		// one second gives 10 Mbps.
		activity.lastSpeed = (activity.downloadedBytes - prev) * 8 / 1e6;
		HashMap<String, Object> s = new HashMap<>();
		s.put("bytes", activity.downloadedBytes);
		activity.speedSamples.add(s);
		activity.peakSpeed = Math.max(activity.peakSpeed, activity.lastSpeed);
		// Zero stands for no reading yet, so the first sample always sets the lowest speed.
		activity.minSpeed = (activity.minSpeed == 0 || activity.lastSpeed < activity.minSpeed) ? activity.lastSpeed : activity.minSpeed;
		// Average over the whole run: 2,500,000 bytes after 2 s gives 10 Mbps.
		activity.averageSpeed = activity.downloadedBytes * 8 / 1e6 / activity.elapsedTime;
		activity.speedLabel.setText(String.format("%.2f Mbps", activity.lastSpeed));
		activity.pingLabel.setText(String.format("%.0f s · %.1f MB", activity.elapsedTime, activity.downloadedBytes / 1048576));
		activity.statusLabel.setText(String.format("%.2f / %.2f / %.2f Mbps", activity.averageSpeed, activity.peakSpeed, activity.minSpeed));
	}
}
