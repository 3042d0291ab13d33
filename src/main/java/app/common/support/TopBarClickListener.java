package app.common.support;

import android.view.View;
import android.widget.Toast;
import com.fennovex.net.VodActivity;

/** The header row: a press shows the header's full text. */
public class TopBarClickListener implements View.OnClickListener {
	public final VodActivity activity;

	public TopBarClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		Toast.makeText(activity, activity.titleText.getText(), Toast.LENGTH_SHORT).show();
	}
}
