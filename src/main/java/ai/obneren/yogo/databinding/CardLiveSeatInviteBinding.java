/*
 * Binds the live seat invite card, which exposes only its ConstraintLayout root. There are no
 * child lookups, so bind succeeds for any non-null root of that type.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardLiveSeatInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CardLiveSeatInviteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLiveSeatInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLiveSeatInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.card_live_seat_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLiveSeatInviteBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A non-null root of
    // another class fails later, with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardLiveSeatInviteBinding((ConstraintLayout) rootView);
  }
}
