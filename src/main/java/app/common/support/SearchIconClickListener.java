package app.common.support;

import android.view.View;
import com.fennovex.net.VodActivity;

/**
 * Makes the search field visible and moves focus into it, so typing goes there and reaches its
 * text watcher.
 */
public class SearchIconClickListener implements View.OnClickListener {
	public final VodActivity activity;

	public SearchIconClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.searchEdit.setVisibility(View.VISIBLE);
		activity.searchEdit.requestFocus();
	}
}
