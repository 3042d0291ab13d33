package app.core.common;

import android.view.View;
import android.widget.AdapterView;

import com.fennovex.net.SwitchUserActivity;
import com.fennovex.net2.R;

public class AccountLongClickListener implements AdapterView.OnItemLongClickListener {
	public final SwitchUserActivity a;

	public AccountLongClickListener(SwitchUserActivity a) {
		this.a = a;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		_view.findViewById(R.id.button2).performClick();
		return true;
	}
}
