/*
 * Each text change stores the query in lastQuery and clicks the all-channels button, which
 * rebuilds the channel list filtered by it. The before and after callbacks do nothing.
 */
package client.main.app;

import android.text.Editable;
import android.text.TextWatcher;
import com.fennovex.net.EpgActivity;

public class SearchTextWatcher implements TextWatcher {
	public final EpgActivity activity;

	public SearchTextWatcher(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.lastQuery = s.toString();
		activity.allChannelsButton.performClick();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
