package app.common.support;

import android.view.View;
import com.fennovex.net.VodActivity;

/**
 * Removes the cached "v_cat" and "vod" entries together, then recreates the activity so it starts
 * without either cached list.
 */
public class RefreshClickListener implements View.OnClickListener {
	public final VodActivity activity;

	public RefreshClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.cachePrefs.edit().remove("v_cat").remove("vod").commit();
		activity.recreate();
	}
}
