/*
 * Wraps the help panel layout, which has four entries (call, chat, navi and wakeup), each made of
 * a container, an image and a text, and gives typed, non-null references to its views. An instance
 * comes either from inflate, which inflates R.layout.view_driving_help and hands the result to
 * bind, or from calling bind on a view the caller already holds. bind looks up every child by id
 * once, so later code reads the public final fields instead of calling findViewById again. getRoot
 * returns the view that bind was given.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewDrivingHelpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCall;

    @NonNull
    public final ConstraintLayout clChat;

    @NonNull
    public final ConstraintLayout clNavi;

    @NonNull
    public final ConstraintLayout clWakeup;

    @NonNull
    public final AppCompatImageView ivCall;

    @NonNull
    public final AppCompatImageView ivChat;

    @NonNull
    public final AppCompatImageView ivNavi;

    @NonNull
    public final AppCompatImageView ivWakeup;

    @NonNull
    public final LinearLayout rvHelp;

    @NonNull
    public final AppCompatTextView tvCall;

    @NonNull
    public final AppCompatTextView tvChat;

    @NonNull
    public final AppCompatTextView tvNavi;

    @NonNull
    public final AppCompatTextView tvWakeup;

    /**
     * Stores the references without any lookup or check of its own; bind makes sure every view was
     * found before it calls this.
     */
    public ViewDrivingHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCall, @NonNull ConstraintLayout clChat,
            @NonNull ConstraintLayout clNavi, @NonNull ConstraintLayout clWakeup,
            @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivChat,
            @NonNull AppCompatImageView ivNavi, @NonNull AppCompatImageView ivWakeup,
            @NonNull LinearLayout rvHelp, @NonNull AppCompatTextView tvCall,
            @NonNull AppCompatTextView tvChat, @NonNull AppCompatTextView tvNavi,
            @NonNull AppCompatTextView tvWakeup) {
        this.rootView = rootView;
        this.clCall = clCall;
        this.clChat = clChat;
        this.clNavi = clNavi;
        this.clWakeup = clWakeup;
        this.ivCall = ivCall;
        this.ivChat = ivChat;
        this.ivNavi = ivNavi;
        this.ivWakeup = ivWakeup;
        this.rvHelp = rvHelp;
        this.tvCall = tvCall;
        this.tvChat = tvChat;
        this.tvNavi = tvNavi;
        this.tvWakeup = tvWakeup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater gives the layout's root no layout params from a parent and
     * attaches it nowhere, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ViewDrivingHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDrivingHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when the caller wants to attach, because inflating with true returns
        // the parent rather than the layout's own root, and bind needs that root; a non-null
        // parent still supplies the layout params.
        View root = inflater.inflate(R.layout.view_driving_help, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDrivingHelpBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up; each step sets it before its lookup,
        // so a break out of the block reports exactly that view.
        String missingName;
        // Any failed lookup breaks out to the throw below, and reaching the return means all
        // thirteen children were found. Lookups run top to bottom and stop at the first gap: if
        // cl_call is found but cl_chat is not, the message is "Missing required view with ID:
        // clChat" and the later ids are never checked.
        missingId: {
            missingName = "clCall";
            ConstraintLayout clCall = rootView.findViewById(R.id.cl_call);
            if (clCall == null) {
                break missingId;
            }

            missingName = "clChat";
            ConstraintLayout clChat = rootView.findViewById(R.id.cl_chat);
            if (clChat == null) {
                break missingId;
            }

            missingName = "clNavi";
            ConstraintLayout clNavi = rootView.findViewById(R.id.cl_navi);
            if (clNavi == null) {
                break missingId;
            }

            missingName = "clWakeup";
            ConstraintLayout clWakeup = rootView.findViewById(R.id.cl_wakeup);
            if (clWakeup == null) {
                break missingId;
            }

            missingName = "ivCall";
            AppCompatImageView ivCall = rootView.findViewById(R.id.iv_call);
            if (ivCall == null) {
                break missingId;
            }

            missingName = "ivChat";
            AppCompatImageView ivChat = rootView.findViewById(R.id.iv_chat);
            if (ivChat == null) {
                break missingId;
            }

            missingName = "ivNavi";
            AppCompatImageView ivNavi = rootView.findViewById(R.id.iv_navi);
            if (ivNavi == null) {
                break missingId;
            }

            missingName = "ivWakeup";
            AppCompatImageView ivWakeup = rootView.findViewById(R.id.iv_wakeup);
            if (ivWakeup == null) {
                break missingId;
            }

            missingName = "rvHelp";
            // The view under rv_help is taken as a LinearLayout; if it is some other type, the
            // assignment fails with ClassCastException instead of the missing-view error.
            LinearLayout rvHelp = rootView.findViewById(R.id.rv_help);
            if (rvHelp == null) {
                break missingId;
            }

            missingName = "tvCall";
            AppCompatTextView tvCall = rootView.findViewById(R.id.tv_call);
            if (tvCall == null) {
                break missingId;
            }

            missingName = "tvChat";
            AppCompatTextView tvChat = rootView.findViewById(R.id.tv_chat);
            if (tvChat == null) {
                break missingId;
            }

            missingName = "tvNavi";
            AppCompatTextView tvNavi = rootView.findViewById(R.id.tv_navi);
            if (tvNavi == null) {
                break missingId;
            }

            missingName = "tvWakeup";
            AppCompatTextView tvWakeup = rootView.findViewById(R.id.tv_wakeup);
            if (tvWakeup == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so bind must receive the layout's top
            // view, not a parent or a child of it.
            return new ViewDrivingHelpBinding((ConstraintLayout) rootView, clCall, clChat, clNavi,
                    clWakeup, ivCall, ivChat, ivNavi, ivWakeup, rvHelp, tvCall, tvChat, tvNavi,
                    tvWakeup);
        }
        // Reached only through a break; the message names the Java field, not the XML id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
