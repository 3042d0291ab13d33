package app.common.support;

import android.view.View;
import com.fennovex.net.VodActivity;

public class SearchIconClickListener implements View.OnClickListener {
	public final VodActivity a;

	public SearchIconClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.searchEdit.setVisibility(View.VISIBLE);
		a.searchEdit.requestFocus();
	}
}
