// Stand-in for the default methods of ExoPlayer's Player.EventListener (obfuscated c.d.b.a.p0), which do nothing.
package c.d.b.a;

public class p0 {
	public static void a(q0.a_2 listener, x0 timeline, int reason) {
	}

	public static void a(q0.a_2 listener, x0 timeline, Object manifest, int reason) {
	}

	public static void a(q0.a_2 listener, int reason) {
	}

	public static void a(q0.a_2 listener, boolean isPlaying) {
	}
}
