/*
 * Binds the fragment_view_pager layout, a ConstraintLayout root holding one BaseViewPager, to
 * typed fields. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * the pager and throws a NullPointerException naming it if it is absent. getRoot returns the root.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.viewpager.BaseViewPager;
import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentViewPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BaseViewPager viewPager;

  public FragmentViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating against the parent, so attachToParent true
    // requires a parent.
    View root = inflater.inflate(R.layout.fragment_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPagerBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so a missing one can be reported.
    int id;
    String missingId;
    // The single lookup either reaches the return or breaks to the throw with "viewPager" as the
    // name.
    missingId: {
      id = R.id.viewPager;
      missingId = "viewPager";
      BaseViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root here requires the layout's top view to be a ConstraintLayout.
      return new FragmentViewPagerBinding((ConstraintLayout) rootView, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
