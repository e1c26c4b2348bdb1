package app.fragment.animation;

import android.os.Parcel;

/**
 * Enter, exit, pop-enter and pop-exit animation resources of fragment transactions; 0 means none.
 */
public class FragmentAnimator {
    public int enter;
    public int exit;
    public int popEnter;
    public int popExit;

    public FragmentAnimator() {
    }

    /** Reads the four resources in the order DefaultFragmentAnimator writes them. */
    public FragmentAnimator(Parcel in) {
        enter = in.readInt();
        exit = in.readInt();
        popEnter = in.readInt();
        popExit = in.readInt();
    }
}
