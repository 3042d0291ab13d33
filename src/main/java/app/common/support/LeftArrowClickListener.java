package app.common.support;

import android.view.View;
import com.fennovex.net.VodActivity;

public class LeftArrowClickListener implements View.OnClickListener {
	public final VodActivity a;

	public LeftArrowClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		int i = (int) a.categoryIndex - 1;
		if (i >= 0) {
			a.categoryList.performItemClick(null, i, i);
			a.categoryList.setSelection(i);
		}
	}
}
