/*
 * Binds the search-point layout, exposing its text input, header image, search row, swipeable list
 * and two text views as final fields. Either inflate overload loads the layout and forwards its
 * root to bind, and bind can also take a view inflated elsewhere. bind resolves the six children
 * one at a time in field order and builds the binding only after all are found, so a missing view
 * stops it before any object is made. The root is cast to LinearLayout.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class ActivitySearchPointBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText etPoint;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final SwipeRecyclerView recyContent;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvClear;

    /**
     * Stores the views as given, without checks; bind is the path that ensures none of them is
     * null.
     */
    public ActivitySearchPointBinding(@NonNull LinearLayout rootView, @NonNull EditText etPoint, @NonNull ImageView ivHeader, @NonNull LinearLayout llSearch, @NonNull SwipeRecyclerView recyContent, @NonNull TextView tvCancel, @NonNull TextView tvClear) {
        this.rootView = rootView;
        this.etPoint = etPoint;
        this.ivHeader = ivHeader;
        this.llSearch = llSearch;
        this.recyContent = recyContent;
        this.tvCancel = tvCancel;
        this.tvClear = tvClear;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySearchPointBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied below, not by the inflater, so the root is added to parent at
        // most once. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchPointBinding bind(@NonNull View rootView) {
        // Holds the name of the first view whose lookup returned null. For example, if etPoint is
        // found but ivHeader is not, this becomes ivHeader and the later views are never looked
        // up.
        String missingId;
        EditText etPoint = (EditText) rootView.findViewById(R.id.et_point);
        if (etPoint != null) {
            ImageView ivHeader = (ImageView) rootView.findViewById(R.id.iv_header);
            if (ivHeader != null) {
                LinearLayout llSearch = (LinearLayout) rootView.findViewById(R.id.ll_search);
                if (llSearch != null) {
                    SwipeRecyclerView recyContent = (SwipeRecyclerView) rootView.findViewById(R.id.recy_content);
                    if (recyContent != null) {
                        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
                        if (tvCancel != null) {
                            TextView tvClear = (TextView) rootView.findViewById(R.id.mClear);
                            if (tvClear != null) {
                                return new ActivitySearchPointBinding((LinearLayout) rootView, etPoint, ivHeader, llSearch, recyContent, tvCancel, tvClear);
                            }
                            missingId = "tvClear";
                        } else {
                            missingId = "tvCancel";
                        }
                    } else {
                        missingId = "recyContent";
                    }
                } else {
                    missingId = "llSearch";
                }
            } else {
                missingId = "ivHeader";
            }
        } else {
            missingId = "etPoint";
        }
        // Every failed branch falls through to here, so the exception names exactly one view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
