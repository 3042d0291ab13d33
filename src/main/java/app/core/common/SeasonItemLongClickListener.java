package app.core.common;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.SeriesinfoActivity;

public class SeasonItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final SeriesinfoActivity a;

	public SeasonItemLongClickListener(SeriesinfoActivity a) {
		this.a = a;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		a.seasonList.performItemClick(_view, _position, _id);
		return true;
	}
}
