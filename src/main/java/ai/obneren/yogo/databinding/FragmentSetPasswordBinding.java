/*
 * Holds typed references to the five child views of the fragment_set_password layout and its
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind,
 * which finds each child by resource ID in declared order and either builds the binding or throws,
 * naming the first absent view.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoPassword;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YogoPassword lyInputPassword;

  @NonNull
  public final AppCompatTextView tvPasswordHint;

  @NonNull
  public final AppCompatTextView tvPasswordLabel;

  @NonNull
  public final RoundCornerTextView tvSubmit;

  @NonNull
  public final YogoActionBar yabActionBar;

  public FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull YogoPassword lyInputPassword, @NonNull AppCompatTextView tvPasswordHint,
      @NonNull AppCompatTextView tvPasswordLabel, @NonNull RoundCornerTextView tvSubmit,
      @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.lyInputPassword = lyInputPassword;
    this.tvPasswordHint = tvPasswordHint;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvSubmit = tvSubmit;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the root, so the layout_
    // attributes on the root element of fragment_set_password are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; attachToParent only controls the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ly_input_password;
      missingId = "lyInputPassword";
      // findViewById searches the whole subtree below rootView, so custom views such as
      // YogoPassword are found at any depth; a view with this ID but of another type fails with
      // ClassCastException at this assignment.
      YogoPassword lyInputPassword = rootView.findViewById(id);
      if (lyInputPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      missingId = "tvPasswordHint";
      AppCompatTextView tvPasswordHint = rootView.findViewById(id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.tv_password_label;
      missingId = "tvPasswordLabel";
      AppCompatTextView tvPasswordLabel = rootView.findViewById(id);
      if (tvPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      missingId = "tvSubmit";
      RoundCornerTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.yab_action_bar;
      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(id);
      if (yabActionBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView must itself be a ConstraintLayout for
      // the cast to hold.
      return new FragmentSetPasswordBinding((ConstraintLayout) rootView, lyInputPassword,
          tvPasswordHint, tvPasswordLabel, tvSubmit, yabActionBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
