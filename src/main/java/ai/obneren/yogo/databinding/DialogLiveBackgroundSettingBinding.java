/*
 * Binds the background setting dialog: a ConstraintLayout root with a RecyclerView list of
 * backgrounds and a title text. inflate creates the tree from the app's layout resource and passes
 * the root to bind. bind resolves both children by id in order and throws on the first one that is
 * missing, so a returned binding has both fields set.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class DialogLiveBackgroundSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvBackgroundList;

    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogLiveBackgroundSettingBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull RecyclerView rvBackgroundList,
                                               @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.rvBackgroundList = rvBackgroundList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout and the list id use the fully qualified app R because the plain R in this
        // file is the one imported from io.rong.callkit.
        View root = inflater.inflate(ai.obneren.yogo.R.layout.dialog_live_background_setting, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveBackgroundSettingBinding bind(@NonNull View rootView) {
        // Each lookup records the field name first, so a missing view is reported by that name.
        String missingId;
        // Breaking out of this block skips the return and reaches the throw, with missingId naming
        // the view that was not found.
        missingId: {
            missingId = "rvBackgroundList";
            RecyclerView rvBackgroundList = rootView.findViewById(ai.obneren.yogo.R.id.rv_background_list);
            if (rvBackgroundList == null) {
                break missingId;
            }

            missingId = "tvTitle";
            // This id is read from the imported R class, not from ai.obneren.yogo.R, so the lookup
            // matches whatever value that class holds for tv_Title.
            AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_Title);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException
            // is thrown.
            return new DialogLiveBackgroundSettingBinding((ConstraintLayout) rootView,
                    rvBackgroundList, tvTitle);
        }
        // Example: if the list is found but the title is not, missingId is "tvTitle" here and the
        // message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
