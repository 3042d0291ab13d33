/*
 * Reads titleTextView when pressed, so the toast shows whatever text VodInfoResponseCallback last
 * set there.
 */
package app.common.core;

import android.view.View;
import android.widget.Toast;
import com.fennovex.net.VodInfoActivity;

/** The title: a press shows its full text. */
public class VodInfoTitleClickListener implements View.OnClickListener {
	public final VodInfoActivity activity;

	public VodInfoTitleClickListener(VodInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		Toast.makeText(activity, activity.titleTextView.getText(), Toast.LENGTH_SHORT).show();
	}
}
