/*
 * Binds the multi-select friends layout, whose LinearLayout root holds one required container
 * view. inflate loads the layout and hands it to bind, which finds the container under the root
 * and throws if it is absent.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivitySelectmultiFriendsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout flContainer;

    public ActivitySelectmultiFriendsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySelectmultiFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectmultiFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent but stays unattached unless attachToParent is
        // true. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_selectmulti_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectmultiFriendsBinding bind(@NonNull View rootView) {
        LinearLayout flContainer = (LinearLayout) rootView.findViewById(R.id.fl_container);
        // Checked before construction, so the non-null field never holds null; the exception text
        // ends with flContainer.
        if (flContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("flContainer"));
        }
        return new ActivitySelectmultiFriendsBinding((LinearLayout) rootView, flContainer);
    }
}
