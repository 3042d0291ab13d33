/*
 * Item click handler for the category list that passes the clicked category's category_id and
 * category_name to StreamCallback.show. Position indexes activity.categories directly, matching
 * the list ChannelCallback hands to the adapter.
 */
package app.core.common;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.LiveActivity;
import java.util.HashMap;

public class ChannelItemClickListener implements AdapterView.OnItemClickListener {
	public final LiveActivity activity;

	public ChannelItemClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View _view, int position, long id) {
		HashMap<String, Object> c = activity.categories.get(position);
		StreamCallback.show(activity, c.get("category_id").toString(), "", c.get("category_name").toString());
	}
}
