/*
 * Centered, non-cancelable tip dialog with a title, a message and one confirm button.
 * TipDialogBuilder creates a fresh TipContent and stores it in the static content field. A new
 * TipDialog takes its tipContent from content at construction, and build then sets it directly
 * from the builder. On confirm, the listener runs if one is set and the dialog dismisses. Without
 * content, the dialog dismisses itself as soon as its view is made.
 */
package app.chooser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.dialog.CenterDialog;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public class TipDialog extends CenterDialog {

    public static class TipContent {
        public String title;
        public String content;
        public String buttonText;
        public boolean cancelable;
        private List images = new ArrayList<>();

        public TipListener listener;
    }

    public TextView titleText;
    public TextView contentText;
    public TextView confirmButton;
    /**
     * Static, so it holds the content of the most recently created builder.
     */
    public static TipContent content;
    private TipContent tipContent = content;

    public interface TipListener {
        void onConfirm();
    }

    public TipDialog() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_tips;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.rx_root_layout;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        titleText = (TextView) rootLayout.findViewById(R.id.tv_title);
        contentText = (TextView) rootLayout.findViewById(R.id.tv_content);
        confirmButton = (TextView) rootLayout.findViewById(R.id.confirmButton);

        // Copied into a final local so the click listener acts on the same content that was shown.
        final TipContent tip = tipContent;
        if (tip == null) {
            dismiss();
            return view;
        }
        titleText.setText(tip.title);
        contentText.setText(tip.content);
        confirmButton.setText(tip.buttonText);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tip.listener != null) {
                    tip.listener.onConfirm();
                }
                // Dismisses after confirm whether or not a listener is set.
                dismiss();
            }
        });
        return view;
    }

    public static class TipDialogBuilder {
        public TipDialog dialog;
        private final TipContent tipContent;

        public TipDialogBuilder(@NonNull Context context) {

            content = tipContent = new TipContent();
        }

        /**
         * Each call creates a new dialog that points at this builder's single TipContent instance.
         */
        public TipDialog build() {
            dialog = new TipDialog();
            dialog.tipContent = tipContent;
            return dialog;
        }
    }
}
