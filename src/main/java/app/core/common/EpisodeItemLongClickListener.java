/*
 * Long-press menu for an episode: a dialog titled with the episode title lists activity.menuItems;
 * choice 0 clicks the favourite icon, choice 1 starts a DownloadTask on the address from
 * EpisodeItemClickListener.url.
 */
package app.core.common;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import com.fennovex.net.SeriesinfoActivity;
import java.io.File;

public class EpisodeItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final SeriesinfoActivity activity;

	public EpisodeItemLongClickListener(SeriesinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> _parent, View _view, final int _position, long _id) {
		activity.dialogBuilder.setTitle(activity.episodes.get(_position).get("title").toString()).setItems(activity.menuItems.toArray(new String[0]), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				// The indexes 0 and 1 must match the order of the entries in activity.menuItems.
				if (_which == 0) {
					activity.favouriteIcon.performClick();
				} else if (_which == 1) {
					activity.episodeName = activity.episodes.get(_position).get("title").toString();
					// Creates the balance_iptv folder under external storage first; mkdirs just
					// returns false when it already exists.
					new File(AppUtil.getExternalStorageDir() + "/balance_iptv/").mkdirs();
					activity.seasonList.setEnabled(false);
					SeriesinfoActivity.DownloadTask task = activity.new DownloadTask();
					// Keeping the task as the status text's tag leaves the running download
					// reachable from that view.
					activity.statusText.setTag(task);
					task.execute(EpisodeItemClickListener.url(activity, _position));
				}
			}
		}).create().show();
		return true;
	}
}
