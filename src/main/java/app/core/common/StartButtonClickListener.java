package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;
import android.os.AsyncTask;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class StartButtonClickListener implements View.OnClickListener {
	public final LiveActivity a;

	public StartButtonClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.fileName = a.channelNameText.getText().toString().replaceAll("[^A-Za-z0-9]+", "_") + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime()) + ".ts";
		new File(AppUtil.getExternalStorageDir() + "/media_records").mkdirs();
		LiveActivity.DownloadTask t = a.new DownloadTask();
		a.stopButton.setTag(t);
		t.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, a.streamUrl);
		a.startTime = Calendar.getInstance();
		a.clockText.setText("00:00:00");
		a.startButton.setVisibility(View.GONE);
		a.startButton.setEnabled(false);
		a.stopButton.setVisibility(View.VISIBLE);
		a.stopButton.setEnabled(true);
		a.recordingLabel.setVisibility(View.VISIBLE);
	}
}
