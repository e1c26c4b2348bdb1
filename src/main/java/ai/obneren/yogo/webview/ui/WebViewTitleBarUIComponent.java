/*
 * A ConstraintLayout title bar that finds its back button, title and right text by id once
 * inflation finishes. Its setters take colours as strings for Color.parseColor. Every setter uses
 * those child fields, so none may be called before onFinishInflate has run.
 */
package ai.obneren.yogo.webview.ui;

import ai.obneren.yogo.R;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class WebViewTitleBarUIComponent extends ConstraintLayout {
    public WebViewTitleBarUIComponent(Context context) {
        super(context);
    }

    public WebViewTitleBarUIComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewTitleBarUIComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageView backButton;
    public TextView titleText, rightText;

    /**
     * A null listener is ignored, which leaves any existing listener on the back button in place.
     */
    public void setBackClickListener(View.OnClickListener onClickListener) {
        if (null != onClickListener) {
            backButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * Children declared in XML are only attached after inflation completes, so the lookups happen
     * here and not in the constructors.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        backButton = findViewById(R.id.backButton);
        titleText = findViewById(R.id.titleText);
        rightText = findViewById(R.id.rightText);
    }
    /** "close" shows the close icon on the back button; the icon is tinted with the colour. */
    public void setBackImage(String value, String color) {
        if ("close".equals(value)) {
            backButton.setImageResource(R.drawable.ic_controls_fullscreen_close);
        }
        // The tint is applied for any value. Color.parseColor accepts forms such as "#RRGGBB" or
        // "#AARRGGBB" and throws IllegalArgumentException for a string it cannot parse, as do the
        // other colour setters below.
        backButton.setColorFilter(Color.parseColor(color));
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setRightTextColor(String color) {
        rightText.setTextColor(Color.parseColor(color));
    }
    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitleColor(String color) {
        titleText.setTextColor(Color.parseColor(color));
    }
}
