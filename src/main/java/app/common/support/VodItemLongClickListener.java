package app.common.support;

import com.fennovex.net.VodActivity;

/**
 * Same long-press toggle as GridItemLongClickListener, with nothing overridden.
 */
public class VodItemLongClickListener extends GridItemLongClickListener {
	public VodItemLongClickListener(VodActivity activity) {
		super(activity);
	}
}
