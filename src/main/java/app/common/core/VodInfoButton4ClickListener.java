package app.common.core;

import android.view.View;
import app.core.common.AppUtil;
import com.fennovex.net.VodInfoActivity;
import com.fennovex.net2.R;
import java.io.File;

/** Download: makes DownloadTask's folder, then runs the task, kept on the tag of the button that cancels it. */
public class VodInfoButton4ClickListener implements View.OnClickListener {
	public final VodInfoActivity activity;

	public VodInfoButton4ClickListener(VodInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		if (!activity.auxText.isEmpty()) {
			new File(AppUtil.getExternalStorageDir().concat("/balance_iptv/")).mkdirs();
			activity.button4.setEnabled(false);
			activity.playButton.setEnabled(false);
			activity.downloadButton.setVisibility(View.VISIBLE);
			activity.downloadButton.setEnabled(true);
			activity.downloadButton.setText("0% ".concat(activity.getString(R.string.cancel)));
			VodInfoActivity.DownloadTask t = activity.new DownloadTask();
			activity.downloadButton.setTag(t);
			t.execute(activity.auxText);
		}
	}
}
