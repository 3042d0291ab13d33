package app.core.common;

import com.fennovex.net.SeriesinfoActivity;

public class ImageView8FocusListener extends ScaleFocusListener {
	public ImageView8FocusListener(SeriesinfoActivity activity) { super(activity); }
}
