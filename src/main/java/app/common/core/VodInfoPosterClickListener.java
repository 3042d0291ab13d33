package app.common.core;

import android.view.View;
import com.fennovex.net.VodInfoActivity;

/** Back, through the activity's download-aware back path. */
public class VodInfoPosterClickListener implements View.OnClickListener {
	public final VodInfoActivity a;

	public VodInfoPosterClickListener(VodInfoActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.onBackPressed();
	}
}
