/*
 * One tab of the bottom bar. It inflates a layout holding an icon, a label and a hidden badge into
 * itself, then sets them from four styleable attributes. When attached inside a BottomBar, it
 * wires throttled click streams for the parent's BottomBarTab children, each passing its child
 * index to BottomBar.onTabSelected, and then reapplies the bar's current selection.
 * BottomBar.setBadgeVisible shows or hides the badge.
 */
package ai.obneren.yogo.view;

import ai.obneren.yogo.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.live.rx.ErrorReportConsumer;
import app.util.MediaUtils;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BottomBarTab extends ConstraintLayout {
    /**
     * Pixel fallbacks for the size and offset attributes, converted from dp once when the class
     * loads.
     */
    public static final int DEFAULT_ICON_SIZE = MediaUtils.dpToPx(24.0F);
    public static final int DEFAULT_ICON_MARGIN = MediaUtils.dpToPx(4.0F);

    public View badgeView;
    public AppCompatImageView icon;
    public AppCompatTextView label;

    public BottomBarTab(Context context) {
        this(context, null);
    }

    public BottomBarTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        setClipToPadding(false);

        // Inflates with this view as parent and attaches the result, so findViewById below
        // searches the inflated children.
        View root = ViewGroup.inflate(context, R.layout.widget_bottom_bar_tab, this);

        icon = root.findViewById(R.id.iv_tab_icon);
        label = root.findViewById(R.id.tv_tab_label);
        badgeView = root.findViewById(R.id.tab_message_count_mark);
        // The badge starts hidden until the bar shows it.
        badgeView.setVisibility(GONE);

        // Attributes are read by raw index into R.styleable.BottomBarTab, so each index used below
        // must match that array.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarTab, defStyleAttr, 0);
        try {
            // attribute 0: icon drawable
            if (a.hasValue(0)) {
                // A resource id of 0 means no drawable, so the layout's own image is kept.
                int iconResId = a.getResourceId(0, 0);
                if (iconResId != 0) {
                    icon.setImageResource(iconResId);
                }
            }
            // attribute 1: icon size
            if (a.hasValue(1)) {
                int iconSize = a.getDimensionPixelSize(1, DEFAULT_ICON_SIZE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) icon.getLayoutParams();
                layoutParams.width = iconSize;
                layoutParams.height = iconSize;
                icon.setLayoutParams(layoutParams);
            }
            // attribute 2: icon vertical offset
            if (a.hasValue(2)) {
                int iconMarginBottom = a.getDimensionPixelSize(2, DEFAULT_ICON_MARGIN);
                // Applied as a translation, so it moves the drawn icon without changing layout
                // measurement.
                icon.setTranslationY(iconMarginBottom);
            }
            // attribute 3: tab title
            if (a.hasValue(3)) {
                String title = a.getString(3);
                label.setText(title);
            }
        } catch (Throwable e) {
            // ignore
        }
        // Any failure in the try is swallowed and the values set before it stay; recycle sits
        // outside the try, so it still runs.
        a.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Timber.d("parent: %s %s", getParent(), label.getText());
        // A tab whose parent is not a BottomBar gets no click handling here.
        ViewParent parent = getParent();
        if (parent instanceof BottomBar) {
            BottomBar bottomBar = (BottomBar) parent;
            int count = bottomBar.getChildCount();
            if(count > 0){
                for (int i = 0; i < count; i++) {
                    View child = bottomBar.getChildAt(i);
                    if (child instanceof BottomBarTab) {
                        // A final copy for the lambda; it is the child index, so any non-tab
                        // children before this one are counted too.
                        int position = i;
                        // throttleFirst passes the first click and drops the rest for 500 ms, so
                        // clicks at 0, 200 and 600 ms give two selections, at 0 and 600. Results
                        // move to the main thread, and any exception from onTabSelected goes to
                        // ErrorReportConsumer.
                        RxView.clicks(child).throttleFirst(500L, TimeUnit.MILLISECONDS, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(o -> bottomBar.onTabSelected(position, o), ErrorReportConsumer.INSTANCE);
                    }
                }

            }
            // Reapplies the selected look, so a tab that attaches after the selection changed
            // still shows the correct state.
            bottomBar.setSelectedTab(bottomBar.currentPosition);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
