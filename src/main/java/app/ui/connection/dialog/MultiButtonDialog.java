/*
 * Builds a two-button dialog from the Builder's title, subtitle, labels and handlers. create
 * inflates dialog_multi_button into a centred, full-width window, fills the texts and hooks both
 * buttons. Each button dismisses the dialog first. The left button then passes its view to
 * leftListener, and the right button calls rightCallback with no arguments.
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

public class MultiButtonDialog extends Dialog {
    public MultiButtonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * All texts and handlers are read during create, so set them before calling it; each create
     * makes a new dialog and replaces the dialog field.
     */
    public static class Builder {
        public Context context;
        public MultiButtonDialog dialog;
        public String title;
        public String subtitle;
        public String leftLabel;
        public String rightLabel;
        public TextView leftButton;
        public TextView rightButton;
        public TextView titleView;
        public TextView subtitleView;
        public View.OnClickListener leftListener;
        public ConfirmCallback rightCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public MultiButtonDialog create() {
            dialog = new MultiButtonDialog(context, R.style.dialog);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setContentView(R.layout.dialog_multi_button);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                leftButton = window.findViewById(R.id.button_dialog_left_button);
                rightButton = window.findViewById(R.id.button_dialog_right_button);
                titleView = window.findViewById(R.id.text_dialog_two_title);
                subtitleView = window.findViewById(R.id.text_dialog_subtitle);

                titleView.setText(title);
                subtitleView.setText(subtitle);
                leftButton.setText(leftLabel);
                rightButton.setText(rightLabel);

            }
            //为确认按钮添加事件
            leftButton.setOnClickListener(v -> {
                dialog.dismiss();
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
            });

            // A null rightCallback leaves the right button as a plain close.
            rightButton.setOnClickListener(v -> {
                dialog.dismiss();
                if (rightCallback != null) {
                    rightCallback.onConfirm();
                }
            });
            return dialog;
        }
    }

    /**
     * Hook for the right button; it receives no view, unlike the left button's listener.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }
}
