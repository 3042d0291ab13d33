package app.common.support;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.VodActivity;
import com.fennovex.net.VodInfoActivity;
import java.util.HashMap;

/**
 * Opens VodInfoActivity for a film. onItemClick takes the row from activity.vods, the list the
 * grid adapter was built on, and open is shared with FavoriteItemClickListener.
 */
public class GridItemClickListener implements AdapterView.OnItemClickListener {
	public final VodActivity activity;

	public GridItemClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		open(activity, activity.vods.get(_position));
	}

	/** Opens the film's details. */
	public static void open(VodActivity activity, HashMap<String, Object> item) {
		activity.detailIntent.setClass(activity, VodInfoActivity.class);
		// A Gson number gives text like "42.0" here, which is why the details screen runs vod_id
		// through Double.parseDouble.
		activity.detailIntent.putExtra("vod_id", String.valueOf(item.get("stream_id")));
		activity.detailIntent.putExtra("name", String.valueOf(item.get("name")));
		activity.startActivity(activity.detailIntent);
	}
}
