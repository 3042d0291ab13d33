package app.common.core;

import android.view.View;
import com.fennovex.net.VodInfoActivity;

/** Cancels a running download and restores the buttons. */
public class VodInfoDownloadClickListener implements View.OnClickListener {
	public final VodInfoActivity a;

	public VodInfoDownloadClickListener(VodInfoActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		if (a.downloadButton.getTag() instanceof VodInfoActivity.DownloadTask) {
			((VodInfoActivity.DownloadTask) a.downloadButton.getTag()).cancel(true);
			a.downloadButton.setTag(null);
		}
		a.button4.setEnabled(true);
		a.playButton.setEnabled(true);
		a.downloadButton.setVisibility(View.GONE);
		a.downloadProgressLayout.setVisibility(View.GONE);
	}
}
