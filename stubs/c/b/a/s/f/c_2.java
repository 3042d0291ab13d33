// Wrapper under the obfuscated name c.b.a.s.f.c_2 for Glide 3.7.0's GlideAnimation, handed to a target.
package c.b.a.s.f;

public interface c_2 {
}
