package app.common.core;

import android.view.View;
import com.fennovex.net.VodInfoActivity;

/** The loading panel: a press retries loading the details. */
public class VodInfoLinear18ClickListener implements View.OnClickListener {
	public final VodInfoActivity activity;

	public VodInfoLinear18ClickListener(VodInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.recreate();
	}
}
