/*
 * Gives the icon the same action as its label by forwarding the click to thirteenthOptionLabel's
 * listener.
 */
package app.core.common;

import android.view.View;

import com.fennovex.net.SettingsActivity;

public class ThirteenthOptionIconClickListener implements View.OnClickListener {
	public final SettingsActivity activity;

	public ThirteenthOptionIconClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.thirteenthOptionLabel.performClick();
	}
}
