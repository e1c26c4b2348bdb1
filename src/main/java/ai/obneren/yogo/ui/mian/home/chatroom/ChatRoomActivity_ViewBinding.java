/*
 * Binds ChatRoomActivity's views from a root view and sends clicks on four views to the activity's
 * OnClick method through debouncing listeners. The constructor must run after the layout is in
 * place, since every lookup is required and fails when its id is absent. unbind undoes the work
 * once: it clears the target's view fields and each stored listener, and a second call throws.
 */
package ai.obneren.yogo.ui.mian.home.chatroom;

import ai.obneren.yogo.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatRoomActivity_ViewBinding implements Unbinder {
    public ChatRoomActivity target;

    /**
     * Each of these four fields keeps a view that got a click listener, held only so unbind can
     * detach that listener again.
     */
    public View view7f090259;
    public View view7f090255;
    public View view7f090258;
    public View view7f090256;

    @UiThread
    public ChatRoomActivity_ViewBinding(ChatRoomActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatRoomActivity_ViewBinding(final ChatRoomActivity target, View source) {
        this.target = target;

        View view;
        target.ll_ban = Utils.findRequiredViewAsType(source, R.id.ll_ban, "field 'll_ban'", LinearLayout.class);
        target.tv_ban_tip = Utils.findRequiredViewAsType(source, R.id.tv_ban_tip, "field 'tv_ban_tip'", TextView.class);
        target.mTopImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mTopImage'", ImageView.class);
        // The view is looked up once and then cast, so a single id fills mScrollTitle and also
        // gets the click listener; the quoted text only names the binding in the error raised when
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.scrollTitle, "field 'mScrollTitle' and method 'OnClick'");
        target.mScrollTitle = Utils.castView(view, R.id.scrollTitle, "field 'mScrollTitle'", TextView.class);
        view7f090259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mStatusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
        view = Utils.findRequiredView(source, R.id.fcrd_close, "method 'OnClick'");
        view7f090255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fcrd_share, "method 'OnClick'");
        view7f090258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fcrd_drive, "method 'OnClick'");
        view7f090256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChatRoomActivity target = this.target;
        // A second unbind throws rather than passing silently, because target is cleared on the
        // first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_ban = null;
        target.tv_ban_tip = null;
        target.mTopImage = null;
        target.mScrollTitle = null;
        target.mStatusBarView = null;

        view7f090259.setOnClickListener(null);
        view7f090259 = null;
        view7f090255.setOnClickListener(null);
        view7f090255 = null;
        view7f090258.setOnClickListener(null);
        view7f090258 = null;
        view7f090256.setOnClickListener(null);
        view7f090256 = null;
    }
}
