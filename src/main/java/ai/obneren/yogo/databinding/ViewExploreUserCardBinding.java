/*
 * Wraps the explore user card layout: an action image, distance, more and name texts, and a
 * portrait image, all on a ConstraintLayout root. inflate inflates the app's
 * view_explore_user_card layout and passes it to bind, which resolves the five children in order
 * and throws on the first one it cannot find. The id constants come from three R classes, the
 * app's own and two io.rong ones, so each lookup succeeds only if that constant's value matches
 * the id used in the layout.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imkit.R;

public final class ViewExploreUserCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView action;

    @NonNull
    public final AppCompatTextView distance;

    @NonNull
    public final AppCompatTextView more;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final SimpleDraweeView portrait;

    public ViewExploreUserCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView action, @NonNull AppCompatTextView distance,
            @NonNull AppCompatTextView more, @NonNull AppCompatTextView name,
            @NonNull SimpleDraweeView portrait) {
        this.rootView = rootView;
        this.action = action;
        this.distance = distance;
        this.more = more;
        this.name = name;
        this.portrait = portrait;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewExploreUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewExploreUserCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named with the app's fully qualified R because the imported R here is
        // io.rong.imkit.R.
        View root = inflater.inflate(ai.obneren.yogo.R.layout.view_explore_user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExploreUserCardBinding bind(@NonNull View rootView) {
        String missingName;
        missingId: {
            missingName = "action";
            // This id comes from the imported io.rong.imkit.R; findViewById matches on the integer
            // value alone, so the layout's action view must carry that same value.
            AppCompatImageView action = rootView.findViewById(R.id.action);
            if (action == null) {
                break missingId;
            }

            missingName = "distance";
            // distance and more use the app's R, unlike the other three ids in this method.
            AppCompatTextView distance = rootView.findViewById(ai.obneren.yogo.R.id.distance);
            if (distance == null) {
                break missingId;
            }

            missingName = "more";
            AppCompatTextView more = rootView.findViewById(ai.obneren.yogo.R.id.more);
            if (more == null) {
                break missingId;
            }

            missingName = "name";
            // name and portrait take their ids from io.rong.callkit.R; a mismatch with the layout
            // surfaces as "Missing required view with ID: name" or "portrait".
            AppCompatTextView name = rootView.findViewById(io.rong.callkit.R.id.name);
            if (name == null) {
                break missingId;
            }

            missingName = "portrait";
            SimpleDraweeView portrait = rootView.findViewById(io.rong.callkit.R.id.portrait);
            if (portrait == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a ConstraintLayout.
            return new ViewExploreUserCardBinding((ConstraintLayout) rootView, action, distance,
                    more, name, portrait);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
