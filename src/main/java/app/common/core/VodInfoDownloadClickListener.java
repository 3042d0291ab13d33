package app.common.core;

import android.view.View;
import com.fennovex.net.VodInfoActivity;

/** Cancels a running download and restores the buttons. */
public class VodInfoDownloadClickListener implements View.OnClickListener {
	public final VodInfoActivity activity;

	public VodInfoDownloadClickListener(VodInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		if (activity.downloadButton.getTag() instanceof VodInfoActivity.DownloadTask) {
			((VodInfoActivity.DownloadTask) activity.downloadButton.getTag()).cancel(true);
			activity.downloadButton.setTag(null);
		}
		activity.button4.setEnabled(true);
		activity.playButton.setEnabled(true);
		activity.downloadButton.setVisibility(View.GONE);
		activity.downloadProgressLayout.setVisibility(View.GONE);
	}
}
