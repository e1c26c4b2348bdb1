/*
 * Inflates its layout into itself and exposes the message field, the send button and the limit
 * hint as fields. These are handed, with the view itself, to an AddFriendTextWatcher on the
 * message field. The view starts in its empty-message state with send disabled and the hint
 * hidden. Cancel and send go to listeners that are read at click time, so they can be set after
 * construction.
 */
package ai.obneren.yogo.view.live;

import ai.obneren.yogo.databinding.ViewLiveRoomAddFriendBinding;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Consumer;

import app.live.room.ui.AddFriendTextWatcher;

/**
 * The friend request panel of a live room: the message to send (send is enabled while it is not
 * empty, a hint shows at the length limit), clear, cancel and send.
 */
public class LiveRoomAddFriendView extends ConstraintLayout {

    public final ViewLiveRoomAddFriendBinding binding;
    public final AppCompatEditText messageEdit;
    public final AppCompatTextView confirmButton;
    /**
     * Visibility is managed by the text watcher after the start state set in the constructor.
     */
    public final AppCompatTextView limitHint;
    public Runnable cancelListener;
    public Consumer<String> sendListener;

    public LiveRoomAddFriendView(Context context) {
        this(context, null);
    }

    public LiveRoomAddFriendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomAddFriendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewLiveRoomAddFriendBinding.inflate(LayoutInflater.from(context), this, true);
        messageEdit = binding.etAddFriendMessage;
        confirmButton = binding.tvSend;
        limitHint = binding.tvMaxLengthTip;
        // Start state for an empty message, applied before the watcher is attached.
        confirmButton.setEnabled(false);
        limitHint.setVisibility(View.GONE);
        messageEdit.addTextChangedListener(new AddFriendTextWatcher(this));
        // Clearing goes through setText, so the text watcher sees the change as it would for
        // typing.
        binding.ivClear.setOnClickListener(v -> messageEdit.setText(""));
        binding.tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.run();
            }
        });
        confirmButton.setOnClickListener(v -> {
            if (sendListener != null) {
                // getText can return null; in that case an empty string is sent.
                Editable text = messageEdit.getText();
                sendListener.accept(text == null ? "" : text.toString());
            }
        });
    }

    /**
     * Returns the same object as the public messageEdit field.
     */
    public AppCompatEditText getEtMessage() {
        return messageEdit;
    }

    public void setOnCancelClickListener(Runnable listener) {
        cancelListener = listener;
    }

    public void setOnSendClickListener(Consumer<String> listener) {
        sendListener = listener;
    }
}
