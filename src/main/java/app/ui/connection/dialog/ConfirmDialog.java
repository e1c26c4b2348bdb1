/*
 * Builds a single-button message dialog. Fill the Builder's title, message and confirmListener,
 * then call create, which inflates dialog_confirm into a centred, full-width window and wires the
 * button. Tapping the button closes the dialog before running the listener.
 */
package app.ui.connection.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.rong.callkit.R;

public class ConfirmDialog extends Dialog {
    public ConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * title and message are copied into the views only during create, so they must be set
     * beforehand; changing them later does not touch a built dialog.
     */
    public static class Builder {
        public Context context;
        public ConfirmDialog dialog;
        public TextView confirmButton;
        public TextView messageView;
        public TextView titleView;
        public String title;
        public String message;
        public View.OnClickListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        public ConfirmDialog create() {
            dialog = new ConfirmDialog(context, R.style.dialog);
            // Touches outside the window do not close it.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            // Without a window the views are never bound, and the dialog is returned with no
            // content.
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setContentView(R.layout.dialog_confirm);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                confirmButton = window.findViewById(R.id.button_dialog_confirm);
                titleView = window.findViewById(R.id.text_dialog_title);
                messageView = window.findViewById(R.id.text_dialog_message);
                titleView.setText(title);
                messageView.setText(message);
                //为确认按钮添加事件
                confirmButton.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (confirmListener != null) {
                        confirmListener.onClick(v);
                    }
                });
            }

            return dialog;
        }
    }

}
