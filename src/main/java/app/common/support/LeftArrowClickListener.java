/*
 * Steps to the previous category by simulating a click on that row through the list's item click
 * handler. From row 0, or from -1 after a search (giving -2), nothing happens.
 */
package app.common.support;

import android.view.View;
import com.fennovex.net.VodActivity;

public class LeftArrowClickListener implements View.OnClickListener {
	public final VodActivity activity;

	public LeftArrowClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		int i = (int) activity.categoryIndex - 1;
		if (i >= 0) {
			activity.categoryList.performItemClick(null, i, i);
			activity.categoryList.setSelection(i);
		}
	}
}
