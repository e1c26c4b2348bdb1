/*
 * Fills the six @BindView fields of FindPasswordFragment from an inflated view and clears them
 * again. The constructor looks up each id under source and casts it to the field's type. unbind
 * nulls the target first and then every field, so a second unbind call throws instead of running
 * again.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoPassword;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FindPasswordFragment_ViewBinding implements Unbinder {
    public FindPasswordFragment target;

    @UiThread
    public FindPasswordFragment_ViewBinding(FindPasswordFragment target, View source) {
        this.target = target;

        // The quoted field name goes into the error that findRequiredViewAsType raises when the id
        // is missing or the view has a different type.
        target.yogoActionBar = Utils.findRequiredViewAsType(source, R.id.yoga_action_bar, "field 'yogoActionBar'", YogoActionBar.class);
        target.tvFindPasswordHint = Utils.findRequiredViewAsType(source, R.id.tv_find_password_hint, "field 'tvFindPasswordHint'", AppCompatTextView.class);
        target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", AppCompatEditText.class);
        target.tvGetAuthCode = Utils.findRequiredViewAsType(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", AppCompatTextView.class);
        target.yogoPassword = Utils.findRequiredViewAsType(source, R.id.yogo_password, "field 'yogoPassword'", YogoPassword.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", RoundCornerTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindPasswordFragment target = this.target;
        // A null target means unbind already ran, so the second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yogoActionBar = null;
        target.tvFindPasswordHint = null;
        target.etAuthCode = null;
        target.tvGetAuthCode = null;
        target.yogoPassword = null;
        target.tvComplete = null;
    }
}
