/*
 * Butter Knife binding for SettingsFragment. The constructor finds the settings list, the logout
 * text and the version text in the inflated view and assigns them to the fragment's fields. unbind
 * nulls the three fields so the fragment no longer holds these views after its view is gone.
 */
package ai.obneren.yogo.ui.settings;

import ai.obneren.yogo.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsFragment_ViewBinding implements Unbinder {
    public SettingsFragment target;

    @UiThread
    public SettingsFragment_ViewBinding(SettingsFragment fragment, View source) {
        this.target = fragment;
        // Each lookup throws if its id is missing or has another view type, so fragment_setting
        // must contain all three views with the matching classes.
        fragment.rvSettings = Utils.findRequiredViewAsType(source, R.id.rv_settings, "field 'rvSettings'", RecyclerView.class);
        fragment.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", AppCompatTextView.class);
        fragment.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsFragment fragment = this.target;
        // target is cleared on the first unbind, so a repeated call throws instead of clearing the
        // fields again.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        fragment.rvSettings = null;
        fragment.tvLogout = null;
        fragment.tvVersion = null;
    }
}
