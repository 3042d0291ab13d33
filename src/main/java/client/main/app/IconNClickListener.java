package client.main.app;

import android.view.View;
import com.fennovex.net.EpgActivity;

public class IconNClickListener implements View.OnClickListener {
	public final EpgActivity activity;

	public IconNClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View _view) {
		activity.finish();
	}
}
