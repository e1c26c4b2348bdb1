/*
 * Gives typed access to the feedback layout: two nested ConstraintLayout sections, a contact
 * field, a feedback field, a counter text, a phone title text and a rounded submit text view. An
 * instance comes from inflate, which builds the view tree from the layout resource and calls bind,
 * or from bind called directly on a view already inflated. bind resolves the seven children one
 * after another by id. Only after all seven are found does it cast the root and call the
 * constructor, so a layout lacking any of them yields a NullPointerException rather than a partly
 * filled object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentFeedbackBinding implements ViewBinding {
    /**
     * The top-level view returned by getRoot. clContentLayout and clPhoneLayout are separate
     * ConstraintLayout children found inside it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContentLayout;

    @NonNull
    public final ConstraintLayout clPhoneLayout;

    @NonNull
    public final AppCompatEditText etContact;

    @NonNull
    public final AppCompatEditText etFeedback;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvPhoneTitle;

    @NonNull
    public final RoundCornerTextView tvSubmit;

    /**
     * Assigns the fields without verifying the views or how they relate to rootView.
     */
    public FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContentLayout, @NonNull ConstraintLayout clPhoneLayout,
            @NonNull AppCompatEditText etContact, @NonNull AppCompatEditText etFeedback,
            @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvPhoneTitle,
            @NonNull RoundCornerTextView tvSubmit) {
        this.rootView = rootView;
        this.clContentLayout = clContentLayout;
        this.clPhoneLayout = clPhoneLayout;
        this.etContact = etContact;
        this.etFeedback = etFeedback;
        this.tvCount = tvCount;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The code attaches by hand below rather than letting the inflater do it, so parent only
        // contributes layout params here. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        // missingId is overwritten before each lookup, so at the break it names the lookup that
        // failed. Example: if et_feedback and tv_submit are both absent, clContentLayout,
        // clPhoneLayout and etContact succeed, the fourth lookup breaks, and the message reads
        // Missing required view with ID: etFeedback.
        missingId: {
            id = R.id.cl_content_layout;
            missingId = "clContentLayout";
            ConstraintLayout clContentLayout = rootView.findViewById(id);
            if (clContentLayout == null) {
                break missingId;
            }

            id = R.id.cl_phone_layout;
            missingId = "clPhoneLayout";
            ConstraintLayout clPhoneLayout = rootView.findViewById(id);
            if (clPhoneLayout == null) {
                break missingId;
            }

            id = R.id.et_contact;
            missingId = "etContact";
            AppCompatEditText etContact = rootView.findViewById(id);
            if (etContact == null) {
                break missingId;
            }

            id = R.id.et_feedback;
            missingId = "etFeedback";
            AppCompatEditText etFeedback = rootView.findViewById(id);
            if (etFeedback == null) {
                break missingId;
            }

            id = R.id.tv_count;
            missingId = "tvCount";
            AppCompatTextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_phone_title;
            missingId = "tvPhoneTitle";
            AppCompatTextView tvPhoneTitle = rootView.findViewById(id);
            if (tvPhoneTitle == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            missingId = "tvSubmit";
            RoundCornerTextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The cast requires the root
            // itself to be a ConstraintLayout.
            return new FragmentFeedbackBinding((ConstraintLayout) rootView, clContentLayout,
                    clPhoneLayout, etContact, etFeedback, tvCount, tvPhoneTitle, tvSubmit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
