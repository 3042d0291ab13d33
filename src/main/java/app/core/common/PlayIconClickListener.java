/*
 * Starts playback of the live screen's current stream by passing it to GridItemClickListener.open.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class PlayIconClickListener implements View.OnClickListener {
	public final LiveActivity activity;

	public PlayIconClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		// streamUrl is read when the click happens, not when the listener is built.
		GridItemClickListener.open(activity, activity.streamUrl);
	}
}
