/*
 * Binds the views of the fragment_switch_account layout to typed final fields. Each inflate
 * overload inflates the layout and hands the root to bind. bind looks up five children in a fixed
 * order and builds the binding only when all of them are present; otherwise it throws, naming the
 * first one missing. getRoot exposes the ConstraintLayout root for use as the fragment's view.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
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

public final class FragmentSwitchAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YogoPhone lyInputPhone;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final RoundCornerTextView tvGetAuthCode;

  @NonNull
  public final TextView tvRegisterLabel;

  @NonNull
  public final YogoActionBar yabActionBar;

  public FragmentSwitchAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull YogoPhone lyInputPhone, @NonNull AppCompatTextView tvAgreement,
      @NonNull RoundCornerTextView tvGetAuthCode, @NonNull TextView tvRegisterLabel,
      @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.lyInputPhone = lyInputPhone;
    this.tvAgreement = tvAgreement;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvRegisterLabel = tvRegisterLabel;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the inflated view detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size layout params from it; attaching is done
    // by hand, and it dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchAccountBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so a missing one can be reported.
    int id;
    String missingId;
    // Lookups run in field order, and the first null jumps straight past the return. If both
    // ly_inputPhone and tv_agreement were absent, only lyInputPhone would be reported.
    missingId: {
      id = R.id.ly_inputPhone;
      missingId = "lyInputPhone";
      YogoPhone lyInputPhone = rootView.findViewById(id);
      if (lyInputPhone == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      missingId = "tvAgreement";
      AppCompatTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_getAuthCode;
      missingId = "tvGetAuthCode";
      RoundCornerTextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_registerLabel;
      missingId = "tvRegisterLabel";
      TextView tvRegisterLabel = rootView.findViewById(id);
      if (tvRegisterLabel == null) {
        break missingId;
      }

      id = R.id.yab_actionBar;
      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(id);
      if (yabActionBar == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // before a wrong root type would surface.
      return new FragmentSwitchAccountBinding((ConstraintLayout) rootView, lyInputPhone,
          tvAgreement, tvGetAuthCode, tvRegisterLabel, yabActionBar);
    }
    // The reported name is the camelCase field name, for example "yabActionBar" for
    // R.id.yab_actionBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
