/*
 * Starts recording the current live stream: it builds a file name, runs the activity's
 * DownloadTask on streamUrl, and switches the controls to recording mode.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;
import android.os.AsyncTask;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class StartButtonClickListener implements View.OnClickListener {
	public final LiveActivity activity;

	public StartButtonClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		// Each run of characters other than letters and digits becomes one underscore, followed by
		// "_", a yyyyMMdd_HHmmss stamp and ".ts". For example, "My Channel!" gives "My_Channel__"
		// plus the stamp.
		activity.fileName = activity.channelNameText.getText().toString().replaceAll("[^A-Za-z0-9]+", "_") + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime()) + ".ts";
		// mkdirs creates media_records under the external storage directory and does nothing if it
		// already exists.
		new File(AppUtil.getExternalStorageDir() + "/media_records").mkdirs();
		LiveActivity.DownloadTask t = activity.new DownloadTask();
		// The task is kept in the stop button's tag so StopButtonClickListener can cancel it.
		activity.stopButton.setTag(t);
		// The thread-pool executor runs the download alongside other AsyncTasks instead of
		// queueing it behind them.
		t.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, activity.streamUrl);
		// This is the time ReloadTask counts the clock from.
		activity.startTime = Calendar.getInstance();
		activity.clockText.setText("00:00:00");
		activity.startButton.setVisibility(View.GONE);
		activity.startButton.setEnabled(false);
		activity.stopButton.setVisibility(View.VISIBLE);
		// ReloadTask and RecordButtonPanelClickListener read an enabled stop button as
		// "recording".
		activity.stopButton.setEnabled(true);
		activity.recordingLabel.setVisibility(View.VISIBLE);
	}
}
