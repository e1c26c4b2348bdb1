/*
 * Binds the no-session card: inflate builds the tree and bind finds the hint LinearLayout under
 * the root, keeping both in final fields for callers.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardNoSessionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHint;

  public CardNoSessionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llHint) {
    this.rootView = rootView;
    this.llHint = llHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNoSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNoSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.card_no_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNoSessionBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "llHint";
      LinearLayout llHint;
      // If no LinearLayout under rootView carries it, bind throws and names llHint.
      llHint = rootView.findViewById(R.id.ll_hint);
      if (llHint == null) {
        break missingView;
      }

      // Reached only when the hint view exists; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new CardNoSessionBinding((ConstraintLayout) rootView, llHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
