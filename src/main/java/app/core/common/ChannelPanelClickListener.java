package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class ChannelPanelClickListener implements View.OnClickListener {
	public final LiveActivity a;

	public ChannelPanelClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		((GestureHandler) a.playerView.getTag()).onToggleFullscreen();
	}
}
