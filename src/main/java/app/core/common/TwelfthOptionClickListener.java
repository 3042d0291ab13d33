/*
 * Removes six cached list entries from the "save" preferences and tells the user the lists will
 * reload.
 */
package app.core.common;

import android.content.Context;
import android.view.View;


import com.fennovex.net.SettingsActivity;

public class TwelfthOptionClickListener implements View.OnClickListener {
	public final SettingsActivity activity;

	public TwelfthOptionClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		// commit writes synchronously, so the keys are gone before the message appears.
		activity.getSharedPreferences("save", Context.MODE_PRIVATE).edit().remove("cat").remove("ch").remove("v_cat").remove("vod").remove("cat_epg").remove("ch_epg").commit();
		AppUtil.showMessage(activity, "Lists will reload");
	}
}
