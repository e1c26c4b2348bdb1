/*
 * Wraps the fragment_account_safety layout, whose single required child is a RecyclerView,
 * together with its ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * finds rv_settings and throws NullPointerException naming it if it is absent.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAccountSafetyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSettings;

  public FragmentAccountSafetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSettings) {
    this.rootView = rootView;
    this.rvSettings = rvSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params; when attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_account_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSafetyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rvSettings";
      // A view with this ID that is not a RecyclerView raises ClassCastException on assignment,
      // because findViewById's return type is inferred from the variable.
      RecyclerView rvSettings = rootView.findViewById(R.id.rv_settings);
      if (rvSettings == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's top view is not a ConstraintLayout.
      return new FragmentAccountSafetyBinding((ConstraintLayout) rootView, rvSettings);
    }
    // The only required lookup is rvSettings, so this message always names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
