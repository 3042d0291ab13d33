/*
 * Click handler that toggles the channel panel: VISIBLE becomes GONE, and GONE or INVISIBLE
 * becomes VISIBLE.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class MenuIconClickListener implements View.OnClickListener {
	public final LiveActivity activity;

	public MenuIconClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.channelPanel.setVisibility(activity.channelPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
