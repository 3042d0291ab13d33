package app.common.support;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.fennovex.net.VodActivity;

public class SearchEditClickListener implements View.OnClickListener {
	public final VodActivity a;

	public SearchEditClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(_view, 0);
	}
}
