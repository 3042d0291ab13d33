package app.common.core;

import android.view.View;
import com.fennovex.net.VodInfoActivity;

/** The loading panel: a press retries loading the details. */
public class VodInfoLinear18ClickListener implements View.OnClickListener {
	public final VodInfoActivity a;

	public VodInfoLinear18ClickListener(VodInfoActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.recreate();
	}
}
