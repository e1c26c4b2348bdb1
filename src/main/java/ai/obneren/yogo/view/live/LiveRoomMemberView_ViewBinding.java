/*
 * Fills LiveRoomMemberView's eight view fields by looking up a required id in a source view and
 * casting it to the field's type, and clears them again on unbind. The one-argument constructor
 * uses the target itself as the source. Each instance can unbind once; a second call throws
 * IllegalStateException.
 */
package ai.obneren.yogo.view.live;

import ai.obneren.yogo.view.DrawableCenterTextView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

public class LiveRoomMemberView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind sets it to null, which also marks this binding as spent.
     */
    public LiveRoomMemberView target;

    @UiThread
    public LiveRoomMemberView_ViewBinding(LiveRoomMemberView target) {
        this(target, target);
    }

    @UiThread
    public LiveRoomMemberView_ViewBinding(LiveRoomMemberView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type, and
        // puts the quoted field description in the error. Every one of the eight views must
        // therefore exist under source.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.tvGenderAgeConstellation = Utils.findRequiredViewAsType(source, R.id.tv_gender_age_constellation, "field 'tvGenderAgeConstellation'", AppCompatTextView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", AppCompatTextView.class);
        target.tvComplain = Utils.findRequiredViewAsType(source, R.id.tv_complain, "field 'tvComplain'", AppCompatTextView.class);
        target.tvSplit = Utils.findRequiredViewAsType(source, R.id.tv_split, "field 'tvSplit'", AppCompatTextView.class);
        target.tvAddFriendAction = Utils.findRequiredViewAsType(source, R.id.tv_add_friend_action, "field 'tvAddFriendAction'", DrawableCenterTextView.class);
        target.tvMicUpOrDown = Utils.findRequiredViewAsType(source, R.id.tv_mic_up_or_down, "field 'tvMicUpOrDown'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRoomMemberView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind reaches the guard above
        // instead of running twice.
        this.target = null;

        // Clearing the references releases the views while the LiveRoomMemberView object itself
        // can stay alive.
        target.ivAvatar = null;
        target.tvName = null;
        target.tvGenderAgeConstellation = null;
        target.tvManage = null;
        target.tvComplain = null;
        target.tvSplit = null;
        target.tvAddFriendAction = null;
        target.tvMicUpOrDown = null;
    }
}
