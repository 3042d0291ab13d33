/*
 * Reveals the search box, enables it and gives it focus, so typed text reaches SearchTextWatcher
 * without another tap.
 */
package client.main.app;

import android.view.View;
import com.fennovex.net.EpgActivity;

public class SearchIconClickListener implements View.OnClickListener {
	public final EpgActivity activity;

	public SearchIconClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View _view) {
		activity.searchBox.setVisibility(View.VISIBLE);
		activity.searchBox.setEnabled(true);
		activity.searchBox.requestFocus();
	}
}
