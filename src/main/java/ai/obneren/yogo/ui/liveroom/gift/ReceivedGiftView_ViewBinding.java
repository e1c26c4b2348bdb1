/*
 * Looks up each bound child of a ReceivedGiftView by resource id, stores it in the matching public
 * field, and nulls those fields again on unbind. ButterKnife.bind in ReceivedGiftView reaches this
 * class by its name, so the ids and field types here must stay in step with the @BindView
 * annotations there.
 */
package ai.obneren.yogo.ui.liveroom.gift;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

public class ReceivedGiftView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view; null after unbind, which is how a second unbind is detected.
     */
    public ReceivedGiftView target;

    @UiThread
    public ReceivedGiftView_ViewBinding(ReceivedGiftView target) {
        // Uses the target as its own search root, since the layout is inflated into the view
        // itself.
        this(target, target);
    }

    @UiThread
    public ReceivedGiftView_ViewBinding(ReceivedGiftView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source tree or the view has
        // another class; the quoted field name appears in that error.
        target.clRootLayout = Utils.findRequiredViewAsType(source, R.id.cl_rootLayout, "field 'clRootLayout'", ConstraintLayout.class);
        target.clGift = Utils.findRequiredViewAsType(source, R.id.cl_gift, "field 'clGift'", ConstraintLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", AppCompatTextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_Message, "field 'tvMessage'", AppCompatTextView.class);
        target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", SimpleDraweeView.class);
        target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_giftCount, "field 'tvGiftCount'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceivedGiftView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so once unbind returns the binding no longer references the
        // view.
        this.target = null;

        // With the fields nulled, setData would hit a NullPointerException until the view is bound
        // again.
        target.clRootLayout = null;
        target.clGift = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvMessage = null;
        target.ivGift = null;
        target.tvGiftCount = null;
    }
}
