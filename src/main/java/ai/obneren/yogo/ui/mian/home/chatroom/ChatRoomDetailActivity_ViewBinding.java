/*
 * Binds ChatRoomDetailActivity's top image, message container and close icon from a root view, and
 * sends clicks on the close, share and drive views to the activity's OnClick through debouncing
 * listeners. Every lookup is required, so a layout lacking any of these ids fails while binding.
 * unbind detaches the three listeners and may run only once.
 */
package ai.obneren.yogo.ui.mian.home.chatroom;

import ai.obneren.yogo.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatRoomDetailActivity_ViewBinding implements Unbinder {
    public ChatRoomDetailActivity target;

    /**
     * These keep the three clicked views only so unbind can remove their listeners.
     */
    public View view7f090255;
    public View view7f090258;
    public View view7f090256;

    @UiThread
    public ChatRoomDetailActivity_ViewBinding(ChatRoomDetailActivity target) {
        // Binds against the window's decor view, which needs the content view set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatRoomDetailActivity_ViewBinding(final ChatRoomDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTopImage = Utils.findRequiredViewAsType(source, R.id.fcrd_top_image, "field 'mTopImage'", ImageView.class);
        target.mMessageContainer = Utils.findRequiredViewAsType(source, R.id.fcrd_message_list_container, "field 'mMessageContainer'", FrameLayout.class);
        // One lookup serves both the mCloseIcon field and the click listener on fcrd_close.
        view = Utils.findRequiredView(source, R.id.fcrd_close, "field 'mCloseIcon' and method 'OnClick'");
        target.mCloseIcon = Utils.castView(view, R.id.fcrd_close, "field 'mCloseIcon'", ImageView.class);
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
        // target is checked and cleared first, so a repeated unbind throws before touching the
        // listeners a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f090255.setOnClickListener(null);
        view7f090255 = null;
        view7f090258.setOnClickListener(null);
        view7f090258 = null;
        view7f090256.setOnClickListener(null);
        view7f090256 = null;
    }
}
