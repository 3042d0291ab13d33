package client.main.app;

import com.fennovex.net.EpgActivity;

/** Answers the guide requests the listeners send on extraRequester. */
public class ExtraCallback extends SimpleTableCallback {
	public ExtraCallback(EpgActivity activity) { super(activity); }
}
