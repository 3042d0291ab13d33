/*
 * Starts a background download of the film's stream: it locks download and play, shows the cancel
 * button at 0%, and hands streamUrl to a new DownloadTask.
 */
package app.common.core;

import android.view.View;
import app.core.common.AppUtil;
import com.fennovex.net.VodInfoActivity;
import com.fennovex.net2.R;
import java.io.File;

/** Download: makes DownloadTask's folder, then runs the task, kept on the tag of the button that cancels it. */
public class VodInfoDownloadClickListener implements View.OnClickListener {
	public final VodInfoActivity activity;

	public VodInfoDownloadClickListener(VodInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		// The press is ignored while streamUrl is empty; VodInfoResponseCallback is what fills it.
		if (!activity.streamUrl.isEmpty()) {
			new File(AppUtil.getExternalStorageDir().concat("/balance_iptv/")).mkdirs();
			activity.downloadButton.setEnabled(false);
			activity.playButton.setEnabled(false);
			activity.cancelDownloadButton.setVisibility(View.VISIBLE);
			activity.cancelDownloadButton.setEnabled(true);
			activity.cancelDownloadButton.setText("0% ".concat(activity.getString(R.string.cancel)));
			VodInfoActivity.DownloadTask t = activity.new DownloadTask();
			// The tag is set before execute, so VodInfoCancelDownloadClickListener can find and
			// cancel the task as soon as it starts.
			activity.cancelDownloadButton.setTag(t);
			t.execute(activity.streamUrl);
		}
	}
}
