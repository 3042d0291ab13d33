package app.common.support;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.VodActivity;
import com.fennovex.net.VodInfoActivity;
import java.util.HashMap;

public class GridItemClickListener implements AdapterView.OnItemClickListener {
	public final VodActivity a;

	public GridItemClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		open(a, a.vods.get(_position));
	}

	/** Opens the film's details. */
	public static void open(VodActivity a, HashMap<String, Object> item) {
		a.detailIntent.setClass(a, VodInfoActivity.class);
		a.detailIntent.putExtra("vod_id", String.valueOf(item.get("stream_id")));
		a.detailIntent.putExtra("name", String.valueOf(item.get("name")));
		a.startActivity(a.detailIntent);
	}
}
