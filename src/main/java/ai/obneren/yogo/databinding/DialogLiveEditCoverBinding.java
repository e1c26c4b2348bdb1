/*
 * Binds the live room cover editing dialog, whose layout is a single LiveRoomCoverEditView.
 * inflate builds the tree from the layout resource and passes the root to bind. bind fetches that
 * view by id and stores it together with the root.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.LiveRoomCoverEditView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveEditCoverBinding implements ViewBinding {
    @NonNull
    public final LiveRoomCoverEditView rootView;

    @NonNull
    public final LiveRoomCoverEditView liveRoomEditCover;

    public DialogLiveEditCoverBinding(@NonNull LiveRoomCoverEditView rootView,
                                       @NonNull LiveRoomCoverEditView liveRoomEditCover) {
        this.rootView = rootView;
        this.liveRoomEditCover = liveRoomEditCover;
    }

    @Override
    @NonNull
    public LiveRoomCoverEditView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveEditCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveEditCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches; a non-null parent only supplies layout
        // params here, and attaching happens below.
        View root = inflater.inflate(R.layout.dialog_live_edit_cover, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveEditCoverBinding bind(@NonNull View rootView) {
        // findViewById checks the root's own id first, so if the root has this id, both fields
        // point at the same view.
        LiveRoomCoverEditView liveRoomEditCover = (LiveRoomCoverEditView) rootView.findViewById(R.id.live_room_edit_cover);
        if (liveRoomEditCover == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("liveRoomEditCover"));
        }

        // Casting the root means bind fails with ClassCastException unless the tree's root is a
        // LiveRoomCoverEditView.
        return new DialogLiveEditCoverBinding((LiveRoomCoverEditView) rootView, liveRoomEditCover);
    }
}
