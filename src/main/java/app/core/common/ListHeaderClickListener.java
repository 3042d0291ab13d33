/*
 * Click handler that clicks the back icon, whose handler toggles the search box, only when the box
 * is not visible; otherwise the click does nothing.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class ListHeaderClickListener implements View.OnClickListener {
	public final LiveActivity activity;

	public ListHeaderClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		if (activity.searchBox.getVisibility() != View.VISIBLE) activity.backIcon.performClick();
	}
}
