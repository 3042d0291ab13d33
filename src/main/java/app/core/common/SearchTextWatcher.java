/*
 * Filters the live channel grid again on every edit of the search text, across all categories.
 */
package app.core.common;

import android.text.Editable;
import android.text.TextWatcher;
import com.fennovex.net.LiveActivity;
import com.fennovex.net2.R;

public class SearchTextWatcher implements TextWatcher {
	public final LiveActivity activity;

	public SearchTextWatcher(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The query is stored first. show then receives null as the category, so every unlocked
		// channel whose name holds the text is listed under the all-channels title.
		activity.searchQuery = s.toString();
		StreamCallback.show(activity, null, activity.searchQuery, activity.getString(R.string.all_channels));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
