/*
 * Keeps typed references to the views of the fragment_password_login layout: avatar, password
 * input, hint, phone, and the find-password, login and switch-account text views, plus the action
 * bar and the root ConstraintLayout. Every construction path ends in bind, which fetches the eight
 * children in a fixed order, stops at the first one that is absent, and builds the object only
 * when all are present. The fields are final, so a binding stays tied to the single view tree it
 * was built from.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentPasswordLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final YogoPassword lyInputPassword;

  @NonNull
  public final AppCompatTextView tvFindPassword;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final RoundCornerTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSwitchAccount;

  @NonNull
  public final YogoActionBar yabActionBar;

  public FragmentPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull YogoPassword lyInputPassword,
      @NonNull AppCompatTextView tvFindPassword, @NonNull AppCompatTextView tvHint,
      @NonNull RoundCornerTextView tvLogin, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSwitchAccount, @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.lyInputPassword = lyInputPassword;
    this.tvFindPassword = tvFindPassword;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvSwitchAccount = tvSwitchAccount;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root. Passing the parent
    // still lets the root's layout parameters be generated for that parent's type.
    View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivAvatar";
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type. A view of another class at iv_avatar therefore throws ClassCastException rather than
      // reaching the break.
      SimpleDraweeView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "lyInputPassword";
      YogoPassword lyInputPassword = rootView.findViewById(R.id.ly_input_password);
      if (lyInputPassword == null) {
        break missingId;
      }

      missingId = "tvFindPassword";
      AppCompatTextView tvFindPassword = rootView.findViewById(R.id.tv_find_password);
      if (tvFindPassword == null) {
        break missingId;
      }

      missingId = "tvHint";
      AppCompatTextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      missingId = "tvLogin";
      RoundCornerTextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      missingId = "tvPhone";
      AppCompatTextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvSwitchAccount";
      AppCompatTextView tvSwitchAccount = rootView.findViewById(R.id.tv_switch_account);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(R.id.yab_action_bar);
      if (yabActionBar == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. Several share the type AppCompatTextView,
      // so swapping two of them would still compile but bind the wrong views.
      return new FragmentPasswordLoginBinding((ConstraintLayout) rootView, ivAvatar,
          lyInputPassword, tvFindPassword, tvHint, tvLogin, tvPhone, tvSwitchAccount,
          yabActionBar);
    }
    // Example: if iv_avatar and ly_input_password exist but tv_find_password does not, the message
    // is Missing required view with ID: tvFindPassword and the five later lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
