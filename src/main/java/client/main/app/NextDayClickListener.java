/*
 * Moves the shown day forward by one, then clicks the date so that the date text and the guide
 * both reload for the new day.
 */
package client.main.app;

import android.view.View;
import com.fennovex.net.EpgActivity;
import java.util.Calendar;

public class NextDayClickListener implements View.OnClickListener {
	public final EpgActivity activity;

	public NextDayClickListener(EpgActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View _view) {
		activity.displayCalendar.add(Calendar.DAY_OF_MONTH, 1);
		activity.programDate.performClick();
	}
}
