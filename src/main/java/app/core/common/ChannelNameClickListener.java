/*
 * Click handler that forwards a click on the channel name to the selected-index text view through
 * its performClick.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class ChannelNameClickListener implements View.OnClickListener {
	public final LiveActivity activity;

	public ChannelNameClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.selectedIndexText.performClick();
	}
}
