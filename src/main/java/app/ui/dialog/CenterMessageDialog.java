/*
 * Centered confirmation dialog with a title, a message and cancel and confirm buttons. A Builder
 * resolves texts from string resources, collects listeners into a Params object, fills in default
 * button texts and hands that same object to a new dialog. getContentLayoutId, isCancelable and
 * onCreateView all read from Params. setViewIds swaps in another layout, which must hold views
 * under all four given ids. Params exist only in memory, so a restored instance dismisses itself
 * in onCreate.
 */
package app.ui.dialog;

import ai.obneren.base.R;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.functions.Action;

/**
 * 中屏的通用确认对话框
 */
public class CenterMessageDialog extends CenterDialog {
    public AppCompatTextView titleView;
    public AppCompatTextView messageView;
    public AppCompatTextView cancelView;
    public AppCompatTextView confirmView;

    public Params params = new Params();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated after a rotation or a process restore, it has lost the builder's params and
        // listeners, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getContentLayoutId() {
        // The layout comes from params, so a layout set with setViewIds replaces the default
        // confirm_dialog.
        return params.layoutId;
    }

    @Override
    public boolean isCancelable() {
        return params.cancelable;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Each id must exist in the content layout; a missing one leaves its field null, and the
        // setText calls below then throw.
        titleView = rootLayout.findViewById(params.titleId);
        messageView = rootLayout.findViewById(params.messageId);
        cancelView = rootLayout.findViewById(params.cancelId);
        confirmView = rootLayout.findViewById(params.confirmId);

        titleView.setText(params.title);
        // Bold is faked on the paint, so the title draws bold without needing a bold typeface.
        titleView.getPaint().setFakeBoldText(true);
        // Builder.setMessage always sets bufferType to NORMAL together with the message.
        messageView.setText(params.message, params.bufferType);
        // LinkMovementMethod makes clickable spans in the message respond to taps, and the
        // transparent highlight hides the press highlight on them.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setHighlightColor(Color.TRANSPARENT);
        cancelView.setText(params.cancelText);
        confirmView.setText(params.confirmText);

        // showTitle and showCancel default to true, and the Builder has no setter for them, so
        // hiding either one means changing Params directly.
        if (params.showTitle) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (params.showCancel) {
            cancelView.setVisibility(View.VISIBLE);
        } else {
            cancelView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(params.message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
        }

        // Cancel runs the caller's listener before dismissing.
        cancelView.setOnClickListener(v -> {
            if (params.cancelListener != null) {
                params.cancelListener.onClick(v);
            }
            dismiss();
        });

        // Confirm dismisses first and runs the caller's listener afterwards, the reverse of the
        // cancel order.
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (params.confirmListener != null) {
                params.confirmListener.onClick(v);
            }
        });
        // The callback runs last, after every view is filled and every listener is set, so it can
        // adjust them; any exception it throws is caught and dropped, and the view is still
        // returned.
        if (params.callback != null){
            try {
                params.callback.run();
            } catch (Exception e) {

            }
        }
        return view;
    }

    /**
     * 参数
     */
    public static class Params {
        public String title;
        public CharSequence message;
        public TextView.BufferType bufferType;
        public String cancelText;
        public String confirmText;
        public View.OnClickListener cancelListener;
        public View.OnClickListener confirmListener;
        /**
         * Defaults to false, so without setCancelable(true) both back-button cancellation and
         * outside taps are off.
         */
        public boolean cancelable;
        public boolean showCancel = true;
        public boolean showTitle = true;
        public Action callback;
        /**
         * Default layout and view ids; setViewIds replaces all five together.
         */
        public int layoutId = R.layout.confirm_dialog;
        public int titleId = R.id.tv_Title;
        public int messageId = R.id.tv_Message;
        public int cancelId = R.id.tv_Cancel;
        public int confirmId = R.id.tv_Confirm;
    }

    public static class Builder {
        public Params params = new Params();
        public Context context;
        public CenterMessageDialog dialog;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Takes a string resource id and resolves it at once with the builder's context.
         */
        public Builder setTitle(int text) {
            params.title = context.getString(text);
            return this;

        }

        public Builder setMessage(CharSequence text) {
            params.message = text;
            params.bufferType = TextView.BufferType.NORMAL;
            return this;
        }

        public Builder setMessageRes(int text) {
            // Goes through setMessage, so bufferType is also set to NORMAL.
            setMessage(context.getString(text));
            return this;
        }

        public Builder setCancelText(int resText) {
            params.cancelText = context.getString(resText);
            return this;
        }

        public Builder setConfirmText(int resText) {
            params.confirmText = context.getString(resText);
            return this;
        }

        /**
         * Mind the argument order: confirmId comes before cancelId, and messageId comes last.
         */
        public Builder setViewIds(int layoutId, int titleId, int confirmId, int cancelId, int messageId) {
            params.layoutId = layoutId;
            params.titleId = titleId;
            params.cancelId = cancelId;
            params.confirmId = confirmId;
            params.messageId = messageId;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            params.confirmListener = listener;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            params.cancelListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        /**
         * Empty button texts fall back to R.string.cancel and R.string.confirm. The dialog gets
         * this builder's own Params object, so builder changes made after create, or a second
         * create, affect every dialog made from this builder.
         */
        public CenterMessageDialog create() {
            dialog = new CenterMessageDialog();
            if (TextUtils.isEmpty(params.cancelText)) {
                params.cancelText = context.getString(R.string.cancel);
            }
            if (TextUtils.isEmpty(params.confirmText)) {
                params.confirmText = context.getString(R.string.confirm);
            }
            dialog.params = params;
            return dialog;
        }
    }
}
