/*
 * Wraps the call card layout, whose only bound view is its ConstraintLayout root; no children are
 * looked up. inflate loads the layout, and bind only checks the root and casts it.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardCallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public CardCallBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is left to the check below.
        View root = inflater.inflate(R.layout.card_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardCallBinding bind(@NonNull View rootView) {
        // Null is the only failure checked here; a non-null root of another type fails at the cast
        // with ClassCastException instead.
        if (rootView != null) {
            return new CardCallBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
