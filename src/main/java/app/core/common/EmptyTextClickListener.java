package app.core.common;

import android.view.View;

import com.fennovex.net.SwitchUserActivity;

public class EmptyTextClickListener implements View.OnClickListener {
	public final SwitchUserActivity a;

	public EmptyTextClickListener(SwitchUserActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.addButton.performClick();
	}
}
