/*
 * Binds the live room name editing dialog, whose layout is one LiveRoomNameEditView. inflate turns
 * the layout resource into a view tree and hands its root to bind. bind finds that view by id and
 * keeps it alongside the root.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.LiveRoomNameEditView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveEditNameBinding implements ViewBinding {
    @NonNull
    public final LiveRoomNameEditView rootView;

    @NonNull
    public final LiveRoomNameEditView liveRoomEditName;

    public DialogLiveEditNameBinding(@NonNull LiveRoomNameEditView rootView,
                                      @NonNull LiveRoomNameEditView liveRoomEditName) {
        this.rootView = rootView;
        this.liveRoomEditName = liveRoomEditName;
    }

    @Override
    @NonNull
    public LiveRoomNameEditView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root is detached and has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveEditNameBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_live_edit_name, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, otherwise this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveEditNameBinding bind(@NonNull View rootView) {
        // If the root itself carries this id, findViewById returns the root, so rootView and
        // liveRoomEditName are then the same object.
        LiveRoomNameEditView liveRoomEditName = (LiveRoomNameEditView) rootView.findViewById(R.id.live_room_edit_name);
        if (liveRoomEditName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("liveRoomEditName"));
        }

        // bind throws ClassCastException here unless the root is a LiveRoomNameEditView.
        return new DialogLiveEditNameBinding((LiveRoomNameEditView) rootView, liveRoomEditName);
    }
}
