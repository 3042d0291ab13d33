// Wrapper under the obfuscated name c.d.c.d0.a_2 for Gson's TypeToken: captures the type argument into b.
package c.d.c.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
	public final Type b;

	protected a_2() {
		b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}
}
