/*
 * Binds the speech screen layout, giving typed access to an inner container, the close and help
 * icons, a portrait image, a session list and four text views. The inflate overloads load the
 * layout and end in bind, which resolves the nine children in a fixed sequence and only then
 * builds the binding; the first absent child stops the sequence with an exception naming it.
 * rootView is the view passed to bind and returned by getRoot. clRoot is whatever the cl_root
 * lookup finds under that root, which may be the root itself if it carries that id. The root must
 * be a ConstraintLayout.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

public final class ActivitySpeechBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivHelp;
    @NonNull
    public final SimpleDraweeView ivPortrait;
    @NonNull
    public final RecyclerView rvSessionList;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvDuduSpeek;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvRecognize;
    @NonNull
    public final AppCompatTextView tvWelcome;

    /**
     * The parameter order differs from the order the fields are declared in: rootView comes first,
     * then the children in the order bind finds them.
     */
    public ActivitySpeechBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivHelp, @NonNull SimpleDraweeView ivPortrait, @NonNull RecyclerView rvSessionList, @NonNull AppCompatTextView tvDuduSpeek, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRecognize, @NonNull AppCompatTextView tvWelcome) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.ivHelp = ivHelp;
        this.ivPortrait = ivPortrait;
        this.rvSessionList = rvSessionList;
        this.tvDuduSpeek = tvDuduSpeek;
        this.tvName = tvName;
        this.tvRecognize = tvRecognize;
        this.tvWelcome = tvWelcome;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySpeechBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the returned root has no container layout
        // params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpeechBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout's own root; if the
        // inflater attached it, the inflater would return the parent instead. With attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_speech, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpeechBinding bind(@NonNull View rootView) {
        // Set by whichever lookup fails first. With nine checks in sequence, a layout missing both
        // ivHelp and tvName reports only ivHelp.
        String missingId;
        ConstraintLayout clRoot = (ConstraintLayout) rootView.findViewById(R.id.cl_root);
        if (clRoot != null) {
            AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(R.id.iv_close);
            if (ivClose != null) {
                AppCompatImageView ivHelp = (AppCompatImageView) rootView.findViewById(R.id.iv_help);
                if (ivHelp != null) {
                    SimpleDraweeView ivPortrait = (SimpleDraweeView) rootView.findViewById(R.id.iv_portrait);
                    if (ivPortrait != null) {
                        RecyclerView rvSessionList = (RecyclerView) rootView.findViewById(R.id.rv_session_list);
                        if (rvSessionList != null) {
                            AppCompatTextView tvDuduSpeek = (AppCompatTextView) rootView.findViewById(R.id.tv_dudu_speek);
                            if (tvDuduSpeek != null) {
                                AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(R.id.tv_Name);
                                if (tvName != null) {
                                    AppCompatTextView tvRecognize = (AppCompatTextView) rootView.findViewById(R.id.tv_recognize);
                                    if (tvRecognize != null) {
                                        AppCompatTextView tvWelcome = (AppCompatTextView) rootView.findViewById(R.id.tv_welcome);
                                        if (tvWelcome != null) {
                                            // Reached only when all nine lookups succeed; the cast
                                            // throws ClassCastException if the root is not a
                                            // ConstraintLayout.
                                            return new ActivitySpeechBinding((ConstraintLayout) rootView, clRoot, ivClose, ivHelp, ivPortrait, rvSessionList, tvDuduSpeek, tvName, tvRecognize, tvWelcome);
                                        }
                                        missingId = "tvWelcome";
                                    } else {
                                        missingId = "tvRecognize";
                                    }
                                } else {
                                    missingId = "tvName";
                                }
                            } else {
                                missingId = "tvDuduSpeek";
                            }
                        } else {
                            missingId = "rvSessionList";
                        }
                    } else {
                        missingId = "ivPortrait";
                    }
                } else {
                    missingId = "ivHelp";
                }
            } else {
                missingId = "ivClose";
            }
        } else {
            missingId = "clRoot";
        }
        // Thrown as a NullPointerException with the fixed prefix plus one field name, for example
        // ending in tvWelcome when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
