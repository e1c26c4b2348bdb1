/*
 * Room-name editor with a text field and save, cancel and clear controls. Save is enabled only
 * while the field is non-empty, and input is capped at 8 characters. Save passes the current text
 * to saveListener and cancel runs cancelListener; both listeners are read at click time, so they
 * can be set after construction.
 */
package ai.obneren.yogo.view.live;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.util.TextChangeListener;
import app.common.AppUtils;

import io.rong.callkit.R;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class LiveRoomNameEditView extends ConstraintLayout {

    public AppCompatEditText nameEdit;
    public AppCompatTextView saveView;
    public AppCompatTextView cancelView;
    public AppCompatImageView clearView;

    public Consumer<String> saveListener;
    public Action cancelListener;

    public LiveRoomNameEditView(Context context) {
        this(context, null);
    }

    /**
     * Text set here still goes through the length filter, so a 10-character name keeps only its
     * first 8 characters.
     */
    public void setName(String name) {
        nameEdit.setText(name);
    }

    public LiveRoomNameEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomNameEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_live_room_name_edit, this);

        nameEdit = findViewById(R.id.edit_Name);
        saveView = findViewById(R.id.tv_Save);
        cancelView = findViewById(R.id.tv_Cancel);
        clearView = findViewById(R.id.iv_ClearName);

        // Re-evaluates save on every change, so empty text, including after a clear, disables it.
        nameEdit.addTextChangedListener(new TextChangeListener(userid -> saveView.setEnabled(!TextUtils.isEmpty(userid))));
        // LengthFilter counts UTF-16 chars, so the limit is 8 chars rather than 8 visible symbols.
        nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        AppUtils.setThrottledClickListener(clearView, view -> {
            // Emptying the field fires the watcher above, which disables save.
            nameEdit.setText("");
        });

        AppUtils.setThrottledClickListener(saveView, view -> {
            // Sends the text exactly as typed, with no trimming.
            AppUtils.invokeConsumerSafely(saveListener, nameEdit.getText().toString());
        });

        AppUtils.setThrottledClickListener(cancelView, view -> {
            AppUtils.runSafely(cancelListener);
        });

    }

    public void setOnCancelClickListener(Action listener) {
        this.cancelListener = listener;
    }

    public void setOnSaveClickListener(Consumer<String> listener) {
        this.saveListener = listener;
    }
}
