/*
 * Makes a tap on the top bar act as the back icon, but only while the search box is hidden; during
 * a search the tap does nothing here.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class TopBarClickListener implements View.OnClickListener {
	public final LiveActivity activity;

	public TopBarClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		if (activity.searchBox.getVisibility() != View.VISIBLE) activity.backIcon.performClick();
	}
}
