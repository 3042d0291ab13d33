package app.common.support;

import android.view.View;
import com.fennovex.net.VodActivity;

/**
 * Steps to the next category by simulating a click on that row. Past the last row nothing happens;
 * after a search sets index -1, it goes to row 0.
 */
public class RightArrowClickListener implements View.OnClickListener {
	public final VodActivity activity;

	public RightArrowClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		int i = (int) activity.categoryIndex + 1;
		if (i < activity.categories.size()) {
			activity.categoryList.performItemClick(null, i, i);
			activity.categoryList.setSelection(i);
		}
	}
}
