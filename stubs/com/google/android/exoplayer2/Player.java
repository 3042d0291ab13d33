// Stand-in for ExoPlayer's Player (obfuscated c.d.b.a.q0); a_2 is its EventListener.
package c.d.b.a;

public interface q0 {
	interface a_2 {
		void a(boolean playWhenReady, int playbackState);

		void a(c.d.b.a.h1.g0 trackGroups, c.d.b.a.j1.h trackSelections);

		void a(n0 parameters);

		void a(x0 timeline, int reason);

		void a(x0 timeline, Object manifest, int reason);

		void a(z error);

		void a(boolean isLoading);

		void b();

		void b(int reason);

		void b(boolean shuffle);

		void c(int repeatMode);

		void c(boolean isPlaying);

		void d(int reason);
	}
}
