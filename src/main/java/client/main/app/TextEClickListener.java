package client.main.app;

import android.view.View;
import com.fennovex.net.EpgActivity;
import java.util.Calendar;

public class TextEClickListener implements View.OnClickListener {
	public final EpgActivity a;

	public TextEClickListener(EpgActivity a) { this.a = a; }

	@Override
	public void onClick(View _view) {
		a.displayCalendar.add(Calendar.DAY_OF_MONTH, -1);
		a.programDate.performClick();
	}
}
