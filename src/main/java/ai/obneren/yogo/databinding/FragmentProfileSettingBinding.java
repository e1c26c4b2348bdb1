/*
 * Binds the fragment_profile_setting layout: a settings RecyclerView, a delete-friend text view
 * and the action bar inside a ConstraintLayout root. Both inflate overloads lead into bind, which
 * checks each child in that order and returns a binding only when all three exist.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentProfileSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final AppCompatTextView tvDeleteFriend;

  @NonNull
  public final YogoActionBar yabActionBar;

  public FragmentProfileSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSettings, @NonNull AppCompatTextView tvDeleteFriend,
      @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.rvSettings = rvSettings;
    this.tvDeleteFriend = tvDeleteFriend;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its XML layout parameters are not resolved
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_setting, parent, false);
    if (attachToParent) {
      // Attaches after inflation rather than through the inflater, so the returned root is this
      // layout's root. A null parent with a true flag throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "rvSettings";
      RecyclerView rvSettings = rootView.findViewById(R.id.rv_settings);
      if (rvSettings == null) {
        break missingId;
      }

      missingId = "tvDeleteFriend";
      AppCompatTextView tvDeleteFriend = rootView.findViewById(R.id.tv_delete_friend);
      if (tvDeleteFriend == null) {
        break missingId;
      }

      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(R.id.yab_action_bar);
      if (yabActionBar == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed. If rootView is not a ConstraintLayout,
      // the cast throws ClassCastException instead.
      return new FragmentProfileSettingBinding((ConstraintLayout) rootView, rvSettings,
          tvDeleteFriend, yabActionBar);
    }
    // For example, with rv_settings present but tv_delete_friend missing, this throws with ID
    // tvDeleteFriend and yab_action_bar is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
