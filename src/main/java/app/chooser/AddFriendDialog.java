/*
 * Bottom dialog with no mask that holds the add-friend message view for a live room. The caller
 * sets cancelSubject, roomId and sendCallback before the view is created. The view's cancel and
 * send clicks pass this dialog to those callbacks, so the callbacks decide whether to dismiss. On
 * creation the window is made focusable and the keyboard is opened on the message field, and
 * dismiss hides the keyboard again.
 */
package app.chooser;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.LiveRoomAddFriendView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.AppUtils;
import app.core.common.function.Callback;
import app.ui.dialog.BaseDialogFragment;
import app.ui.dialog.BottomDialog;

import io.reactivex.functions.Consumer;

public class AddFriendDialog extends BottomDialog {
    public LiveRoomAddFriendView addFriendView;

    /**
     * Called with this dialog when the view's cancel button is clicked, through
     * AppUtils.invokeConsumerSafely.
     */
    public Consumer<BaseDialogFragment> cancelSubject;

    public String roomId;
    /**
     * Receives this dialog, the value of roomId at click time and the typed message when send is
     * clicked.
     */
    public Callback<BaseDialogFragment, String, String> sendCallback;

    public AddFriendDialog() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_live_add_friend;
    }

    @Override
    public int getMaskColor() {
        return 0;
    }

    @Override
    public void dismiss() {
        // Hides the keyboard from the message field before super.dismiss removes the window.
        hideSoftInput(addFriendView.getEtMessage());
        super.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        addFriendView = view.findViewById(R.id.add_friend_view);
        addFriendView.setOnCancelClickListener(() -> AppUtils.invokeConsumerSafely(cancelSubject, this));
        addFriendView.setOnSendClickListener(s -> AppUtils.invokeTriConsumerSafely(sendCallback, this, roomId, s));

        // consume clicks on the container
        containerLayout.setOnClickListener(v -> {

        });
        // Clearing these flags lets the dialog window take focus and work with the input method,
        // which the message field needs to accept typing. ADJUST_RESIZE shrinks the window to make
        // room for the keyboard.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        showSoftInput(addFriendView.messageEdit);
        return view;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
