/*
 * Click handler that passes a null category id, an empty string and the localized all-channels
 * title to StreamCallback.show, the same call made after locking a category.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;
import com.fennovex.net2.R;

public class BlueButtonListener implements View.OnClickListener {
	public final LiveActivity activity;

	public BlueButtonListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		StreamCallback.show(activity, null, "", activity.getString(R.string.all_channels));
	}
}
