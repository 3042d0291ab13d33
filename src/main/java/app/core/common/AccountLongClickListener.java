package app.core.common;

import android.view.View;
import android.widget.AdapterView;

import com.fennovex.net.SwitchUserActivity;
import com.fennovex.net2.R;

/**
 * Turns a long press on an account row into a click on that row's button2 view, so both gestures
 * run the same handler; returning true consumes the press.
 */
public class AccountLongClickListener implements AdapterView.OnItemLongClickListener {
	public final SwitchUserActivity activity;

	public AccountLongClickListener(SwitchUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		_view.findViewById(R.id.button2).performClick();
		return true;
	}
}
