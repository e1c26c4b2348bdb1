/*
 * Bottom sheet with an optional message and confirm and cancel buttons; callers set the public
 * text and listener fields before showing, and onCreateView copies them into the views once.
 */
package app.ui.dialog;

import ai.obneren.base.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class BottomConfirmDialog extends BottomDialog {
    @Override
    public int getContentLayoutId() {
        return R.layout.bottom_confirm_dialog;
    }
    public AppCompatTextView messageView;
    public AppCompatTextView confirmView;
    public AppCompatTextView cancelView;
    public View.OnClickListener cancelListener;
    public View.OnClickListener confirmListener;
    public String message;
    public String confirmText;
    public String cancelText;
    /**
     * Returned by isCancelable, so by default tapping outside does not dismiss; the inherited
     * cancelable field is not read here.
     */
    public boolean dialogCancelable = false;
    @Override
    public boolean isCancelable() {
        return dialogCancelable;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        messageView = rootLayout.findViewById(R.id.tv_Message);
        confirmView = rootLayout.findViewById(R.id.tv_Confirm);
        cancelView = rootLayout.findViewById(R.id.tv_Cancel);
        messageView.setText(message);
        // A null or empty message hides the view instead of leaving a blank gap.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        confirmView.setText(confirmText);
        cancelView.setText(cancelText);
        messageView.setOnClickListener(v -> v.requestFocus());
        // Both buttons run the optional listener first and dismiss afterwards, so the listener
        // runs while the dialog is still showing.
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            dismiss();
        });
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismiss();
        });
        return view;
    }
}
