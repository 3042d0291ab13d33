package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;
import com.fennovex.net2.R;

public class BlueButtonListener implements View.OnClickListener {
	public final LiveActivity a;

	public BlueButtonListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		StreamCallback.show(a, null, "", a.getString(R.string.all_channels));
	}
}
