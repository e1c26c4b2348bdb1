/*
 * Fragment animator preset with this library's enter, exit, pop-enter and pop-exit animation
 * resources, and Parcelable so it can be saved and restored.
 */
package app.fragment.animation;

import ai.obneren.base.R;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultFragmentAnimator extends FragmentAnimator implements Parcelable {

    public DefaultFragmentAnimator() {
        enter = R.anim.v_fragment_enter;
        exit = R.anim.v_fragment_exit;
        popEnter = R.anim.v_fragment_pop_enter;
        popExit = R.anim.v_fragment_pop_exit;
    }

    public static final Creator<DefaultFragmentAnimator> CREATOR = new Creator<DefaultFragmentAnimator>() {

        @Override
        public DefaultFragmentAnimator createFromParcel(Parcel source) {
            return new DefaultFragmentAnimator(source);
        }

        @Override
        public DefaultFragmentAnimator[] newArray(int size) {
            return new DefaultFragmentAnimator[size];
        }
    };

    /**
     * Writes the four resource ids in the order enter, exit, popEnter, popExit, and the reading
     * side reached through super(in) has to consume them in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enter);
        dest.writeInt(exit);
        dest.writeInt(popEnter);
        dest.writeInt(popExit);
    }

    /**
     * CREATOR uses this constructor to rebuild an animator from a parcel, and it leaves field
     * setup to the superclass.
     */
    public DefaultFragmentAnimator(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }
}
