// Stand-in for ExoPlayer's SimpleExoPlayer (obfuscated c.d.b.a.w0): keeps the media source and the play state; decodes nothing.
package c.d.b.a;

import java.util.concurrent.CopyOnWriteArrayList;

public class w0 {
	/** The inner player (c_4) and its listener holders (h). */
	public static class Impl {
		public final CopyOnWriteArrayList<r.a_2> h = new CopyOnWriteArrayList<>();
	}

	public final Impl c_4 = new Impl();
	public c.d.b.a.h1.s source;
	public boolean playing;

	/** prepare(mediaSource) */
	public void a(c.d.b.a.h1.s mediaSource) {
		source = mediaSource;
	}

	/** setPlayWhenReady */
	public void a(boolean play) {
		playing = play;
	}

	/** getPlaybackState: 3 (ready) once a source is set, else 1 (idle). */
	public int c() {
		return source == null ? 1 : 3;
	}

	/** stop(reset) */
	public void c(boolean reset) {
		playing = false;
	}

	/** release(): lets go of the media source. */
	public void release() {
		playing = false;
		source = null;
	}
}
