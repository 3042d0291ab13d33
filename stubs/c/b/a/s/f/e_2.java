// Wrapper under the obfuscated name c.b.a.s.f.e_2 for Glide 3.7.0's NoAnimation; b is its factory.
package c.b.a.s.f;

public class e_2 {
	public static final e_2 b = new e_2();
}
