/*
 * Filters on every change of the search text. onTextChanged reloads the cached "vod" list, drops
 * items in locked categories and items whose name lacks the text, then hands the rest to
 * CategoryItemClickListener.show. The other two callbacks do nothing.
 */
package app.common.support;

import android.text.Editable;
import android.text.TextWatcher;
import com.google.gson.Gson;
import com.fennovex.net.VodActivity;
import com.fennovex.net2.R;

/** Shows the unlocked VODs whose name holds the text; empty text shows them all. */
public class SearchTextWatcher implements TextWatcher {
	public final VodActivity activity;

	public SearchTextWatcher(VodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence _s, int _start, int _count, int _after) {
	}

	@Override
	public void onTextChanged(CharSequence _s, int _start, int _before, int _count) {
		// Both sides are lower-cased, so the match ignores case: "mat" finds "The Matrix".
		String q = _s.toString().toLowerCase();
		// -1 means no category is selected; the right arrow then goes to row 0 and the left arrow
		// does nothing.
		activity.categoryIndex = -1;
		activity.vods = new Gson().fromJson(activity.cachePrefs.getString("vod", "[]"), new VodListToken(activity).getType());
		for (int i = activity.vods.size() - 1; i >= 0; i--) {
			if (activity.parentalPrefs.getString(activity.vods.get(i).get("category_id").toString().concat("_v"), "").equals("locked")
					|| !activity.vods.get(i).get("name").toString().toLowerCase().contains(q)) {
				activity.vods.remove(i);
			}
		}
		// A non-empty query is shown as typed, in its original case.
		CategoryItemClickListener.show(activity, q.isEmpty() ? activity.getString(R.string.all_vods) : _s.toString());
	}

	@Override
	public void afterTextChanged(Editable _s) {
	}
}
