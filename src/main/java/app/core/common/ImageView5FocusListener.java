package app.core.common;

import com.fennovex.net.SeriesinfoActivity;

public class ImageView5FocusListener extends ScaleFocusListener {
	public ImageView5FocusListener(SeriesinfoActivity activity) { super(activity); }
}
