package app.core.common;

import android.view.View;

import com.fennovex.net.SpeedTestActivity;

import java.util.HashMap;
import java.util.TimerTask;

public class StartTestClickListener implements View.OnClickListener {
	public final SpeedTestActivity a;

	public StartTestClickListener(SpeedTestActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.downloadUrl = a.getSharedPreferences("info", 0).getString("server_url", "") + "/files/10MB.bin";
		a.downloadedBytes = a.elapsedTime = a.peakSpeed = a.minSpeed = a.averageSpeed = 0;
		a.speedSamples.clear();
		a.startButton.setVisibility(View.GONE);
		a.stopButton.setVisibility(View.VISIBLE);
		a.progressBar.setVisibility(View.VISIBLE);
		SpeedTestActivity.DownloadTask t = a.new DownloadTask(this);
		a.stopButton.setTag(t);
		t.execute(new String[]{a.downloadUrl});
		a.progressTask = new TimerTask() {
			@Override
			public void run() {
				a.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						sample();
					}
				});
			}
		};
		a.timer.scheduleAtFixedRate(a.progressTask, 1000, 1000);
	}

	/** One reading a second: the speed of the last second, then the running average, peak and lowest. */
	private void sample() {
		a.elapsedTime++;
		double prev = a.speedSamples.isEmpty() ? 0 : (double) a.speedSamples.get(a.speedSamples.size() - 1).get("bytes");
		a.lastSpeed = (a.downloadedBytes - prev) * 8 / 1e6;
		HashMap<String, Object> s = new HashMap<>();
		s.put("bytes", a.downloadedBytes);
		a.speedSamples.add(s);
		a.peakSpeed = Math.max(a.peakSpeed, a.lastSpeed);
		a.minSpeed = (a.minSpeed == 0 || a.lastSpeed < a.minSpeed) ? a.lastSpeed : a.minSpeed;
		a.averageSpeed = a.downloadedBytes * 8 / 1e6 / a.elapsedTime;
		a.speedLabel.setText(String.format("%.2f Mbps", a.lastSpeed));
		a.pingLabel.setText(String.format("%.0f s · %.1f MB", a.elapsedTime, a.downloadedBytes / 1048576));
		a.statusLabel.setText(String.format("%.2f / %.2f / %.2f Mbps", a.averageSpeed, a.peakSpeed, a.minSpeed));
	}
}
