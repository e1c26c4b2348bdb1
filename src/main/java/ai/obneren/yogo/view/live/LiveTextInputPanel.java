/*
 * Chat text input row. The send button starts disabled and a LiveTextInputWatcher, given this
 * panel, is attached to the edit text. Tapping send, or pressing the keyboard's send action on
 * non-blank text, passes the current text to sendListener, which is read at the moment of sending.
 */
package ai.obneren.yogo.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.util.PinyinUtil;
import app.live.room.ui.LiveTextInputWatcher;
import app.common.AppUtils;
import app.util.TextToast;

import io.rong.callkit.R;

import io.reactivex.functions.Consumer;

public class LiveTextInputPanel extends ConstraintLayout {
    public AppCompatEditText inputEdit;
    public AppCompatTextView sendButton;

    public Consumer<String> sendListener;

    public LiveTextInputPanel(Context context) {
        this(context, null);
    }

    public LiveTextInputPanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveTextInputPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_input_panel, this);
        inputEdit = findViewById(R.id.edit_input);
        sendButton = findViewById(R.id.btn_send);
        sendButton.setEnabled(false);

        inputEdit.addTextChangedListener(new LiveTextInputWatcher(this));
        // The button path sends the text without the blank check that the keyboard path applies.
        AppUtils.setThrottledClickListener(sendButton, view -> {
            AppUtils.invokeConsumerSafely(sendListener, inputEdit.getText().toString());
        });
        inputEdit.setOnEditorActionListener((TextView view, int actionId, KeyEvent event)->{
            if(actionId == EditorInfo.IME_ACTION_SEND){
                // Blank text, as PinyinUtil.isBlank judges it, shows a toast and returns true to
                // consume the action.
                if (PinyinUtil.isBlank(inputEdit.getText().toString())){
                    TextToast.showTextToast(getContext(),"发送内容不能为空");
                    return true;
                }else {
                    // After a send the handler falls through to return false, so the system still
                    // gets the action. Other action ids also reach that line untouched.
                    AppUtils.invokeConsumerSafely(sendListener, inputEdit.getText().toString());
                }
            }
            return false;
        });
    }

    public void setOnSendClickListener(Consumer<String> listener) {
        this.sendListener = listener;
    }
}
