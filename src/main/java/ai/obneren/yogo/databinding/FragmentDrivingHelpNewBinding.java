/*
 * Wraps the driving-help layout and exposes its exit image, tab indicator and view pager as typed
 * final fields. An instance comes either from inflate, which builds the view tree from the layout
 * resource and then calls bind, or from bind on a view that already exists. bind looks up the
 * three children by id in a fixed order. It returns an instance only when all three are found, so
 * the fields it fills are never null.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDrivingHelpNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView exitHelp;

    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the given views as they are and checks nothing; bind is the path that guarantees they
     * were actually found.
     */
    public FragmentDrivingHelpNewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView exitHelp,
            @NonNull MagicIndicator tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.exitHelp = exitHelp;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDrivingHelpNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params and the root is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrivingHelpNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets parent supply layout params during inflation, while
        // attaching happens on the next lines instead. When attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_driving_help_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrivingHelpNewBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        // Each failed lookup breaks out of this labelled block to the throw below, and missingId
        // still holds the name of the view just tried. Example: if the layout lacks both
        // tab_layout and view_pager, bind stops at the second lookup and the message ends in
        // tabLayout.
        missingId: {
            id = R.id.exit_help;
            missingId = "exitHelp";
            AppCompatImageView exitHelp = rootView.findViewById(id);
            if (exitHelp == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            missingId = "tabLayout";
            MagicIndicator tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            missingId = "viewPager";
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root view of any other type makes this
            // cast throw ClassCastException.
            return new FragmentDrivingHelpNewBinding((ConstraintLayout) rootView, exitHelp, tabLayout, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
