package app.common.support;

import android.view.View;
import com.fennovex.net.VodActivity;

public class RefreshClickListener implements View.OnClickListener {
	public final VodActivity a;

	public RefreshClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.cachePrefs.edit().remove("v_cat").remove("vod").commit();
		a.recreate();
	}
}
