/*
 * Binds the views of the fragment_apply layout to typed final fields so callers need no
 * findViewById calls of their own. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each child by ID in a fixed order and either builds the binding or throws, naming
 * the first view it could not find.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root plus four children; all are assigned once in the constructor and never
 * reassigned.
 */
public final class FragmentApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View faBg;

  @NonNull
  public final ImageView faClear;

  @NonNull
  public final AppCompatEditText faEdit;

  @NonNull
  public final TextView faTips;

  public FragmentApplyBinding(@NonNull ConstraintLayout rootView, @NonNull View faBg,
      @NonNull ImageView faClear, @NonNull AppCompatEditText faEdit, @NonNull TextView faTips) {
    this.rootView = rootView;
    this.faBg = faBg;
    this.faClear = faClear;
    this.faEdit = faEdit;
    this.faTips = faTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below so that bind always
    // receives the layout root rather than the parent. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "faBg";
      View faBg = rootView.findViewById(R.id.fa_bg);
      if (faBg == null) {
        break missingId;
      }

      missingId = "faClear";
      ImageView faClear = rootView.findViewById(R.id.fa_clear);
      if (faClear == null) {
        break missingId;
      }

      missingId = "faEdit";
      AppCompatEditText faEdit = rootView.findViewById(R.id.fa_edit);
      if (faEdit == null) {
        break missingId;
      }

      missingId = "faTips";
      TextView faTips = rootView.findViewById(R.id.fa_tips);
      if (faTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all four children were found.
      return new FragmentApplyBinding((ConstraintLayout) rootView, faBg, faClear, faEdit, faTips);
    }
    // Reached only through a break; for a root with fa_bg present but fa_clear absent, the message
    // ends in faClear.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
