/*
 * Gives typed access to the fuzzy search layout. It holds a phone edit field with a clear image, a
 * search icon and background, a cancel text, and a no-data group with its own icon and text. It
 * also holds two swipe-capable recyclers and a swipe-to-refresh container. inflate builds the
 * views from the layout resource and passes the root to bind, which resolves all eleven children
 * by id in declaration order. bind builds the binding only after every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first field that was not found.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentFuzzysearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final View ffBg;

    @NonNull
    public final TextView ffCancel;

    /**
     * A ConstraintLayout Group, which is a helper that references other views rather than a
     * container. It is still resolved by id like any other child.
     */
    @NonNull
    public final Group ffFfSearchNoDataView;

    @NonNull
    public final ImageView ffIconSearch;

    @NonNull
    public final ImageView ffSearchNoDataIcon;

    @NonNull
    public final TextView ffSearchNoDataText;

    /**
     * Both recyclers share the SwipeRecyclerView type and differ only by id, so swapping the ids
     * in the layout would swap these two fields without any error.
     */
    @NonNull
    public final SwipeRecyclerView friendRecommendRecyclerView;

    @NonNull
    public final SwipeRecyclerView recyContent;

    @NonNull
    public final SwipeRefreshLayout srlRefreshLayout;

    /**
     * Typed as ImageView, so the view with id tv_clear must be an ImageView or a subclass for the
     * assignment in bind to work.
     */
    @NonNull
    public final ImageView tvClear;

    /**
     * Stores all eleven references without checks; only bind verifies that each one was found.
     */
    public FragmentFuzzysearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etPhone, @NonNull View ffBg, @NonNull TextView ffCancel,
            @NonNull Group ffFfSearchNoDataView, @NonNull ImageView ffIconSearch,
            @NonNull ImageView ffSearchNoDataIcon, @NonNull TextView ffSearchNoDataText,
            @NonNull SwipeRecyclerView friendRecommendRecyclerView,
            @NonNull SwipeRecyclerView recyContent, @NonNull SwipeRefreshLayout srlRefreshLayout,
            @NonNull ImageView tvClear) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.ffBg = ffBg;
        this.ffCancel = ffCancel;
        this.ffFfSearchNoDataView = ffFfSearchNoDataView;
        this.ffIconSearch = ffIconSearch;
        this.ffSearchNoDataIcon = ffSearchNoDataIcon;
        this.ffSearchNoDataText = ffSearchNoDataText;
        this.friendRecommendRecyclerView = friendRecommendRecyclerView;
        this.recyContent = recyContent;
        this.srlRefreshLayout = srlRefreshLayout;
        this.tvClear = tvClear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFuzzysearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFuzzysearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the returned view is the layout root that bind
        // expects. A true attachToParent then calls addView on parent, which must not be null.
        View root = inflater.inflate(R.layout.fragment_fuzzysearch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFuzzysearchBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        // The labelled block turns each null result into a jump to the throw, with missingId left
        // naming the view just tried. Example: if srl_refresh_layout and tv_clear are both absent,
        // the first nine lookups succeed, the tenth breaks, and the message reads Missing required
        // view with ID: srlRefreshLayout.
        missingId: {
            id = R.id.et_phone;
            missingId = "etPhone";
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ff_bg;
            missingId = "ffBg";
            View ffBg = rootView.findViewById(id);
            if (ffBg == null) {
                break missingId;
            }

            id = R.id.ff_cancel;
            missingId = "ffCancel";
            TextView ffCancel = rootView.findViewById(id);
            if (ffCancel == null) {
                break missingId;
            }

            id = R.id.ff_ff_search_no_data_view;
            missingId = "ffFfSearchNoDataView";
            Group ffFfSearchNoDataView = rootView.findViewById(id);
            if (ffFfSearchNoDataView == null) {
                break missingId;
            }

            id = R.id.ff_icon_search;
            missingId = "ffIconSearch";
            ImageView ffIconSearch = rootView.findViewById(id);
            if (ffIconSearch == null) {
                break missingId;
            }

            id = R.id.ff_search_no_data_icon;
            missingId = "ffSearchNoDataIcon";
            ImageView ffSearchNoDataIcon = rootView.findViewById(id);
            if (ffSearchNoDataIcon == null) {
                break missingId;
            }

            id = R.id.ff_search_no_data_text;
            missingId = "ffSearchNoDataText";
            TextView ffSearchNoDataText = rootView.findViewById(id);
            if (ffSearchNoDataText == null) {
                break missingId;
            }

            id = R.id.friend_recommend_recycler_view;
            missingId = "friendRecommendRecyclerView";
            SwipeRecyclerView friendRecommendRecyclerView = rootView.findViewById(id);
            if (friendRecommendRecyclerView == null) {
                break missingId;
            }

            id = R.id.recy_content;
            missingId = "recyContent";
            SwipeRecyclerView recyContent = rootView.findViewById(id);
            if (recyContent == null) {
                break missingId;
            }

            id = R.id.srl_refresh_layout;
            missingId = "srlRefreshLayout";
            SwipeRefreshLayout srlRefreshLayout = rootView.findViewById(id);
            if (srlRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            missingId = "tvClear";
            ImageView tvClear = rootView.findViewById(id);
            if (tvClear == null) {
                break missingId;
            }

            // Reached only when all eleven views are non-null. The cast requires the root itself
            // to be a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentFuzzysearchBinding((ConstraintLayout) rootView, etPhone, ffBg,
                    ffCancel, ffFfSearchNoDataView, ffIconSearch, ffSearchNoDataIcon,
                    ffSearchNoDataText, friendRecommendRecyclerView, recyContent, srlRefreshLayout,
                    tvClear);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
