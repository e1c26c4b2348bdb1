/*
 * Binds the device-name editing layout: a background view, a clear image and an edit text, plus
 * the ConstraintLayout root. inflate turns the layout resource into views and then calls bind.
 * bind fetches the three children by id in order and builds the object only when all three exist;
 * otherwise it throws a NullPointerException naming the first absent field. Because the fields are
 * final, a binding keeps the same views for its whole life.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentEditDeviceNameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so the lookup accepts any widget class with this id.
     */
    @NonNull
    public final View fednBg;

    @NonNull
    public final ImageView fednClear;

    @NonNull
    public final AppCompatEditText fednEdit;

    public FragmentEditDeviceNameBinding(@NonNull ConstraintLayout rootView, @NonNull View fednBg,
            @NonNull ImageView fednClear, @NonNull AppCompatEditText fednEdit) {
        this.rootView = rootView;
        this.fednBg = fednBg;
        this.fednClear = fednClear;
        this.fednEdit = fednEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for detached inflation, with no parent and no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets parent provide layout params. A true
        // attachToParent then adds the root explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_edit_device_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditDeviceNameBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        // Lookups run in the order fednBg, fednClear, fednEdit, and the first null result skips
        // the rest and reaches the throw. For example, a missing fedn_clear gives a message ending
        // in fednClear even if fedn_edit is also absent.
        missingId: {
            id = R.id.fedn_bg;
            missingId = "fednBg";
            View fednBg = rootView.findViewById(id);
            if (fednBg == null) {
                break missingId;
            }

            id = R.id.fedn_clear;
            missingId = "fednClear";
            ImageView fednClear = rootView.findViewById(id);
            if (fednClear == null) {
                break missingId;
            }

            id = R.id.fedn_edit;
            missingId = "fednEdit";
            AppCompatEditText fednEdit = rootView.findViewById(id);
            if (fednEdit == null) {
                break missingId;
            }

            // The cast assumes the top element of the layout is a ConstraintLayout; otherwise
            // ClassCastException is thrown here.
            return new FragmentEditDeviceNameBinding((ConstraintLayout) rootView, fednBg, fednClear, fednEdit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
