// Wrapper under the obfuscated name c.b.a.s.g.g for Glide 3.7.0's SimpleTarget: a(resource, animation) = onResourceReady.
package c.b.a.s.g;

import c.b.a.s.f.c_2;

public abstract class g<T> {
	public abstract void a(Object resource, c_2 animation);
}
