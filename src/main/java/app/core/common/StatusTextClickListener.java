package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class StatusTextClickListener implements View.OnClickListener {
	public final SeriesinfoActivity a;

	public StatusTextClickListener(SeriesinfoActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		((SeriesinfoActivity.DownloadTask) a.statusText.getTag()).cancel(true);
		a.statusText.setText("");
		a.statusText.setVisibility(View.GONE);
		a.seasonList.setEnabled(true);
		AppUtil.showMessage(a, "Download cancelled");
	}
}
