package app.core.common;

import com.fennovex.net.SeriesinfoActivity;

public class TextView18FocusListener extends ScaleFocusListener {
	public TextView18FocusListener(SeriesinfoActivity activity) { super(activity); }
}
