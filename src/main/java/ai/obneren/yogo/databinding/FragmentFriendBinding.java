/*
 * Gives typed access to the friend layout, whose root is a LinearLayout. Its children are a frame,
 * a search icon, two plain views, two linear sections, a swipe-capable recycler and a tab bar.
 * inflate turns the layout resource into views and hands the root to bind, which fetches the eight
 * children by id in declaration order. Only when all eight are found does bind cast the root and
 * build the object; otherwise it throws a NullPointerException naming the first missing one.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class FragmentFriendBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flRec;

    @NonNull
    public final ImageView frIconSearch;

    /**
     * frSearchBg and groupLine are typed as plain View, so any widget class with those ids
     * satisfies the lookup.
     */
    @NonNull
    public final View frSearchBg;

    @NonNull
    public final View groupLine;

    @NonNull
    public final LinearLayout llContentTip;

    @NonNull
    public final LinearLayout llCreateGroup;

    @NonNull
    public final SwipeRecyclerView rec;

    @NonNull
    public final TabLayout tabSelect;

    /**
     * Takes the views exactly as passed; only bind ensures they came from a real lookup.
     */
    public FragmentFriendBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRec,
            @NonNull ImageView frIconSearch, @NonNull View frSearchBg, @NonNull View groupLine,
            @NonNull LinearLayout llContentTip, @NonNull LinearLayout llCreateGroup,
            @NonNull SwipeRecyclerView rec, @NonNull TabLayout tabSelect) {
        this.rootView = rootView;
        this.flRec = flRec;
        this.frIconSearch = frIconSearch;
        this.frSearchBg = frSearchBg;
        this.groupLine = groupLine;
        this.llContentTip = llContentTip;
        this.llCreateGroup = llCreateGroup;
        this.rec = rec;
        this.tabSelect = tabSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, no container layout params, nothing added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. A true attachToParent adds the root to parent
        // afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFriendBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        // The order of lookups decides the error message. Example: with ll_content_tip and
        // tab_select both missing, flRec through groupLine succeed, the fifth lookup breaks, and
        // the exception reads Missing required view with ID: llContentTip.
        missingId: {
            id = R.id.fl_rec;
            missingId = "flRec";
            FrameLayout flRec = rootView.findViewById(id);
            if (flRec == null) {
                break missingId;
            }

            id = R.id.fr_icon_search;
            missingId = "frIconSearch";
            ImageView frIconSearch = rootView.findViewById(id);
            if (frIconSearch == null) {
                break missingId;
            }

            id = R.id.fr_search_bg;
            missingId = "frSearchBg";
            View frSearchBg = rootView.findViewById(id);
            if (frSearchBg == null) {
                break missingId;
            }

            id = R.id.group_line;
            missingId = "groupLine";
            View groupLine = rootView.findViewById(id);
            if (groupLine == null) {
                break missingId;
            }

            id = R.id.ll_content_tip;
            missingId = "llContentTip";
            LinearLayout llContentTip = rootView.findViewById(id);
            if (llContentTip == null) {
                break missingId;
            }

            id = R.id.ll_create_group;
            missingId = "llCreateGroup";
            LinearLayout llCreateGroup = rootView.findViewById(id);
            if (llCreateGroup == null) {
                break missingId;
            }

            id = R.id.rec;
            missingId = "rec";
            SwipeRecyclerView rec = rootView.findViewById(id);
            if (rec == null) {
                break missingId;
            }

            id = R.id.tab_select;
            missingId = "tabSelect";
            TabLayout tabSelect = rootView.findViewById(id);
            if (tabSelect == null) {
                break missingId;
            }

            // Reached only when all eight views are non-null. A root that is not a LinearLayout
            // makes this cast throw ClassCastException.
            return new FragmentFriendBinding((LinearLayout) rootView, flRec, frIconSearch,
                    frSearchBg, groupLine, llContentTip, llCreateGroup, rec, tabSelect);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
