package app.core.main.widget.dialog;

import ai.obneren.base.R;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.dialog.BottomConfirmDialog;

/**
 * A bottom dialog with an optional message, an action button and a cancel button, set up from a
 * DialogConfig; the listener hears which button was tapped, then the dialog closes.
 */
public class BottomOptionsDialog extends BottomConfirmDialog {

    public DialogConfig config = new DialogConfig();

    /**
     * Told which button closed the dialog, with the dialog's arguments.
     */
    public interface ActionDialogListener {
        void onPositiveClick(View view, Bundle args);

        void onNegativeClick(View view, Bundle args);
    }

    public static class DialogConfig {
        /** The message above the buttons; none when empty. */
        public String content;
        /** The action button's text; positiveTextRes, else "confirm", when empty. */
        public String text;
        public int positiveTextRes;
        public int negativeTextRes;
        public boolean showPositiveButton = true;
        public boolean showNegativeButton = true;
        /** Shows the action in red, for actions that delete something. */
        public boolean redText;
        /** Back closes the dialog. */
        public boolean cancelable = true;
        /** A tap beside the dialog closes it. */
        public boolean outsideCancelable = true;
        public ActionDialogListener listener;

        public static class Builder {
            public final DialogConfig config = new DialogConfig();

            public Builder setCancelable(boolean cancelable) {
                config.cancelable = cancelable;
                config.outsideCancelable = cancelable;
                return this;
            }

            public Builder setShowCancel(boolean showCancel) {
                config.showNegativeButton = showCancel;
                return this;
            }

            public Builder setText(String text) {
                config.text = text;
                return this;
            }

            public Builder setBottomDialogClickListener(ActionDialogListener listener) {
                config.listener = listener;
                return this;
            }

            public DialogConfig build() {
                return config;
            }
        }
    }

    public static BottomOptionsDialog newInstance(DialogConfig config) {
        BottomOptionsDialog dialog = new BottomOptionsDialog();
        dialog.config = config;
        return dialog;
    }

    @Override
    public boolean isOutsideTouchDismissible() {
        return config.outsideCancelable;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogConfig config = this.config;
        message = config.content;
        if (!TextUtils.isEmpty(config.text)) {
            confirmText = config.text;
        } else {
            confirmText = getString(config.positiveTextRes != 0 ? config.positiveTextRes : R.string.confirm);
        }
        cancelText = getString(config.negativeTextRes != 0 ? config.negativeTextRes : R.string.cancel);
        dialogCancelable = config.cancelable;
        confirmListener = v -> {
            if (config.listener != null) {
                config.listener.onPositiveClick(v, getArguments());
            }
        };
        cancelListener = v -> {
            if (config.listener != null) {
                config.listener.onNegativeClick(v, getArguments());
            }
        };
        View view = super.onCreateView(inflater, container, savedInstanceState);
        confirmView.setVisibility(config.showPositiveButton ? View.VISIBLE : View.GONE);
        cancelView.setVisibility(config.showNegativeButton ? View.VISIBLE : View.GONE);
        if (config.redText) {
            confirmView.setTextColor(Color.RED);
        }
        return view;
    }
}
