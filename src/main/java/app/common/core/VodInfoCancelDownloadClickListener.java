/*
 * Undoes what VodInfoDownloadClickListener set up: it stops the DownloadTask stored on the cancel
 * button's tag, then re-enables download and play and hides the cancel button and progress layout.
 */
package app.common.core;

import android.view.View;
import com.fennovex.net.VodInfoActivity;

/** Cancels a running download and restores the buttons. */
public class VodInfoCancelDownloadClickListener implements View.OnClickListener {
	public final VodInfoActivity activity;

	public VodInfoCancelDownloadClickListener(VodInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		// With no task on the tag nothing is cancelled, but the buttons below are still reset.
		if (activity.cancelDownloadButton.getTag() instanceof VodInfoActivity.DownloadTask) {
			((VodInfoActivity.DownloadTask) activity.cancelDownloadButton.getTag()).cancel(true);
			// Clearing the tag means a second press finds no task to cancel.
			activity.cancelDownloadButton.setTag(null);
		}
		activity.downloadButton.setEnabled(true);
		activity.playButton.setEnabled(true);
		activity.cancelDownloadButton.setVisibility(View.GONE);
		activity.downloadProgressLayout.setVisibility(View.GONE);
	}
}
