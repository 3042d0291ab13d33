package app.common.support;

import android.view.View;
import com.fennovex.net.VodActivity;

/** Clearing the search text makes SearchTextWatcher show every unlocked VOD. */
public class AllClickListener implements View.OnClickListener {
	public final VodActivity activity;

	public AllClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.searchEdit.setText("");
	}
}
