/*
 * Wraps the input panel layout: a text input field and a send button built on RoundCornerTextView,
 * under a ConstraintLayout root. inflate inflates R.layout.view_input_panel and hands the view to
 * bind, which finds the input, then the button, and throws naming the first one absent. Both
 * references are public final, so callers read the text and attach listeners through the fields.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewInputPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etSendMsgDlgInput;

    @NonNull
    public final RoundCornerTextView tvSendMsgDlgSendBtn;

    public ViewInputPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etSendMsgDlgInput,
            @NonNull RoundCornerTextView tvSendMsgDlgSendBtn) {
        this.rootView = rootView;
        this.etSendMsgDlgInput = etSendMsgDlgInput;
        this.tvSendMsgDlgSendBtn = tvSendMsgDlgSendBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInputPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout's own root as the returned view for bind; when attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_input_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInputPanelBinding bind(@NonNull View rootView) {
        String missingName;
        // Two lookups in order; a gap in either breaks to the throw, e.g. "Missing required view
        // with ID: tvSendMsgDlgSendBtn" when only the input was found.
        missingId: {
            missingName = "etSendMsgDlgInput";
            AppCompatEditText etSendMsgDlgInput = rootView.findViewById(R.id.etSendMsgDlgInput);
            if (etSendMsgDlgInput == null) {
                break missingId;
            }

            missingName = "tvSendMsgDlgSendBtn";
            // The send button is typed as RoundCornerTextView, so a view of another type under
            // this id throws ClassCastException here.
            RoundCornerTextView tvSendMsgDlgSendBtn = rootView.findViewById(R.id.tvSendMsgDlgSendBtn);
            if (tvSendMsgDlgSendBtn == null) {
                break missingId;
            }

            // The cast requires the root handed to bind to be a ConstraintLayout.
            return new ViewInputPanelBinding((ConstraintLayout) rootView, etSendMsgDlgInput,
                    tvSendMsgDlgSendBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
