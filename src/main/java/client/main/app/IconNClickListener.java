package client.main.app;

import android.view.View;
import com.fennovex.net.EpgActivity;

public class IconNClickListener implements View.OnClickListener {
	public final EpgActivity a;

	public IconNClickListener(EpgActivity a) { this.a = a; }

	@Override
	public void onClick(View _view) {
		a.finish();
	}
}
