/*
 * Builds its list from selector.rendererTypes and selector.languages. On a pick it stores the
 * chosen coordinates in selector.override, and a dismissal is passed on to the listener given to
 * newInstance.
 */
package app.core.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import java.util.ArrayList;

/** Lists the audio and subtitle tracks the player knows; choosing one makes it the selector's override. */
public class TrackSelectionDialog extends DialogFragment {
	public DefaultTrackSelector selector;
	public DialogInterface.OnDismissListener listener;

	public static TrackSelectionDialog newInstance(DefaultTrackSelector selector, DialogInterface.OnDismissListener l) {
		TrackSelectionDialog d = new TrackSelectionDialog();
		d.selector = selector;
		d.listener = l;
		return d;
	}

	@Override
	public Dialog onCreateDialog(Bundle state) {
		ArrayList<String> labels = new ArrayList<>();
		ArrayList<int[]> tracks = new ArrayList<>();
		// A null rendererTypes gives an empty list.
		for (int r = 0; selector.rendererTypes != null && r < selector.rendererTypes.length; r++) {
			int type = selector.rendererTypes[r];
			// Only renderer types 1 and 3 are listed, as audio and subtitles; the groups of every
			// other type are skipped.
			for (int g = 0; (type == 1 || type == 3) && g < selector.languages[r].length; g++) {
				for (int t = 0; t < selector.languages[r][g].length; t++) {
					String lang = selector.languages[r][g][t];
					// A track with no language is shown by its 1-based number, for example "Track
					// 2".
					labels.add((type == 1 ? "Audio: " : "Subtitles: ") + (lang == null ? "Track " + (t + 1) : lang));
					// tracks runs parallel to labels, so the picked index maps to its {renderer,
					// group, track}.
					tracks.add(new int[] {r, g, t});
				}
			}
		}
		return new AlertDialog.Builder(getActivity()).setTitle("Audio & subtitles")
				.setItems(labels.toArray(new String[0]), (dialog, which) -> selector.override = tracks.get(which)).create();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// The fragment's own dismissal runs first, then the caller's listener.
		listener.onDismiss(dialog);
	}
}
