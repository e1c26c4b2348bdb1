/*
 * Binds the profile-completion layout to a RefineProfileFragment by assigning seven required views
 * to its fields, and unbind clears them again. Click and text listeners are attached by the
 * fragment itself in initView, not here.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class RefineProfileFragment_ViewBinding implements Unbinder {
    public RefineProfileFragment target;

    @UiThread
    public RefineProfileFragment_ViewBinding(RefineProfileFragment target, View source) {
        this.target = target;

        target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yogo_action_bar, "field 'yogoActionBar'", YogoActionBar.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", AppCompatTextView.class);
        target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", AppCompatEditText.class);
        target.ivMale = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'ivMale'", AppCompatImageView.class);
        target.ivFemale = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'ivFemale'", AppCompatImageView.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefineProfileFragment target = this.target;
        // The first unbind nulls target, so calling it again throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to the old views.
        target.yogoActionBar = null;
        target.ivAvatar = null;
        target.tvLabel = null;
        target.etNick = null;
        target.ivMale = null;
        target.ivFemale = null;
        target.tvComplete = null;
    }
}
