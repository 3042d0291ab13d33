/*
 * Click handler that toggles the live screen's search box: if it is GONE it becomes visible,
 * enabled and focused; otherwise its text is cleared and it is hidden and disabled.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class BackIconClickListener implements View.OnClickListener {
	public final LiveActivity activity;

	public BackIconClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		if (activity.searchBox.getVisibility() == View.GONE) {
			activity.searchBox.setVisibility(View.VISIBLE);
			activity.searchBox.setEnabled(true);
			// Focus lets typing start without another tap.
			activity.searchBox.requestFocus();
		} else {
			activity.searchBox.setText("");
			activity.searchBox.setVisibility(View.GONE);
			activity.searchBox.setEnabled(false);
		}
	}
}
