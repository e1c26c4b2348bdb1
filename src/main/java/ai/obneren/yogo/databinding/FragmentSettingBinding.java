/*
 * Gives typed access to the views of fragment_setting: a RecyclerView, three more children and the
 * ConstraintLayout root. inflate creates the views and hands the root to bind, which resolves the
 * four children by ID in field order and builds a binding only when all are present.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSettings;

  /**
   * Typed as plain TextView, unlike the AppCompat field below, so bind accepts any TextView
   * subclass under tv_copyright_tip.
   */
  @NonNull
  public final TextView tvCopyrightTip;

  @NonNull
  public final RoundCornerTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvVersion;

  public FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSettings,
      @NonNull TextView tvCopyrightTip, @NonNull RoundCornerTextView tvLogout,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.rvSettings = rvSettings;
    this.tvCopyrightTip = tvCopyrightTip;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; it requires only that the root be a ConstraintLayout
   * containing all four IDs.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Lookup order follows field order and decides which name is reported when several views are
      // missing: without both rv_settings and tv_logout the message names rvSettings.
      id = R.id.rv_settings;
      missingId = "rvSettings";
      RecyclerView rvSettings = rootView.findViewById(id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.tv_copyright_tip;
      missingId = "tvCopyrightTip";
      TextView tvCopyrightTip = rootView.findViewById(id);
      if (tvCopyrightTip == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      missingId = "tvLogout";
      RoundCornerTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_version;
      missingId = "tvVersion";
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentSettingBinding((ConstraintLayout) rootView, rvSettings, tvCopyrightTip,
          tvLogout, tvVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
