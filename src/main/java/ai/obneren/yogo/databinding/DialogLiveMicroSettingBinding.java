/*
 * Binds the microphone setting dialog: a ConstraintLayout root holding an avatar image, three text
 * views and one plain child view. inflate creates the tree from the app's layout resource and
 * passes its root to bind. bind looks up the five children in a fixed order and throws on the
 * first that is missing, so every field of a returned binding is set.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imkit.R;

public final class DialogLiveMicroSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A Fresco SimpleDraweeView, so images are loaded by setting a URI on it rather than a bitmap.
     */
    @NonNull
    public final SimpleDraweeView svAvatar;

    @NonNull
    public final AppCompatTextView tvApplyStatus;

    @NonNull
    public final AppCompatTextView tvCancelApply;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Typed as a plain View, so callers get only the View API on it without casting.
     */
    @NonNull
    public final View vSetChildLayout;

    public DialogLiveMicroSettingBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull SimpleDraweeView svAvatar,
                                          @NonNull AppCompatTextView tvApplyStatus,
                                          @NonNull AppCompatTextView tvCancelApply,
                                          @NonNull AppCompatTextView tvTitle,
                                          @NonNull View vSetChildLayout) {
        this.rootView = rootView;
        this.svAvatar = svAvatar;
        this.tvApplyStatus = tvApplyStatus;
        this.tvCancelApply = tvCancelApply;
        this.tvTitle = tvTitle;
        this.vSetChildLayout = vSetChildLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveMicroSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveMicroSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Fully qualified because the plain R in this file is the one imported from io.rong.imkit,
        // not the app's.
        View root = inflater.inflate(ai.obneren.yogo.R.layout.dialog_live_micro_setting, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, otherwise NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveMicroSettingBinding bind(@NonNull View rootView) {
        // Each lookup records the field name first, so a missing view is reported by that name.
        String missingId;
        // A break leaves this block before the return and falls through to the throw, with
        // missingId naming the first view that was not found.
        missingId: {
            missingId = "svAvatar";
            SimpleDraweeView svAvatar = rootView.findViewById(ai.obneren.yogo.R.id.sv_avatar);
            if (svAvatar == null) {
                break missingId;
            }

            missingId = "tvApplyStatus";
            AppCompatTextView tvApplyStatus = rootView.findViewById(ai.obneren.yogo.R.id.tv_apply_status);
            if (tvApplyStatus == null) {
                break missingId;
            }

            missingId = "tvCancelApply";
            AppCompatTextView tvCancelApply = rootView.findViewById(ai.obneren.yogo.R.id.tv_cancel_apply);
            if (tvCancelApply == null) {
                break missingId;
            }

            missingId = "tvTitle";
            // Unlike the other ids, this one comes from the imported io.rong.imkit R class, so the
            // lookup uses the id value that class defines for tv_title.
            AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "vSetChildLayout";
            View vSetChildLayout = rootView.findViewById(ai.obneren.yogo.R.id.v_set_child_layout);
            if (vSetChildLayout == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new DialogLiveMicroSettingBinding((ConstraintLayout) rootView, svAvatar,
                    tvApplyStatus, tvCancelApply, tvTitle, vSetChildLayout);
        }
        // Example: if svAvatar and tvApplyStatus are found but tv_cancel_apply is not, missingId
        // is "tvCancelApply" and tvTitle is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
