package app.common.support;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.fennovex.net.VodActivity;

/**
 * Asks the input method manager to show the soft keyboard for the tapped search field, with no
 * extra flags (0).
 */
public class SearchEditClickListener implements View.OnClickListener {
	public final VodActivity activity;

	public SearchEditClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(_view, 0);
	}
}
