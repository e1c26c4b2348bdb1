/*
 * Non-cancelable confirmation dialog whose title and listener come from the static state, so that
 * state must be assigned before the view is created. When the state carries a listener, confirming
 * starts an unmute request for that fragment's room and user through the fragment's presenter,
 * then dismisses. Closing only dismisses.
 */
package app.complaint;

import ai.obneren.yogo.ui.chatroom.roomuserinfo.RoomUserInfoFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.R;

import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.roomuser.RemoveMemberSubscriber;
import app.roomuser.RoomUserFragmentListener;
import app.roomuser.RoomUserPresenter;
import app.ui.dialog.CenterDialog;

import java.util.ArrayList;

public class ImageInfoDialog extends CenterDialog {

    /**
     * This field is shared by every instance, and reading state.title in onCreateView throws
     * NullPointerException if state was never assigned.
     */
    public static DialogState state;

    public AppCompatTextView titleView, confirmButton, closeButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        closeButton = rootLayout.findViewById(R.id.btn_close);
        confirmButton = rootLayout.findViewById(R.id.btn_skip);
        titleView = rootLayout.findViewById(R.id.title);
        titleView.setText(state.title);
        confirmButton.setOnClickListener(v -> {
            DialogListener listener = state.listener;
            if (listener != null) {
                // The listener must be a RoomUserFragmentListener and the fragment's presenter a
                // RoomUserPresenter, or these casts throw ClassCastException.
                RoomUserFragmentListener l = (RoomUserFragmentListener) listener;
                RoomUserPresenter presenter = (RoomUserPresenter) l.fragment.presenter;
                RoomUserInfoFragment fragment = l.fragment;
                String roomId = fragment.roomId;
                String userId = fragment.userId;
                // Lifts the mute of the fragment's user in its room; the dialog does not wait for the
                // result.
                presenter.addSubscription(ChatRoomRepository.getInstance().unmuteMember(roomId, userId), new RemoveMemberSubscriber(presenter));
            }
            // The dialog dismisses right after starting the request. On completion,
            // RemoveMemberSubscriber calls onKickSuccess on the presenter's view, and an error
            // goes unreported.
            dismiss();
        });
        closeButton.setOnClickListener(v -> {
            DialogListener listener = state.listener;
            if (listener != null) {
                RoomUserFragmentListener l = (RoomUserFragmentListener) listener;
            }
            dismiss();
        });
        return view;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.reconfirm_popup;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.recommd_bottom_dialog;
    }

    @Override
    public boolean isCancelable() {
        // Reports the dialog as not cancelable; each button calls dismiss itself.
        return false;
    }

    public interface DialogListener {
    }

    public static class DialogState {
        public String title;
        public DialogListener listener;

        public DialogState() {
            new ArrayList<>();
        }
    }
}
