package app.common.support;

import android.view.View;
import com.fennovex.net.VodActivity;

public class RightArrowClickListener implements View.OnClickListener {
	public final VodActivity a;

	public RightArrowClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		int i = (int) a.categoryIndex + 1;
		if (i < a.categories.size()) {
			a.categoryList.performItemClick(null, i, i);
			a.categoryList.setSelection(i);
		}
	}
}
