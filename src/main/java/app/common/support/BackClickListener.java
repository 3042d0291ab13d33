package app.common.support;

import android.view.View;
import com.fennovex.net.VodActivity;

public class BackClickListener implements View.OnClickListener {
	public final VodActivity a;

	public BackClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.finish();
	}
}
