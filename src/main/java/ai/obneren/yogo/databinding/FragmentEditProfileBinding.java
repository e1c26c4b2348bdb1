/*
 * Holds the edit-profile layout's ConstraintLayout root and its single RecyclerView child. inflate
 * creates the view tree from the layout resource and hands it to bind. bind looks up the
 * RecyclerView by id and either returns a binding or throws a NullPointerException naming
 * rvSettings.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentEditProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSettings;

    public FragmentEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSettings) {
        this.rootView = rootView;
        this.rvSettings = rvSettings;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies only layout params here; if attachToParent is true, parent must be
        // non-null for addView to succeed.
        View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        missingId: {
            // With only one required child, the exception message can only end in rvSettings.
            id = R.id.rv_settings;
            missingId = "rvSettings";
            RecyclerView rvSettings = rootView.findViewById(id);
            if (rvSettings == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new FragmentEditProfileBinding((ConstraintLayout) rootView, rvSettings);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
