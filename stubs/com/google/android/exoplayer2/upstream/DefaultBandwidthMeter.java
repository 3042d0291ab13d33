// Stand-in for ExoPlayer's DefaultBandwidthMeter (obfuscated c.d.b.a.l1.p).
package c.d.b.a.l1;

public class p {
}
