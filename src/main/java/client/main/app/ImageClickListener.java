package client.main.app;

import android.view.View;
import com.fennovex.net.EpgActivity;

public class ImageClickListener implements View.OnClickListener {
	public final EpgActivity a;

	public ImageClickListener(EpgActivity a) { this.a = a; }

	@Override
	public void onClick(View _view) {
		a.searchBox.setVisibility(View.VISIBLE);
		a.searchBox.setEnabled(true);
		a.searchBox.requestFocus();
	}
}
