/*
 * A click asks the input method manager to show the soft keyboard for the search box, with no
 * flags.
 */
package client.main.app;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.fennovex.net.EpgActivity;

/** A TV keyboard does not always open by itself. */
public class SearchBoxClickListener implements View.OnClickListener {
	public final EpgActivity activity;

	public SearchBoxClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View _view) {
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.searchBox, 0);
	}
}
