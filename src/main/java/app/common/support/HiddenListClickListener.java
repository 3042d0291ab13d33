package app.common.support;

import android.view.View;
import com.fennovex.net.VodActivity;

/** The loading panel: a press retries loading what is not cached yet. */
public class HiddenListClickListener implements View.OnClickListener {
	public final VodActivity a;

	public HiddenListClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.recreate();
	}
}
