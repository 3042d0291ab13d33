package app.core.common;

import com.fennovex.net.SeriesinfoActivity;

public class ImageView9FocusListener extends ScaleFocusListener {
	public ImageView9FocusListener(SeriesinfoActivity activity) { super(activity); }
}
