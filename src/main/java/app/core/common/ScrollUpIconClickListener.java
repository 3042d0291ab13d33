/*
 * Scrolls the series details up, with animation, by half of the scroll view's height; a 600 px
 * tall view moves back 300 px.
 */
package app.core.common;

import android.view.View;
import com.fennovex.net.SeriesinfoActivity;

public class ScrollUpIconClickListener implements View.OnClickListener {
	public final SeriesinfoActivity activity;

	public ScrollUpIconClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.detailsScroll.smoothScrollBy(0, -activity.detailsScroll.getHeight() / 2);
	}
}
