// Stand-in for androidx.core's PermissionChecker: the constant the screens compare with.
package androidx.core.content;

public class PermissionChecker {
	public static final int PERMISSION_GRANTED = 0;
}
