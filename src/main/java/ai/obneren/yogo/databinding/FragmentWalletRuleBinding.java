/*
 * Binds the fragment_wallet_rule layout, whose ConstraintLayout root holds a LinearLayout
 * container and a YogoActionBar. Both inflate overloads finish in bind, which finds the two
 * children by id and wraps them with the root in one immutable object.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentWalletRuleBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final LinearLayout llRuleContainer;
  
  @NonNull
  public final YogoActionBar yabActionBar;
  
  public FragmentWalletRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRuleContainer, @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.llRuleContainer = llRuleContainer;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is always the layout root, which bind needs.
    // Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_wallet_rule, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletRuleBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // A null lookup jumps to the throw below. If ll_rule_container is found but yab_action_bar is
    // not, the message ends in yabActionBar.
    missingId: {
      missingId = "llRuleContainer";
      LinearLayout llRuleContainer = rootView.findViewById(R.id.ll_rule_container);
      if (llRuleContainer == null) {
        break missingId;
      }

      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(R.id.yab_action_bar);
      if (yabActionBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast fails after both lookups pass.
      return new FragmentWalletRuleBinding((ConstraintLayout) rootView, llRuleContainer,
          yabActionBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
