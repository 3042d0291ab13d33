// Stand-in for ExoPlayer's AdaptiveTrackSelection (obfuscated c.d.b.a.j1.a_2); d_2 is its Factory.
package c.d.b.a.j1;

public class a_2 {
	public static class d_2 {
		public d_2(c.d.b.a.l1.p bandwidthMeter) {
		}
	}
}
