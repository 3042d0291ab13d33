package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class BackIconClickListener implements View.OnClickListener {
	public final LiveActivity a;

	public BackIconClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		if (a.searchBox.getVisibility() == View.GONE) {
			a.searchBox.setVisibility(View.VISIBLE);
			a.searchBox.setEnabled(true);
			a.searchBox.requestFocus();
		} else {
			a.searchBox.setText("");
			a.searchBox.setVisibility(View.GONE);
			a.searchBox.setEnabled(false);
		}
	}
}
