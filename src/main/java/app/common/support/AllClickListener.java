package app.common.support;

import android.view.View;
import com.fennovex.net.VodActivity;

/** Clearing the search text makes SearchTextWatcher show every unlocked VOD. */
public class AllClickListener implements View.OnClickListener {
	public final VodActivity a;

	public AllClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.searchEdit.setText("");
	}
}
