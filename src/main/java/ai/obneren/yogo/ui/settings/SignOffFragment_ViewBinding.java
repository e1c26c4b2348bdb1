/*
 * Butter Knife binding for SignOffFragment. The constructor finds the sign_off view and stores it
 * in signOff, and unbind nulls that field again.
 */
package ai.obneren.yogo.ui.settings;

import ai.obneren.base.view.RoundCornerTextView;

import ai.obneren.yogo.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignOffFragment_ViewBinding implements Unbinder {
    public SignOffFragment target;

    @UiThread
    public SignOffFragment_ViewBinding(SignOffFragment fragment, View source) {
        this.target = fragment;
        // Throws if sign_off is missing from the layout or is not a RoundCornerTextView.
        fragment.signOff = Utils.findRequiredViewAsType(source, R.id.sign_off, "field 'signOff'", RoundCornerTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignOffFragment fragment = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        fragment.signOff = null;
    }
}
