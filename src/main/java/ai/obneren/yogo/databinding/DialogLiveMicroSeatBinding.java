/*
 * Binds the live room microphone seat dialog, whose layout is one MicroSeatLayout. inflate
 * inflates the layout resource and hands its root to bind. bind fetches the seat layout by id and
 * keeps it with the root.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.microseat.MicroSeatLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveMicroSeatBinding implements ViewBinding {
    @NonNull
    public final MicroSeatLayout rootView;

    @NonNull
    public final MicroSeatLayout liveRoomMicroSeatLayout;

    public DialogLiveMicroSeatBinding(@NonNull MicroSeatLayout rootView,
                                       @NonNull MicroSeatLayout liveRoomMicroSeatLayout) {
        this.rootView = rootView;
        this.liveRoomMicroSeatLayout = liveRoomMicroSeatLayout;
    }

    @Override
    @NonNull
    public MicroSeatLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveMicroSeatBinding inflate(@NonNull LayoutInflater inflater) {
        // The root returned here is detached and gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveMicroSeatBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root; attaching happens only in the
        // branch below.
        View root = inflater.inflate(R.layout.dialog_live_micro_seat, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveMicroSeatBinding bind(@NonNull View rootView) {
        // findViewById returns the root itself when the root carries this id, so both fields may
        // be the same MicroSeatLayout.
        MicroSeatLayout liveRoomMicroSeatLayout = (MicroSeatLayout) rootView.findViewById(R.id.live_room_micro_seat_layout);
        if (liveRoomMicroSeatLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("liveRoomMicroSeatLayout"));
        }

        // Fails with ClassCastException unless the tree's root is a MicroSeatLayout.
        return new DialogLiveMicroSeatBinding((MicroSeatLayout) rootView, liveRoomMicroSeatLayout);
    }
}
