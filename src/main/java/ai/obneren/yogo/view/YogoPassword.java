/*
 * Password field inflated from a layout, with a button that toggles the edit text between its
 * saved transformation and maskTransformation, swapping the icon each time. Every text-change
 * callback is forwarded to one optional external watcher.
 */
package ai.obneren.yogo.view;

import ai.obneren.yogo.R;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.setup.NoOpTransformationMethod;

public class YogoPassword extends ConstraintLayout {

    public AppCompatEditText editText;
    /**
     * Null until the first toggle; it then holds whatever transformation the edit text had when
     * switched to maskTransformation.
     */
    public TransformationMethod plainTransformation;
    /**
     * The toggle compares by identity, so only this exact instance counts as the masked state.
     */
    public TransformationMethod maskTransformation = new NoOpTransformationMethod();
    /**
     * Holds a single watcher; setting another replaces it, and null stops forwarding.
     */
    public TextWatcher changeWatcher;

    public String getPassword() {
        Editable editable = editText.getText();
        if (editable != null)
            return editable.toString();
        return null;
    }

    /**
     * Can be called at any time, because the forwarding watcher reads this field on every event.
     */
    public void setPasswordChangedListener(TextWatcher textWatcher) {
        changeWatcher = textWatcher;
    }

    public YogoPassword(Context context) {
        this(context, null);
    }

    public YogoPassword(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YogoPassword(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = ViewGroup.inflate(context, R.layout.layout_input_password, this);
        AppCompatImageView showButton = view.findViewById(R.id.show);
        editText = view.findViewById(R.id.password);
        showButton.setOnClickListener(v -> {
            TransformationMethod transformationMethod = editText.getTransformationMethod();
            // Trace: on the first click the current method is not maskTransformation, so it is
            // saved and maskTransformation is set with the show icon; the second click matches and
            // restores the saved method with the hide icon.
            if (transformationMethod == maskTransformation) {
                showButton.setImageResource(R.mipmap.icon_hide_password);
                editText.setTransformationMethod(plainTransformation);
            } else {
                plainTransformation = transformationMethod;
                showButton.setImageResource(R.mipmap.icon_show_password);
                editText.setTransformationMethod(maskTransformation);
            }
        });
        // One wrapper is registered once, so the external watcher can be swapped without adding or
        // removing listeners on the edit text.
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
                if (changeWatcher != null) {
                    changeWatcher.afterTextChanged(s);
                }
            }
        });
    }
}
