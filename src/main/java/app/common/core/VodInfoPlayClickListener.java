package app.common.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.fennovex.net.VodInfoActivity;

/** Opens the device player on the stream URL once the details are loaded. */
public class VodInfoPlayClickListener implements View.OnClickListener {
	public final VodInfoActivity a;

	public VodInfoPlayClickListener(VodInfoActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		if (!a.auxText.isEmpty()) {
			a.viewIntent.setAction(Intent.ACTION_VIEW);
			a.viewIntent.setDataAndType(Uri.parse(a.auxText), "video/*");
			a.startActivity(a.viewIntent);
		}
	}
}
