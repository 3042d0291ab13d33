package app.core.common;

import android.view.View;
import com.fennovex.net.LiveActivity;

public class SelectedIndexClickListener implements View.OnClickListener {
	public final LiveActivity a;

	public SelectedIndexClickListener(LiveActivity a) {
		this.a = a;
	}

	@Override
	public void onClick(View _view) {
		a.channelGridView.setSelection((int) Double.parseDouble(a.selectedIndexText.getText().toString()) - 1);
		a.channelGridView.requestFocus();
	}
}
