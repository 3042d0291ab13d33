package client.main.app;

import android.view.View;
import com.fennovex.net.EpgActivity;
import com.fennovex.net2.R;

public class ButtonTClickListener implements View.OnClickListener {
	public final EpgActivity a;

	public ButtonTClickListener(EpgActivity a) { this.a = a; }

	@Override
	public void onClick(View _view) {
		a.favouriteList.setAdapter(a.new FavouriteAdapter(a.favourites));
		a.favouriteList.setVisibility(View.VISIBLE);
		a.channelList.setVisibility(View.GONE);
		a.channelsTitle.setText(a.getString(R.string.favourites) + " (" + a.favourites.size() + ")");
	}
}
