/*
 * Compound input made of an edit text and a clear button inflated from a layout. An optional max
 * length from styled attribute index 0 installs a LengthFilter, a text listener shows a toast when
 * the text is longer than maxLength, and the clear button empties the field.
 */
package ai.obneren.yogo.view;

import ai.obneren.yogo.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.util.TextChangeListener;
import app.common.AppUtils;

public class YogoClearableEditText extends ConstraintLayout {

    public AppCompatEditText editText;

    /**
     * Stays 8 when the attribute is absent; no filter is installed then, so only the toast check
     * uses it.
     */
    public int maxLength=8;
    public AppCompatImageView clearButton;

    public void setText(String text) {
        editText.setText(text);
    }

    public String getText() {
        if (editText.getText() != null)
            return editText.getText().toString();
        // Returns null when the edit text has no Editable.
        return null;
    }

    public YogoClearableEditText(Context context) {
        this(context, null);
    }

    public YogoClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YogoClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = ViewGroup.inflate(context, R.layout.layout_clearable_edit_text, this);
        editText = view.findViewById(R.id.edit);
        // Passing defStyleAttr lets a theme default style supply the max length.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YogoClearableEditText, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) {
                maxLength = a.getInt(0,8);
                InputFilter[] filters = new InputFilter[1];
                // setFilters replaces any filters set in the layout XML.
                filters[0] = new android.text.InputFilter.LengthFilter(maxLength);
                editText.setFilters(filters);
            }

        } catch (Throwable ignored) {
        }
        a.recycle();
        editText = view.findViewById(R.id.edit);
        editText.addTextChangedListener(new TextChangeListener(text -> {
            // The toast message formats the limit into the text_length_limit string.
            if (text.length() > maxLength) {
                AppUtils.showToast(getContext().getResources().getString(R.string.text_length_limit, maxLength));
            }
        }));
        clearButton = view.findViewById(R.id.clear);
        clearButton.setOnClickListener(v -> {
            editText.setText("");
        });
    }

}
