/*
 * Title bar that inflates a layout into this ConstraintLayout and keeps references to its left
 * icon, left text, centre title, right icon and right text. The constructor looks up all five
 * views, and the setters then change their images, text, visibility and click listeners. Left text
 * and left icon swap places: setting left text shows the text and hides the icon. Right text is
 * made visible when a click listener is set on it.
 */
package ai.obneren.base.widget;

import ai.obneren.base.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 显示标题
 */
public class YGTitleBar extends ConstraintLayout {

    public ImageView leftIcon;
    public TextView titleText;
    public ImageView rightIcon;
    public TextView leftText;
    public TextView rightText;

    public YGTitleBar(Context context) {
        this(context, null);
    }

    public YGTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YGTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated children to the bar and returns the bar,
        // so findViewById searches those children. An id missing from the layout leaves its field
        // null, and the matching setter then throws NullPointerException.
        View layout = inflate(getContext(), R.layout.item_layout_title_bar, this);
        leftIcon = layout.findViewById(R.id.iltb_left_icon);
        titleText = layout.findViewById(R.id.iltb_center);
        rightIcon = layout.findViewById(R.id.iltb_right_icon);
        leftText = layout.findViewById(R.id.iltb_left_text);
        rightText = layout.findViewById(R.id.iltb_right_text);
    }

    /**
     * 获取左侧 icon
     */
    public ImageView getLeftIcon() {
        return leftIcon;
    }

    /**
     * 获取右侧ICON
     */
    public ImageView getRightIcon() {
        return rightIcon;
    }

    /**
     * 获取右侧文本
     */
    public TextView getRightText() {
        return rightText;
    }

    /**
     * 获取标题文本
     */
    public TextView getTitleText() {
        return titleText;
    }

    /**
     * 设置左侧 icon
     */
    public void setLeftIcon(@DrawableRes int image) {
        // Only changes the image, so an icon hidden by setLeftText stays hidden.
        leftIcon.setImageResource(image);
    }

    /**
     * 设置左侧文本
     */
    public void setLeftText(String str) {
        leftText.setText(str);
        // The icon is set to GONE, so it takes no space. Nothing in this class makes it visible
        // again.
        leftText.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.GONE);
    }

    /**
     * 设置左侧文本点击事件
     */
    public void setLeftTextClick(OnClickListener listener) {
        leftText.setOnClickListener(listener);
    }

    /**
     * 设置左侧icon 点击事件
     */
    public void setOnLeftIconClick(OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }

    /**
     * 设置右侧 icon点击事件
     */
    public void setOnRightIconClick(OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }

    /**
     * 设置标题右侧按钮 点击事件
     */
    public void setRightButtonClick(OnClickListener listener) {
        // Visibility is changed here and not in setRightButtonText, so setting the text alone does
        // not make it visible.
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(listener);
    }

    /**
     * 设置标题右侧按钮文字
     */
    public void setRightButtonText(String str) {
        // Changes only the text, not its visibility.
        rightText.setText(str);
    }

    /**
     * 设置右侧 icon
     */
    public void setRightIcon(@DrawableRes int image) {
        rightIcon.setImageResource(image);
    }

    /**
     * 设置 标题文本
     */
    public void setTitleText(String str) {
        // Clears fake bold on the title's paint before setting the text, so the title is drawn at
        // normal weight whatever the paint held before.
        titleText.getPaint().setFakeBoldText(false);
        titleText.setText(str);
    }

}
