/*
 * Wraps the edit text and clear button of layout_input_phone. A single TextWatcher on the edit
 * text forwards every event to changeWatcher and updates the clear button after each change.
 * Because of that, the outside watcher can be swapped or removed without touching the edit text.
 * setPhone writes the text and getPhone reads it back with spaces stripped.
 */
package ai.obneren.yogo.view;

import ai.obneren.yogo.R;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A phone number field with a clear button that shows while there is text. Text events go to
 * one replaceable watcher.
 */
public class YogoPhone extends ConstraintLayout {

    public AppCompatEditText editText;
    public AppCompatImageView clearButton;
    public TextWatcher changeWatcher;

    public YogoPhone(Context context) {
        this(context, null);
    }

    public YogoPhone(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YogoPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = ViewGroup.inflate(context, R.layout.layout_input_phone, this);
        editText = view.findViewById(R.id.et_phone);
        clearButton = view.findViewById(R.id.iv_clear);
        // Starts hidden, matching an empty field; afterTextChanged keeps it in step from then on.
        clearButton.setVisibility(View.GONE);
        // Clearing fires afterTextChanged, which hides this button and tells changeWatcher about
        // the empty text.
        clearButton.setOnClickListener(v -> editText.setText(""));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (changeWatcher != null) {
                    changeWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (changeWatcher != null) {
                    changeWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility is set before forwarding, so the outer watcher already sees the
                // button matching the text.
                clearButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                if (changeWatcher != null) {
                    changeWatcher.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * The number without spaces; "" when empty.
     */
    public String getPhone() {
        Editable editable = editText.getText();
        // Only plain spaces are removed, e.g. "138 0013 8000" gives "13800138000"; other
        // separators stay.
        return editable == null ? "" : editable.toString().replace(" ", "");
    }

    public void setPhone(String phone) {
        editText.setText(phone);
        // Null skips moving the cursor; otherwise the cursor goes to the end of the new text.
        if (phone != null) {
            editText.setSelection(editText.length());
        }
    }

    public void setPhoneChangeListener(TextWatcher watcher) {
        changeWatcher = watcher;
    }
}
