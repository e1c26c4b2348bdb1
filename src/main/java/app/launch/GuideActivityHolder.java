/*
 * InstallDataAdapter subclass that only keeps a reference to the GuideActivity it was created for
 * and overrides no callbacks.
 */
package app.launch;

import ai.obneren.yogo.ui.GuideActivity;

import install.sdk.api.callback.InstallDataAdapter;

public class GuideActivityHolder extends InstallDataAdapter {
    public final GuideActivity activity;

    public GuideActivityHolder(GuideActivity activity) {
        this.activity = activity;
    }
}
