package app.common.support;

import c.d.c.d0.a_2;
import com.fennovex.net.VodActivity;
import java.util.ArrayList;
import java.util.HashMap;

public class CategoryListToken extends a_2<ArrayList<HashMap<String, Object>>> {
	public CategoryListToken(VodActivity a) {
		super();
	}
}
