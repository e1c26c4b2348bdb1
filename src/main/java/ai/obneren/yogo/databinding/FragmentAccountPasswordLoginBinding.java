/*
 * Finds six required views in the fragment_account_password_login layout and keeps them as final
 * fields beside the ConstraintLayout root: custom YogoPassword, YogoPhone and YogoActionBar views,
 * a RoundCornerTextView, and two text views. inflate builds the tree and passes it to bind. bind
 * looks up each ID in turn and throws NullPointerException naming the first one missing, so an
 * instance always has every field set.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoPassword;
import ai.obneren.yogo.view.YogoPhone;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAccountPasswordLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YogoPassword lyInputPassword;

  @NonNull
  public final YogoPhone lyInputPhone;

  @NonNull
  public final TextView tvAccountLoginLabel;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final RoundCornerTextView tvLogin;

  @NonNull
  public final YogoActionBar yabActionBar;

  /**
   * Stores the references as given and checks nothing; any null check is done in bind before this
   * is called.
   */
  public FragmentAccountPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull YogoPassword lyInputPassword, @NonNull YogoPhone lyInputPhone,
      @NonNull TextView tvAccountLoginLabel, @NonNull AppCompatTextView tvAgreement,
      @NonNull RoundCornerTextView tvLogin, @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.lyInputPassword = lyInputPassword;
    this.lyInputPhone = lyInputPhone;
    this.tvAccountLoginLabel = tvAccountLoginLabel;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; attaching happens below, and requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPasswordLoginBinding bind(@NonNull View rootView) {
    // missingId tracks the field about to be looked up; a null result breaks out with that name.
    // Example: if tv_agreement is absent, the first three lookups succeed and the message ends in
    // tvAgreement, while tvLogin and yabActionBar are never looked up.
    String missingId;
    missingId: {
      missingId = "lyInputPassword";
      // findViewById's return type is inferred from the variable, so a view with this ID that is
      // not a YogoPassword raises ClassCastException rather than returning null.
      YogoPassword lyInputPassword = rootView.findViewById(R.id.ly_input_password);
      if (lyInputPassword == null) {
        break missingId;
      }

      missingId = "lyInputPhone";
      YogoPhone lyInputPhone = rootView.findViewById(R.id.ly_input_phone);
      if (lyInputPhone == null) {
        break missingId;
      }

      missingId = "tvAccountLoginLabel";
      TextView tvAccountLoginLabel = rootView.findViewById(R.id.tv_account_login_label);
      if (tvAccountLoginLabel == null) {
        break missingId;
      }

      missingId = "tvAgreement";
      AppCompatTextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      missingId = "tvLogin";
      RoundCornerTextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(R.id.yab_action_bar);
      if (yabActionBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new FragmentAccountPasswordLoginBinding((ConstraintLayout) rootView, lyInputPassword,
          lyInputPhone, tvAccountLoginLabel, tvAgreement, tvLogin, yabActionBar);
    }
    // Only a break reaches here, so missingId is always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
