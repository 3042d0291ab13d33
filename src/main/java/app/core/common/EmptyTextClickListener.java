/*
 * Click handler that forwards its click to the switch-user screen's add button, so both trigger
 * the same action.
 */
package app.core.common;

import android.view.View;

import com.fennovex.net.SwitchUserActivity;

public class EmptyTextClickListener implements View.OnClickListener {
	public final SwitchUserActivity activity;

	public EmptyTextClickListener(SwitchUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.addButton.performClick();
	}
}
