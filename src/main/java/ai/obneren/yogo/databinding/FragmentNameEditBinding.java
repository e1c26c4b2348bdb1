/*
 * Holds typed references to the nickname field, spacer and action bar of the fragment_name_edit
 * layout, plus its root ConstraintLayout. Both inflate overloads build the view tree and pass it
 * to bind, which looks up every required child by ID and constructs the binding only when all of
 * them are found. Code that already has an inflated root calls bind directly.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoClearableEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentNameEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YogoClearableEditText etNick;

  @NonNull
  public final Space space;

  @NonNull
  public final YogoActionBar yabActionBar;

  public FragmentNameEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull YogoClearableEditText etNick, @NonNull Space space,
      @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.space = space;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout parameters, so the value
    // returned is the inflated root itself rather than the parent, and attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.fragment_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "etNick";
      YogoClearableEditText etNick = rootView.findViewById(R.id.et_nick);
      if (etNick == null) {
        break missingId;
      }

      missingId = "space";
      Space space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(R.id.yab_action_bar);
      if (yabActionBar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and the cast throws ClassCastException if
      // rootView is not a ConstraintLayout. If only space is absent, control breaks out instead
      // and the message ends in space.
      return new FragmentNameEditBinding((ConstraintLayout) rootView, etNick, space, yabActionBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
