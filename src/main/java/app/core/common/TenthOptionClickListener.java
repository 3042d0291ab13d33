/*
 * Asks for confirmation, then clears every entry in the parental preferences, which unlocks all
 * locked categories.
 */
package app.core.common;

import android.content.DialogInterface;
import android.view.View;


import com.fennovex.net.SettingsActivity;

public class TenthOptionClickListener implements View.OnClickListener {
	public final SettingsActivity activity;

	public TenthOptionClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.secondDialogBuilder.setTitle("Unlock all categories?").setMessage("Categories locked in Live TV, TV Guide and Movies will show again.").setPositiveButton("Unlock", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				// clear removes every key in that store, not only the "_l" lock flags, and commit
				// writes synchronously before the message appears.
				activity.parentalPrefs.edit().clear().commit();
				AppUtil.showMessage(activity, "All categories unlocked");
			}
		}).setNegativeButton("Cancel", null).create().show();
	}
}
