/*
 * Binds the live anchor "more" dialog, whose layout holds a single LiveMoreView. inflate builds
 * the tree from the layout resource and hands its root to bind, which finds that view by id and
 * stores it next to the root.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.LiveMoreView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveAnchorMoreBinding implements ViewBinding {
    @NonNull
    public final LiveMoreView rootView;

    @NonNull
    public final LiveMoreView dialogLiveAnchorMore;

    public DialogLiveAnchorMoreBinding(@NonNull LiveMoreView rootView,
                                        @NonNull LiveMoreView dialogLiveAnchorMore) {
        this.rootView = rootView;
        this.dialogLiveAnchorMore = dialogLiveAnchorMore;
    }

    @Override
    @NonNull
    public LiveMoreView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveAnchorMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveAnchorMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_live_anchor_more, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveAnchorMoreBinding bind(@NonNull View rootView) {
        // View.findViewById tests the view itself before its children, so if the root carries this
        // id, both fields refer to the same LiveMoreView.
        LiveMoreView dialogLiveAnchorMore = (LiveMoreView) rootView.findViewById(R.id.dialog_live_anchor_more);
        if (dialogLiveAnchorMore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("dialogLiveAnchorMore"));
        }

        // The root is cast to LiveMoreView, so bind accepts only a tree whose root has that type.
        return new DialogLiveAnchorMoreBinding((LiveMoreView) rootView, dialogLiveAnchorMore);
    }
}
