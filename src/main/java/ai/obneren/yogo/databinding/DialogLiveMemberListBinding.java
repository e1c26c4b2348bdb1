/*
 * Binds the live room member list dialog, whose layout consists of one LiveRoomMemberList. inflate
 * builds the tree from the layout resource and passes the root to bind. bind resolves the list by
 * id and stores it with the root.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.memberlist.LiveRoomMemberList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveMemberListBinding implements ViewBinding {
    @NonNull
    public final LiveRoomMemberList rootView;

    @NonNull
    public final LiveRoomMemberList liveRoomMemberList;

    public DialogLiveMemberListBinding(@NonNull LiveRoomMemberList rootView,
                                        @NonNull LiveRoomMemberList liveRoomMemberList) {
        this.rootView = rootView;
        this.liveRoomMemberList = liveRoomMemberList;
    }

    @Override
    @NonNull
    public LiveRoomMemberList getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which leaves the root unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveMemberListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_live_member_list, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveMemberListBinding bind(@NonNull View rootView) {
        // Because findViewById considers the root before its descendants, a root with this id
        // yields the same object for both fields.
        LiveRoomMemberList liveRoomMemberList = (LiveRoomMemberList) rootView.findViewById(R.id.live_room_member_list);
        if (liveRoomMemberList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("liveRoomMemberList"));
        }

        // The cast makes bind throw ClassCastException for any root that is not a
        // LiveRoomMemberList.
        return new DialogLiveMemberListBinding((LiveRoomMemberList) rootView, liveRoomMemberList);
    }
}
