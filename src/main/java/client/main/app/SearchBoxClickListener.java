package client.main.app;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.fennovex.net.EpgActivity;

/** A TV keyboard does not always open by itself. */
public class SearchBoxClickListener implements View.OnClickListener {
	public final EpgActivity a;

	public SearchBoxClickListener(EpgActivity a) { this.a = a; }

	@Override
	public void onClick(View _view) {
		((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(a.searchBox, 0);
	}
}
