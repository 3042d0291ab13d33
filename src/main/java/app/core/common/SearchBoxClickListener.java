/*
 * Asks the input method manager to show the on-screen keyboard for the clicked search view. Flag 0
 * requests it without implicit or forced mode.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class SearchBoxClickListener implements View.OnClickListener {
	public final LiveActivity activity;

	public SearchBoxClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(_view, 0);
	}
}
