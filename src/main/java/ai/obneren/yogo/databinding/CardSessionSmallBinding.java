/*
 * Binds the card_session_small layout into final typed fields: a ConstraintLayout root holding two
 * image views, a text view and a nested ConstraintLayout. inflate turns the layout into views and
 * hands the root to bind. bind resolves each child by id and builds the binding only when all four
 * are present.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardSessionSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final AppCompatImageView smallCardAvatar;

  @NonNull
  public final AppCompatTextView smallCardNAme;

  @NonNull
  public final ConstraintLayout smallRootLayout;

  public CardSessionSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMute, @NonNull AppCompatImageView smallCardAvatar,
      @NonNull AppCompatTextView smallCardNAme, @NonNull ConstraintLayout smallRootLayout) {
    this.rootView = rootView;
    this.ivMute = ivMute;
    this.smallCardAvatar = smallCardAvatar;
    this.smallCardNAme = smallCardNAme;
    this.smallRootLayout = smallRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSessionSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSessionSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the call returns the inflated root
    // itself and bind receives it. Attaching is done separately by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.card_session_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSessionSmallBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId before searching, so a break leaves the name of the first absent
    // view and no later lookups run. For example, if iv_mute is found but smallCardAvatar is not,
    // the message ends in smallCardAvatar and the last two views are never searched. The return
    // inside the block is the only way to skip the throw below.
    missingId: {
      missingId = "ivMute";
      AppCompatImageView ivMute = rootView.findViewById(R.id.iv_mute);
      if (ivMute == null) {
        break missingId;
      }

      missingId = "smallCardAvatar";
      AppCompatImageView smallCardAvatar = rootView.findViewById(R.id.smallCardAvatar);
      if (smallCardAvatar == null) {
        break missingId;
      }

      missingId = "smallCardNAme";
      AppCompatTextView smallCardNAme = rootView.findViewById(R.id.smallCardNAme);
      if (smallCardNAme == null) {
        break missingId;
      }

      missingId = "smallRootLayout";
      ConstraintLayout smallRootLayout = rootView.findViewById(R.id.smallRootLayout);
      if (smallRootLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new CardSessionSmallBinding((ConstraintLayout) rootView, ivMute, smallCardAvatar,
          smallCardNAme, smallRootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
