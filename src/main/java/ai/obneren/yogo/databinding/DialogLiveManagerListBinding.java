/*
 * Binds the live manager list dialog, whose layout is a single LiveManagerList. inflate creates
 * the view tree from the layout resource and passes its root on to bind. bind looks up the list by
 * id and returns it together with the root.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.LiveManagerList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveManagerListBinding implements ViewBinding {
    @NonNull
    public final LiveManagerList rootView;

    @NonNull
    public final LiveManagerList liveManagerList;

    public DialogLiveManagerListBinding(@NonNull LiveManagerList rootView,
                                         @NonNull LiveManagerList liveManagerList) {
        this.rootView = rootView;
        this.liveManagerList = liveManagerList;
    }

    @Override
    @NonNull
    public LiveManagerList getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveManagerListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveManagerListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false; the parent, if present, only shapes the root's layout
        // params before the manual attach below.
        View root = inflater.inflate(R.layout.dialog_live_manager_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveManagerListBinding bind(@NonNull View rootView) {
        // The root's own id is checked first, so if the root carries this id, both fields hold one
        // and the same LiveManagerList.
        LiveManagerList liveManagerList = (LiveManagerList) rootView.findViewById(R.id.live_manager_list);
        if (liveManagerList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("liveManagerList"));
        }

        // Requires a LiveManagerList root, otherwise ClassCastException.
        return new DialogLiveManagerListBinding((LiveManagerList) rootView, liveManagerList);
    }
}
