package app.core.common;

import android.app.Activity;

import c.d.c.d0.a_2;

import java.util.ArrayList;
import java.util.HashMap;

public class AccountListTypeToken extends a_2<ArrayList<HashMap<String, Object>>> {
	public AccountListTypeToken(Activity a) {
		super();
	}
}
