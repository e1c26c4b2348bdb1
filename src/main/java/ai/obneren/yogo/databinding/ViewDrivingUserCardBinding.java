/*
 * Wraps the user card layout: an avatar image, an inner card container and a display-name text,
 * all held as non-null fields. inflate inflates R.layout.view_driving_user_card and passes the new
 * view to bind, which finds the three children by id, fails on the first that is absent, and
 * builds the binding around the root it was given.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewDrivingUserCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView userAvatar;

    @NonNull
    public final ConstraintLayout userCard;

    @NonNull
    public final AppCompatTextView userDisplayName;

    public ViewDrivingUserCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView userAvatar, @NonNull ConstraintLayout userCard,
            @NonNull AppCompatTextView userDisplayName) {
        this.rootView = rootView;
        this.userAvatar = userAvatar;
        this.userCard = userCard;
        this.userDisplayName = userDisplayName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDrivingUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDrivingUserCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the card's own root, which bind requires, while a
        // non-null parent still sets its layout params; attaching happens on the next lines, and
        // there parent must not be null.
        View root = inflater.inflate(R.layout.view_driving_user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDrivingUserCardBinding bind(@NonNull View rootView) {
        String missingName;
        // The three lookups run in field order; a null result breaks here to the throw with
        // missingName naming that view, e.g. "userCard" when the avatar is found but user_card is
        // not.
        missingId: {
            missingName = "userAvatar";
            SimpleDraweeView userAvatar = rootView.findViewById(R.id.user_avatar);
            if (userAvatar == null) {
                break missingId;
            }

            missingName = "userCard";
            // userCard is a separate ConstraintLayout found inside the root; it is not the root
            // view itself, which is kept in rootView.
            ConstraintLayout userCard = rootView.findViewById(R.id.user_card);
            if (userCard == null) {
                break missingId;
            }

            missingName = "userDisplayName";
            AppCompatTextView userDisplayName = rootView.findViewById(R.id.user_display_name);
            if (userDisplayName == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new ViewDrivingUserCardBinding((ConstraintLayout) rootView, userAvatar, userCard,
                    userDisplayName);
        }
        // The message holds the field name of the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
