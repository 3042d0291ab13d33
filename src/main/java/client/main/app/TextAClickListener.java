package client.main.app;

import android.view.View;
import com.fennovex.net.EpgActivity;

public class TextAClickListener implements View.OnClickListener {
	public final EpgActivity a;

	public TextAClickListener(EpgActivity a) { this.a = a; }

	@Override
	public void onClick(View _view) {
		a.favouriteIcon.performClick();
	}
}
