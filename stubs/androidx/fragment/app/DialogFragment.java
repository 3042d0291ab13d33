// Stand-in for androidx's DialogFragment (Google's repository is not reached here): a platform DialogFragment.
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
}
