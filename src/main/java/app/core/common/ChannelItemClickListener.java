package app.core.common;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.LiveActivity;
import java.util.HashMap;

public class ChannelItemClickListener implements AdapterView.OnItemClickListener {
	public final LiveActivity a;

	public ChannelItemClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View _view, int position, long id) {
		HashMap<String, Object> c = a.categories.get(position);
		StreamCallback.show(a, c.get("category_id").toString(), "", c.get("category_name").toString());
	}
}
