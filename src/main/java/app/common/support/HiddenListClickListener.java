package app.common.support;

import android.view.View;
import com.fennovex.net.VodActivity;

/** The loading panel: a press retries loading what is not cached yet. */
public class HiddenListClickListener implements View.OnClickListener {
	public final VodActivity activity;

	public HiddenListClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.recreate();
	}
}
