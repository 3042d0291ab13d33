package app.common.core;

import android.view.View;
import com.fennovex.net.VodInfoActivity;

/**
 * Makes a press on the cover act as a press on the play button through performClick, so whatever
 * handles play handles the cover too.
 */
public class VodInfoCoverClickListener implements View.OnClickListener {
	public final VodInfoActivity activity;

	public VodInfoCoverClickListener(VodInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.playButton.performClick();
	}
}
