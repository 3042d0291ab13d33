package app.common.core;

import android.view.View;
import com.fennovex.net.VodInfoActivity;

public class VodInfoCoverClickListener implements View.OnClickListener {
	public final VodInfoActivity a;

	public VodInfoCoverClickListener(VodInfoActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.playButton.performClick();
	}
}
