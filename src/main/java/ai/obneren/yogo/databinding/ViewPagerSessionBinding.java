/*
 * Binds the view_pager_session layout and exposes a pager and a footer view as typed fields over a
 * ConstraintLayout root. Each static inflate builds the tree and delegates to bind. bind looks up
 * the two ids in a fixed order and throws on the first one that is missing. bind can also be used
 * on its own with a tree that was inflated elsewhere.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerSessionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so a caller needs its own cast to use any subclass methods.
   */
  @NonNull
  public final View footerSessionViewPager;

  @NonNull
  public final ViewPager viewPagerSession;

  public ViewPagerSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View footerSessionViewPager, @NonNull ViewPager viewPagerSession) {
    this.rootView = rootView;
    this.footerSessionViewPager = footerSessionViewPager;
    this.viewPagerSession = viewPagerSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached by the
    // inflater. attachToParent decides whether addView runs, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_pager_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerSessionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is absent; missingId then holds its name.
    String missingId;
    missingId: {
      // Set before each lookup so that, after a break, it already names the view that failed.
      missingId = "footerSessionViewPager";
      View footerSessionViewPager = rootView.findViewById(R.id.footerSessionViewPager);
      if (footerSessionViewPager == null) {
        break missingId;
      }

      missingId = "viewPagerSession";
      ViewPager viewPagerSession = rootView.findViewById(R.id.viewPagerSession);
      if (viewPagerSession == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view. The root cast then needs the layout's top
      // element to be a ConstraintLayout.
      return new ViewPagerSessionBinding((ConstraintLayout) rootView, footerSessionViewPager,
          viewPagerSession);
    }
    // Example: a tree that holds footerSessionViewPager but no viewPagerSession ends here, with a
    // message ending in viewPagerSession.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
