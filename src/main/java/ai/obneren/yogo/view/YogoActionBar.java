/*
 * Custom action bar that inflates a fixed layout, sizes a status-bar spacer to the system status
 * bar height, and then builds up to five optional slots from styled attributes. The slots are
 * start, second start, title, second end and end, and each is inflated from a layout resource into
 * the inner ConstraintLayout. Once all slots exist, one ConstraintSet pins them: start at the
 * left, second start after it, title centered across the container, end at the right, and second
 * end before end. Every pinned slot is centered vertically. The setters afterward act only on
 * slots that were inflated, and the text setters only when the slot is an AppCompatTextView.
 */
package ai.obneren.yogo.view;

import ai.obneren.yogo.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.common.AppUtils;
import app.util.MediaUtils;

public class YogoActionBar extends FrameLayout {

    /**
     * Set in the constructor; each slot field stays null when its layout attribute is missing.
     */
    public View statusBarView;
    public ConstraintLayout container;
    public View startView;
    public View secondStartView;
    public View endView;
    public View titleView;
    public View secondEndView;



    public YogoActionBar(@NonNull Context context) {
        this(context, null);
    }

    public YogoActionBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public YogoActionBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is attached to this view, so the lookups that follow search inside it.
        View view = FrameLayout.inflate(context, R.layout.action_bar, this);
        container = view.findViewById(R.id.container);
        statusBarView = view.findViewById(R.id.statusBarView);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        Resources resources = getContext().getResources();
        // Looks up the platform status bar dimension by name; if it is not found, the id is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        layoutParams.height = context.getResources().getDimensionPixelSize(resourceId);
        // The spacer only reserves height, so a width of 1 pixel is enough.
        layoutParams.width = 1;

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.YogoActionBar);
        try {
            // Each call passes the styleable indices for one slot's layout, text, drawable and
            // color; startView, for example, uses 14, 15, 13 and 12. The call order decides the
            // order in which views are added to the container.
            startView = inflateItem(a, 14, 15, 13, 12);
            secondStartView = inflateItem(a, 10, 11, 9, 8);

            titleView = inflateItem(a, 18, 19, 17, 16);

            secondEndView = inflateItem(a, 2, 3, 1, 0);
            endView = inflateItem(a, 6, 7, 5, 4);
        } finally {
            // Recycling sits in finally, so the TypedArray is returned even if inflation throws.
            a.recycle();
        }


        // 10dp converted to pixels, used as the gap between each paired slot and its neighbour.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getContext().getResources().getDisplayMetrics());

        ConstraintSet constraintSet = new ConstraintSet();
        // clone copies constraints for every current child of the container, including the slots
        // just added, which is why inflateItem gives each slot an id first.
        constraintSet.clone(container);

        if (startView != null) {
            constraintSet.connect(startView.getId(), ConstraintSet.START, container.getId(), ConstraintSet.START);
            constraintSet.connect(startView.getId(), ConstraintSet.TOP, container.getId(), ConstraintSet.TOP);
            constraintSet.connect(startView.getId(), ConstraintSet.BOTTOM, container.getId(), ConstraintSet.BOTTOM);
        }

        // The second start slot is only anchored when a start slot exists; without one it gets no
        // constraints here.
        if (secondStartView != null && startView != null) {
            constraintSet.connect(secondStartView.getId(), ConstraintSet.START, startView.getId(), ConstraintSet.END, margin);
            constraintSet.connect(secondStartView.getId(), ConstraintSet.TOP, container.getId(), ConstraintSet.TOP);
            constraintSet.connect(secondStartView.getId(), ConstraintSet.BOTTOM, container.getId(), ConstraintSet.BOTTOM);
        }

        if (titleView != null) {
            // Constraining both start and end to the container centers the title horizontally.
            constraintSet.connect(titleView.getId(), ConstraintSet.END, container.getId(), ConstraintSet.END);
            constraintSet.connect(titleView.getId(), ConstraintSet.START, container.getId(), ConstraintSet.START);
            constraintSet.connect(titleView.getId(), ConstraintSet.TOP, container.getId(), ConstraintSet.TOP);
            constraintSet.connect(titleView.getId(), ConstraintSet.BOTTOM, container.getId(), ConstraintSet.BOTTOM);
        }


        // The second end slot sits to the left of the end slot, separated by the margin.
        if (secondEndView != null && endView != null) {
            constraintSet.connect(secondEndView.getId(), ConstraintSet.END, endView.getId(), ConstraintSet.START, margin);
            constraintSet.connect(secondEndView.getId(), ConstraintSet.TOP, container.getId(), ConstraintSet.TOP);
            constraintSet.connect(secondEndView.getId(), ConstraintSet.BOTTOM, container.getId(), ConstraintSet.BOTTOM);
        }

        if (endView != null) {
            // The end slot is inset from the right edge by MediaUtils.dpToPx(16).
            constraintSet.connect(endView.getId(), ConstraintSet.END, container.getId(), ConstraintSet.END, MediaUtils.dpToPx(16.0F));
            constraintSet.connect(endView.getId(), ConstraintSet.TOP, container.getId(), ConstraintSet.TOP);
            constraintSet.connect(endView.getId(), ConstraintSet.BOTTOM, container.getId(), ConstraintSet.BOTTOM);
        }
        // applyTo writes all the connections to the children, so it must come after every connect
        // call.
        constraintSet.applyTo(container);
    }

    /**
     * 更具属性填充布局
     *
     * @param a      TypedArray
     * @param layout 其中view布局id
     * @param text   View的text属性
     * @param drawable  TextView的Drawable
     * @param color TextView的颜色
     * @return 添加过的View
     */
    public final View inflateItem(TypedArray a, int layout, int text, int drawable, int color) {
        View view = null;
        // If the attribute is absent or resolves to id 0, nothing is added and the method returns
        // null.
        if (a.hasValue(layout)) {
            int id = a.getResourceId(layout, 0);
            if (id != 0) {
                // Inflating with a null root drops the item root's layout_ attributes; addView
                // then gives it ConstraintLayout's default wrap_content params.
                view = FrameLayout.inflate(getContext(), id, null);
                // Text views take text, color and a start compound drawable.
                if (view instanceof AppCompatTextView) {
                    if (a.hasValue(text)) {
                        String content = a.getString(text);
                        ((AppCompatTextView) view).setText(content);
                    }

                    if (a.hasValue(color)) {
                        // Black is only the fallback passed to getColor.
                        int textColor = a.getColor(color, Color.BLACK);
                        ((AppCompatTextView) view).setTextColor(textColor);
                    }


                    if (a.hasValue(drawable)) {
                        int drawableId = a.getResourceId(drawable, 0);
                        if (drawableId != 0) {
                            Drawable drawable_ = AppUtils.loadDrawableResource(getContext(), drawableId);
                            ((AppCompatTextView) view).setCompoundDrawablesRelative(drawable_, null, null, null);
                        }
                    }
                } else if (view instanceof AppCompatImageView) {
                    if (a.hasValue(drawable)) {
                        int drawableId = a.getResourceId(drawable, 0);
                        if (drawableId != 0)
                            ((AppCompatImageView) view).setImageResource(drawableId);
                    }
                }

            }
            if (view != null) {
                container.addView(view);
                // A freshly generated id is needed because ConstraintSet clone and connect address
                // views by id.
                view.setId(View.generateViewId());
            }
        }
        return view;
    }


    public void setTitle(String title) {
        // Does nothing when there is no title slot or it is not a text view; the start and end
        // text setters follow the same rule.
        if (titleView instanceof AppCompatTextView) {
            ((AppCompatTextView) titleView).setText(title);
        }
    }


    public void setStartText(String text) {
        if (startView instanceof AppCompatTextView) {
            ((AppCompatTextView) startView).setText(text);
        }
    }

    public void setEndText(String text) {
        if (endView instanceof AppCompatTextView) {
            ((AppCompatTextView) endView).setText(text);
        }
    }


    public void setStartClickListener(@NonNull OnClickListener startClick) {
        if (startView != null) {
            startView.setOnClickListener(startClick);
        }
    }


    public void setSecondStartClickListener(@Nullable OnClickListener secondStartClick) {
        if (secondStartView != null) {
            secondStartView.setOnClickListener(secondStartClick);
        }
    }

    public void setTitleClickListener(@Nullable OnClickListener secondStartClick) {
        if (titleView != null)
            titleView.setOnClickListener(secondStartClick);
    }

    public void setSecondEndClickListener(@Nullable OnClickListener secondEndClick) {
        if (secondEndView != null)
            secondEndView.setOnClickListener(secondEndClick);
    }

    public void setEndClickListener(@Nullable OnClickListener endClick) {
        if (endView != null)
            AppUtils.setThrottledClickListener(endView, endClick);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the end slot is enabled or disabled; super is not called, so this view's own
        // enabled flag is left unchanged.
        if (endView != null)
            endView.setEnabled(enabled);
    }

    public void setEndVisibility(int visibility) {
        if (endView != null) {
            endView.setVisibility(visibility);
        }
    }
}
