package app.common.support;

import com.fennovex.net.VodActivity;

/**
 * Same item-click handling as GridItemClickListener, with nothing overridden.
 */
public class VodItemClickListener extends GridItemClickListener {
	public VodItemClickListener(VodActivity activity) {
		super(activity);
	}
}
