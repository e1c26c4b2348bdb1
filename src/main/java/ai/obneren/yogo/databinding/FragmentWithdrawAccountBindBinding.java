/*
 * Binds the fragment_withdraw_account_bind layout: a ConstraintLayout root, a YogoActionBar and an
 * included sub-layout exposed through its own ViewNormalInfoBinding. bind finds the included root
 * by id and hands its inner lookups to that nested binding, so one call resolves both levels.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentWithdrawAccountBindBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout rootView;
  
  /**
   * Nested binding for the included layout. Its inner views are reached through this object, not
   * as fields of this class.
   */
  @NonNull
  public final ViewNormalInfoBinding include;
  
  @NonNull
  public final YogoActionBar yabActionBar;
  
  public FragmentWithdrawAccountBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewNormalInfoBinding include, @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.include = include;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind below searches the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_withdraw_account_bind, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawAccountBindBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "include";
      // The included layout's root carries the id include; if it is absent, the error names
      // include.
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the action bar lookup, so any exception it raises
      // escapes before yab_action_bar is checked.
      ViewNormalInfoBinding binding_include = ViewNormalInfoBinding.bind(include);

      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(R.id.yab_action_bar);
      if (yabActionBar == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new FragmentWithdrawAccountBindBinding((ConstraintLayout) rootView, binding_include,
          yabActionBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
