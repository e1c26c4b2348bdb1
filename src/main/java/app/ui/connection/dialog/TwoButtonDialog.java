/*
 * Holds cancel and confirm handlers for a dialog the caller supplies; it builds no window of its
 * own.
 */
package app.ui.connection.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class TwoButtonDialog extends Dialog {
    public TwoButtonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        public Context context;
        public TwoButtonDialog dialog;
        public TextView cancelButton;
        public TextView confirmButton;
        public View.OnClickListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The builder's dialog field must already be assigned, since both handlers dismiss it
         * directly.
         */
        public void onCancelClick(View view) {
            dialog.dismiss();
        }

        /**
         * Closes first, then forwards the tapped view to confirmListener if one is set.
         */
        public void onConfirmClick(View view) {
            dialog.dismiss();

            if (confirmListener != null) {
                confirmListener.onClick(view);
            }
        }

    }
}
