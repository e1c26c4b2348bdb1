/*
 * A plain FrameLayout with no content or behaviour of its own; its three constructors only call
 * FrameLayout's matching constructors.
 */
package ai.obneren.yogo.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The anchor screen's place for the list of banned users.
 */
public class LiveBanUserList extends FrameLayout {

    public LiveBanUserList(Context context) {
        super(context);
    }

    public LiveBanUserList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveBanUserList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
