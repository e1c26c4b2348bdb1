/*
 * Binds the search screen layout: a LinearLayout root and one content container found beneath it.
 * The inflate methods load the layout and pass its root to bind, which either returns a binding
 * with both fields set or throws.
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

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout llContent;

    public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent) {
        this.rootView = rootView;
        this.llContent = llContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The view is added to parent below only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
        // Fails fast with the field name llContent rather than building a binding with a null
        // field.
        if (llContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("llContent"));
        }
        return new ActivitySearchBinding((LinearLayout) rootView, llContent);
    }
}
