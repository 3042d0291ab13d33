/*
 * Makes a long press on a season act like a plain tap by replaying it as an item click on the
 * season list.
 */
package app.core.common;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.SeriesinfoActivity;

public class SeasonItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final SeriesinfoActivity activity;

	public SeasonItemLongClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		activity.seasonList.performItemClick(_view, _position, _id);
		// Returning true consumes the long press, so no further long-click handling follows.
		return true;
	}
}
