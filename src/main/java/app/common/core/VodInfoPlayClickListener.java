package app.common.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.fennovex.net.VodInfoActivity;

/** Opens the device player on the stream URL once the details are loaded. */
public class VodInfoPlayClickListener implements View.OnClickListener {
	public final VodInfoActivity activity;

	public VodInfoPlayClickListener(VodInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		if (!activity.streamUrl.isEmpty()) {
			activity.viewIntent.setAction(Intent.ACTION_VIEW);
			activity.viewIntent.setDataAndType(Uri.parse(activity.streamUrl), "video/*");
			activity.startActivity(activity.viewIntent);
		}
	}
}
