/*
 * Click handler that toggles full screen through the GestureHandler which that class's constructor
 * stores as the player view's tag.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class ChannelPanelClickListener implements View.OnClickListener {
	public final LiveActivity activity;

	public ChannelPanelClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		((GestureHandler) activity.playerView.getTag()).onToggleFullscreen();
	}
}
