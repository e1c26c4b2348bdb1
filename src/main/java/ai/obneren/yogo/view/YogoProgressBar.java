/*
 * A ProgressBar that defaults to the platform's small progress style and starts out indeterminate,
 * so it spins without tracking any value.
 */
package ai.obneren.yogo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The app's spinning busy indicator.
 */
public class YogoProgressBar extends ProgressBar {

    public YogoProgressBar(Context context) {
        this(context, null);
    }

    public YogoProgressBar(Context context, AttributeSet attrs) {
        // With no style attribute given, the platform's small bar style is the default.
        this(context, attrs, android.R.attr.progressBarStyleSmall);
    }

    public YogoProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
