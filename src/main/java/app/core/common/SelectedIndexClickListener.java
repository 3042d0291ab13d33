/*
 * Moves the channel grid to the number typed in the index field, then focuses the grid.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class SelectedIndexClickListener implements View.OnClickListener {
	public final LiveActivity activity;

	public SelectedIndexClickListener(LiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		// The field is 1-based and parsed as a double, so "12" selects position 11 and "3.0"
		// selects position 2. Empty or non-numeric text throws NumberFormatException.
		activity.channelGridView.setSelection((int) Double.parseDouble(activity.selectedIndexText.getText().toString()) - 1);
		activity.channelGridView.requestFocus();
	}
}
