package app.common.core;

import android.view.View;
import com.fennovex.net.VodInfoActivity;

/** The loading panel: a press retries loading the details. */
public class VodInfoLoadingPanelClickListener implements View.OnClickListener {
	public final VodInfoActivity activity;

	public VodInfoLoadingPanelClickListener(VodInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.recreate();
	}
}
