package client.main.app;

import c.d.c.d0.a_2;
import com.fennovex.net.EpgActivity;
import java.util.ArrayList;
import java.util.HashMap;

public class ChannelListToken extends a_2<ArrayList<HashMap<String, Object>>> {
	public ChannelListToken(EpgActivity a) { super(); }
}
