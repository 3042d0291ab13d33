/*
 * Click handler that toggles the info panel: VISIBLE becomes GONE, and GONE or INVISIBLE becomes
 * VISIBLE.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class InfoIconClickListener implements View.OnClickListener {
	public final LiveActivity activity;

	public InfoIconClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.infoPanel.setVisibility(activity.infoPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
