/*
 * Binds the login screen's views to a LoginFragment. The constructor looks up each required view
 * in the source tree and assigns six of them to the fragment's fields. It also attaches debounced
 * click listeners to five views, all of which forward to the fragment's OnClick method. unbind
 * reverses this by nulling the fields and detaching every listener, and it may run only once per
 * binding.
 */
package ai.obneren.yogo.ui.account;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    public LoginFragment target;

    /**
     * Each of these five fields keeps one clickable view so that unbind can remove its listener
     * later.
     */
    public View view7f090365;
    public View view7f090363;
    public View view7f090364;
    public View view7f090358;
    public View view7f0903ef;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        target.tvLoginLabel = Utils.findRequiredViewAsType(source, R.id.tv_login_label, "field 'tvLoginLabel'", AppCompatTextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
        target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", AppCompatEditText.class);
        target.tvGetAuthCode = Utils.findRequiredViewAsType(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", AppCompatTextView.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.rtv_complete, "field 'tvComplete'", RoundCornerTextView.class);
        // This view is both a field and a click target, so it is looked up once as a plain View,
        // cast for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.iv_agree_dot, "field 'mAgreeDot' and method 'OnClick'");
        target.mAgreeDot = Utils.castView(view, R.id.iv_agree_dot, "field 'mAgreeDot'", AppCompatImageView.class);
        view7f090365 = view;
        // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so a
        // double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        // The other four views are click targets only, and the shared OnClick handler tells them
        // apart by the View passed in.
        view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'OnClick'");
        view7f090363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_weibo, "method 'OnClick'");
        view7f090364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_qq, "method 'OnClick'");
        view7f090358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_buttom_agree, "method 'OnClick'");
        view7f0903ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    /**
     * Clears the fragment's view fields and then detaches the listeners, so neither side keeps a
     * reference to the other after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginFragment target = this.target;
        // On a second call target is already null, so the method fails here instead of touching
        // the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLoginLabel = null;
        target.etPhone = null;
        target.etAuthCode = null;
        target.tvGetAuthCode = null;
        target.tvComplete = null;
        target.mAgreeDot = null;

        view7f090365.setOnClickListener(null);
        view7f090365 = null;

        view7f090363.setOnClickListener(null);
        view7f090363 = null;

        view7f090364.setOnClickListener(null);
        view7f090364 = null;

        view7f090358.setOnClickListener(null);
        view7f090358 = null;

        view7f0903ef.setOnClickListener(null);
        view7f0903ef = null;
    }
}
