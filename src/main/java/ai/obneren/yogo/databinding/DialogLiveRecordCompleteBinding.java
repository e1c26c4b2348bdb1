/*
 * Binds the dialog shown when a live recording finishes, whose layout is a single
 * LiveRecordCompleteView. inflate builds the tree from the layout resource and passes the root to
 * bind. bind finds that view by id and stores it next to the root, throwing if it is absent.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.LiveRecordCompleteView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveRecordCompleteBinding implements ViewBinding {
    @NonNull
    public final LiveRecordCompleteView rootView;

    @NonNull
    public final LiveRecordCompleteView liveRecordCompleteView;

    public DialogLiveRecordCompleteBinding(@NonNull LiveRecordCompleteView rootView,
                                            @NonNull LiveRecordCompleteView liveRecordCompleteView) {
        this.rootView = rootView;
        this.liveRecordCompleteView = liveRecordCompleteView;
    }

    @Override
    @NonNull
    public LiveRecordCompleteView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveRecordCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveRecordCompleteBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; a given parent is used only to build the
        // root's layout params.
        View root = inflater.inflate(R.layout.dialog_live_record_complete, parent, false);
        if (attachToParent) {
            // A true attachToParent together with a null parent makes this throw
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveRecordCompleteBinding bind(@NonNull View rootView) {
        // findViewById checks the root's own id before its children, so a root with this id makes
        // both fields the same object.
        LiveRecordCompleteView liveRecordCompleteView =
                (LiveRecordCompleteView) rootView.findViewById(R.id.live_record_complete_view);
        if (liveRecordCompleteView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("liveRecordCompleteView"));
        }

        // bind throws ClassCastException unless the root is a LiveRecordCompleteView.
        return new DialogLiveRecordCompleteBinding((LiveRecordCompleteView) rootView,
                liveRecordCompleteView);
    }
}
