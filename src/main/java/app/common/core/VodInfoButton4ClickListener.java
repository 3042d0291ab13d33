package app.common.core;

import android.view.View;
import app.core.common.AppUtil;
import com.fennovex.net.VodInfoActivity;
import com.fennovex.net2.R;
import java.io.File;

/** Download: makes DownloadTask's folder, then runs the task, kept on the tag of the button that cancels it. */
public class VodInfoButton4ClickListener implements View.OnClickListener {
	public final VodInfoActivity a;

	public VodInfoButton4ClickListener(VodInfoActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		if (!a.auxText.isEmpty()) {
			new File(AppUtil.getExternalStorageDir().concat("/balance_iptv/")).mkdirs();
			a.button4.setEnabled(false);
			a.playButton.setEnabled(false);
			a.downloadButton.setVisibility(View.VISIBLE);
			a.downloadButton.setEnabled(true);
			a.downloadButton.setText("0% ".concat(a.getString(R.string.cancel)));
			VodInfoActivity.DownloadTask t = a.new DownloadTask();
			a.downloadButton.setTag(t);
			t.execute(a.auxText);
		}
	}
}
