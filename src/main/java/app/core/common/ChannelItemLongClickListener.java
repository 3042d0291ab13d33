/*
 * Long-press handler that locks a category: removes it from activity.categories, stores "locked"
 * under "<category_id>_l" in the parental prefs (the key ChannelCallback filters on), refreshes
 * the list, returns to the all-channels view and shows a notice.
 */
package app.core.common;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.LiveActivity;
import android.widget.BaseAdapter;
import com.fennovex.net2.R;
import java.util.HashMap;

public class ChannelItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final LiveActivity activity;

	public ChannelItemLongClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View _view, int position, long id) {
		HashMap<String, Object> c = activity.categories.remove(position);
		activity.parentalPrefs.edit().putString(c.get("category_id").toString() + "_l", "locked").commit();
		((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
		StreamCallback.show(activity, null, "", activity.getString(R.string.all_channels));
		AppUtil.showMessage(activity, c.get("category_name") + " locked");
		// Returning true consumes the press so no ordinary click follows it.
		return true;
	}
}
