package app.common.support;

import android.view.View;
import android.widget.Toast;
import com.fennovex.net.VodActivity;

/** The header row: a press shows the header's full text. */
public class TopBarClickListener implements View.OnClickListener {
	public final VodActivity a;

	public TopBarClickListener(VodActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		Toast.makeText(a, a.titleText.getText(), Toast.LENGTH_SHORT).show();
	}
}
