// Wrapper under the obfuscated name c.d.c.e_2 for Gson (served, used for real): a(json, type) = fromJson, a(obj) = toJson.
package c.d.c;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Type;

public class e_2 {
	private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

	public <T> T a(String json, Type type) {
		return gson.fromJson(json, type);
	}

	public String a(Object src) {
		return gson.toJson(src);
	}
}
