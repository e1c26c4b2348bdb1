/*
 * Binds the RecyclerView with id rv_settings from a NotificationSettingsFragment's inflated layout
 * into its rvSettings field, and nulls the field again on unbind, following the Butter Knife
 * Unbinder contract.
 */
package ai.obneren.yogo.ui.settings;

import ai.obneren.yogo.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationSettingsFragment_ViewBinding implements Unbinder {
    public NotificationSettingsFragment target;

    @UiThread
    public NotificationSettingsFragment_ViewBinding(NotificationSettingsFragment fragment, View source) {
        this.target = fragment;
        // findRequiredViewAsType throws if rv_settings is missing or is not a RecyclerView, so the
        // layout must contain such a view.
        fragment.rvSettings = Utils.findRequiredViewAsType(source, R.id.rv_settings, "field 'rvSettings'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationSettingsFragment fragment = this.target;
        // target is set to null on the first unbind, so a second call ends here with an exception
        // instead of clearing twice.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        fragment.rvSettings = null;
    }
}
