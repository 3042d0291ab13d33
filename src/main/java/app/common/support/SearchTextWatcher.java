package app.common.support;

import android.text.Editable;
import android.text.TextWatcher;
import com.google.gson.Gson;
import com.fennovex.net.VodActivity;
import com.fennovex.net2.R;

/** Shows the unlocked VODs whose name holds the text; empty text shows them all. */
public class SearchTextWatcher implements TextWatcher {
	public final VodActivity a;

	public SearchTextWatcher(VodActivity a) {
		this.a = a;
	}

	@Override
	public void beforeTextChanged(CharSequence _s, int _start, int _count, int _after) {
	}

	@Override
	public void onTextChanged(CharSequence _s, int _start, int _before, int _count) {
		String q = _s.toString().toLowerCase();
		a.categoryIndex = -1;
		a.vods = new Gson().fromJson(a.cachePrefs.getString("vod", "[]"), new VodListToken(a).getType());
		for (int i = a.vods.size() - 1; i >= 0; i--) {
			if (a.parentalPrefs.getString(a.vods.get(i).get("category_id").toString().concat("_v"), "").equals("locked")
					|| !a.vods.get(i).get("name").toString().toLowerCase().contains(q)) {
				a.vods.remove(i);
			}
		}
		CategoryItemClickListener.show(a, q.isEmpty() ? a.getString(R.string.all_vods) : _s.toString());
	}

	@Override
	public void afterTextChanged(Editable _s) {
	}
}
