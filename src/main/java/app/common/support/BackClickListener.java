package app.common.support;

import android.view.View;
import com.fennovex.net.VodActivity;

/**
 * Ends the browsing screen by calling finish directly, so none of the activity's onBackPressed
 * handling runs.
 */
public class BackClickListener implements View.OnClickListener {
	public final VodActivity activity;

	public BackClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.finish();
	}
}
