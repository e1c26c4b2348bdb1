/*
 * Centered dialog that uses the center_dialog root layout and applies the subclass's cancelable
 * setting to the dialog.
 */
package app.ui.dialog;

import ai.obneren.base.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CenterDialog extends BaseDialogFragment {
    @Override
    public int getRootLayoutId() {
        return R.layout.center_dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        // Copies the subclass's isCancelable value into the framework cancel flag, so back-button
        // cancellation follows the same setting as the base class's root tap handling.
        setCancelable(isCancelable());
        return v;
    }
}
