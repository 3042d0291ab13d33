package app.core.common;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.SeriesinfoActivity;
import java.io.File;

public class EpisodeItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final SeriesinfoActivity a;

	public EpisodeItemLongClickListener(SeriesinfoActivity a) {
		this.a = a;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> _parent, View _view, final int _position, long _id) {
		a.dialogBuilder.setTitle(a.episodes.get(_position).get("title").toString()).setItems(a.menuItems.toArray(new String[0]), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				if (_which == 0) {
					a.imageView5.performClick();
				} else if (_which == 1) {
					a.episodeName = a.episodes.get(_position).get("title").toString();
					new File(AppUtil.getExternalStorageDir() + "/balance_iptv/").mkdirs();
					a.seasonList.setEnabled(false);
					SeriesinfoActivity.DownloadTask t = a.new DownloadTask();
					a.statusText.setTag(t);
					t.execute(EpisodeItemClickListener.url(a, _position));
				}
			}
		}).create().show();
		return true;
	}
}
