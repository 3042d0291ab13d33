// Wrapper under the obfuscated name c.b.a.o.i.b_2 for Glide 3.7.0's DiskCacheStrategy.
package c.b.a.o.i;

public enum b_2 {
	ALL
}
