/*
 * Horizontal bar that lays out tab views and tracks which one is selected. Clicks come from each
 * BottomBarTab, which calls onTabSelected with its child index. That method updates the selected
 * look through setSelectedTab, tells the OnTabSelectedListener whether the tab is new or tapped
 * again, and then records the index in currentPosition. setCurrentItem changes the selection
 * without telling the listener, and state restore uses it; the selected index survives recreation
 * through SavedState.
 */
package ai.obneren.yogo.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import kotlin.Unit;

import timber.log.Timber;

public class BottomBar extends LinearLayout {

    /**
     * Optional; both call sites check it for null before use.
     */
    public OnTabSelectedListener listener;
    /**
     * An index among all children, not only tabs, since tabs report their getChildAt position;
     * starts at 0.
     */
    public int currentPosition;

    @SuppressWarnings("unused")
    public interface OnTabSelectedListener {
        void OnTabSelected(int position, int prevPosition);

        void onTabReselected(int position);
    }

    /**
     * Zero width with weight 1, so every view given these params gets an equal share of the bar's
     * width.
     */
    public LinearLayout.LayoutParams tabLayoutParams;


    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new AccelerateDecelerateInterpolator();
        currentPosition = 0;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        tabLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        tabLayoutParams.weight = 1;
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Bundles the selected index with the framework's own state; onRestoreInstanceState
        // unpacks it.
        return new SavedState(superState, currentPosition);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state object of another type goes straight to the superclass, and the selection is
        // left as it was.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Restores through setCurrentItem, so the listener does not hear a tab switch during
        // restore.
        setCurrentItem(savedState.selectedPosition);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The Unit argument is the click event and is not read. Example: with tab 0 selected, tapping
     * tab 2 calls OnTabSelected(2, 0) and sets currentPosition to 2; tapping tab 2 again calls
     * only onTabReselected(2).
     */
    public void onTabSelected(int position, Unit click) throws Exception {
        Timber.d("onTabSelected: %d, %d",position,currentPosition);
        if(position != currentPosition){
            setSelectedTab(position);

            if (listener != null) {
                // The listener runs before currentPosition is updated, so prevPosition still holds
                // the old index.
                listener.OnTabSelected(position, this.currentPosition);
            }
            currentPosition = position;
        }else{
            if (listener != null) {
                listener.onTabReselected(position);
            }
        }

    }


    /** Selects a tab without telling the listener. */
    public void setCurrentItem(int position) {
        // Unlike onTabSelected, currentPosition is set even when the index is out of range and the
        // look is left unchanged.
        setSelectedTab(position);
        currentPosition = position;
    }

    public void setRedDotVisible(boolean visible) {
        setBadgeVisible(visible);
    }

    /**
     * An index outside 0 to childCount-1 is ignored; children that are not tabs are skipped but
     * still count toward the index.
     */
    public void setSelectedTab(int position) {
        int count = getChildCount();
        if (position >= 0 && position < count) {
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child instanceof BottomBarTab) {
                    child.setSelected(i==position);
                }
            }
        }
    }

    /**
     * Acts only on the third child (index 2), and does nothing when there are fewer than three
     * children or that child is not a BottomBarTab.
     */
    public void setBadgeVisible(boolean visible) {
        if(getChildCount() >= 3) {
            View child = getChildAt(2);
            if (child instanceof BottomBarTab) {
                BottomBarTab tab = ((BottomBarTab) child);
                if(visible){
                    tab.badgeView.setVisibility(VISIBLE);
                }else{
                    tab.badgeView.setVisibility(GONE);
                }
            }
        }

    }


    public static class SavedState extends BaseSavedState {
        public int selectedPosition;

        /**
         * Constructor called from {@link View#onSaveInstanceState()}
         */
        public SavedState(Parcelable superState, int position) {
            super(superState);
            selectedPosition = position;
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        public SavedState(Parcel in) {
            // Must read after super(in), because writeToParcel writes the framework state first
            // and the index last.
            super(in);
            selectedPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(selectedPosition);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
