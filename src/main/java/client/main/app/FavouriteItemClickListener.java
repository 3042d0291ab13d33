package client.main.app;

import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.EpgActivity;

public class FavouriteItemClickListener implements AdapterView.OnItemClickListener {
	public final EpgActivity a;

	public FavouriteItemClickListener(EpgActivity a) { this.a = a; }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		a.selectedChannel = a.favourites.get(position);
		a.programDate.performClick();
	}
}
