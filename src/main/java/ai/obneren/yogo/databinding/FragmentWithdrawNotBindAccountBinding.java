/*
 * Binds the fragment_withdraw_not_bind_account layout: a ConstraintLayout root with a
 * YogoActionBar and one included sub-layout wrapped by ViewNormalInfoBinding. Its shape matches
 * the account-bind screen binding, but it inflates its own layout resource, so each class resolves
 * its ids against a different layout.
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

public final class FragmentWithdrawNotBindAccountBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout rootView;
  
  /**
   * Wraps the included layout. Callers reach its views through this nested binding.
   */
  @NonNull
  public final ViewNormalInfoBinding include;
  
  @NonNull
  public final YogoActionBar yabActionBar;
  
  public FragmentWithdrawNotBindAccountBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentWithdrawNotBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawNotBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind casts and
    // searches.
    View root = inflater.inflate(R.layout.fragment_withdraw_not_bind_account, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawNotBindAccountBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "include";
      // Found by the include id. A null here reports include and skips every later step.
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // Built before the action bar is looked up, so a failure inside the nested bind surfaces
      // first.
      ViewNormalInfoBinding binding_include = ViewNormalInfoBinding.bind(include);

      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(R.id.yab_action_bar);
      if (yabActionBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentWithdrawNotBindAccountBinding((ConstraintLayout) rootView,
          binding_include, yabActionBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
