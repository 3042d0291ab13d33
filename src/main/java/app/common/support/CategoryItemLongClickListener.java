/*
 * Long-pressing a category stores "locked" under its id plus "_v" in parentalPrefs, the key
 * CategoryCallback and SearchTextWatcher filter on. The activity is then recreated so the lists
 * are built again.
 */
package app.common.support;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;
import com.fennovex.net.VodActivity;
import java.util.HashMap;

/** Locks the category: it and its VODs leave the lists until the hub's Unlock All. */
public class CategoryItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final VodActivity activity;

	public CategoryItemLongClickListener(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> _parent, View _view, int _position, long _id) {
		HashMap<String, Object> category = activity.categories.get(_position);
		activity.parentalPrefs.edit().putString(category.get("category_id").toString().concat("_v"), "locked").commit();
		Toast.makeText(activity, category.get("category_name") + " locked", Toast.LENGTH_SHORT).show();
		activity.recreate();
		// Returning true consumes the long press, so no ordinary item click follows it.
		return true;
	}
}
