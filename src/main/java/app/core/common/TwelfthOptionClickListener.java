package app.core.common;

import android.view.View;


import com.fennovex.net.SettingsActivity;

public class TwelfthOptionClickListener implements View.OnClickListener {
	public final SettingsActivity a;

	public TwelfthOptionClickListener(SettingsActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.getSharedPreferences("save", 0).edit().remove("cat").remove("ch").remove("v_cat").remove("vod").remove("cat_epg").remove("ch_epg").commit();
		AppUtil.showMessage(a, "Lists will reload");
	}
}
