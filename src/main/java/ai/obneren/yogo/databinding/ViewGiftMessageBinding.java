/*
 * Wraps the gift message layout, whose root is itself an AppCompatTextView. inflate inflates
 * R.layout.view_gift_message and passes it to bind, which looks up giftMessageView and keeps both
 * the root and that view as typed fields.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewGiftMessageBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView giftMessageView;

    /**
     * rootView and giftMessageView are kept as separate fields, though they may be the same
     * object, as noted at the lookup in bind.
     */
    public ViewGiftMessageBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView giftMessageView) {
        this.rootView = rootView;
        this.giftMessageView = giftMessageView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGiftMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the text view root that bind casts; when attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_gift_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGiftMessageBinding bind(@NonNull View rootView) {
        String missingName;
        missingId: {
            missingName = "giftMessageView";
            // findViewById also tests the view it is called on, so if the root text view carries
            // the giftMessageView id, both fields refer to the same view.
            AppCompatTextView giftMessageView = rootView.findViewById(R.id.giftMessageView);
            if (giftMessageView == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not an AppCompatTextView.
            return new ViewGiftMessageBinding((AppCompatTextView) rootView, giftMessageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
