/*
 * Binds the activity_authenticate layout and exposes nine required child views: top and bottom
 * tips, an image, button and text for each of the front and back of an ID card, and a submit
 * button. inflate builds the tree unattached and then optionally adds it to the parent. bind
 * resolves each child by id in a fixed order and builds the binding only when all are present;
 * otherwise it throws NullPointerException naming the first missing one.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ActivityAuthenticateBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts it to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView fvnBottomTip;

  @NonNull
  public final ImageView fvnIdCardBack;

  @NonNull
  public final ImageView fvnIdCardBackButton;

  @NonNull
  public final TextView fvnIdCardBackText;

  @NonNull
  public final ImageView fvnIdCardFront;

  @NonNull
  public final ImageView fvnIdCardFrontButton;

  @NonNull
  public final TextView fvnIdCardFrontText;

  @NonNull
  public final RoundCornerTextView fvnSubmitButton;

  @NonNull
  public final TextView fvnTopTip;

  /**
   * Only stores the references and checks none of them; bind is the path that guarantees every one
   * is non-null.
   */
  public ActivityAuthenticateBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView fvnBottomTip, @NonNull ImageView fvnIdCardBack,
      @NonNull ImageView fvnIdCardBackButton, @NonNull TextView fvnIdCardBackText,
      @NonNull ImageView fvnIdCardFront, @NonNull ImageView fvnIdCardFrontButton,
      @NonNull TextView fvnIdCardFrontText, @NonNull RoundCornerTextView fvnSubmitButton,
      @NonNull TextView fvnTopTip) {
    this.rootView = rootView;
    this.fvnBottomTip = fvnBottomTip;
    this.fvnIdCardBack = fvnIdCardBack;
    this.fvnIdCardBackButton = fvnIdCardBackButton;
    this.fvnIdCardBackText = fvnIdCardBackText;
    this.fvnIdCardFront = fvnIdCardFront;
    this.fvnIdCardFrontButton = fvnIdCardFrontButton;
    this.fvnIdCardFrontText = fvnIdCardFrontText;
    this.fvnSubmitButton = fvnSubmitButton;
    this.fvnTopTip = fvnTopTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root stays unattached and gets no layout params
    // generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root's layout params come from parent while
    // the returned view stays the layout root; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_authenticate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticateBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and the block exits at the first null, so when several views are
    // missing only the first is reported.
    missingId: {
      missingId = "fvnBottomTip";
      TextView fvnBottomTip = rootView.findViewById(R.id.fvn_bottom_tip);
      if (fvnBottomTip == null) {
        break missingId;
      }

      missingId = "fvnIdCardBack";
      ImageView fvnIdCardBack = rootView.findViewById(R.id.fvn_id_card_back);
      if (fvnIdCardBack == null) {
        break missingId;
      }

      missingId = "fvnIdCardBackButton";
      ImageView fvnIdCardBackButton = rootView.findViewById(R.id.fvn_id_card_back_button);
      if (fvnIdCardBackButton == null) {
        break missingId;
      }

      missingId = "fvnIdCardBackText";
      TextView fvnIdCardBackText = rootView.findViewById(R.id.fvn_id_card_back_text);
      if (fvnIdCardBackText == null) {
        break missingId;
      }

      // Front-card views are looked up after all the back-card ones, so a layout missing both sets
      // reports a back-card name.
      missingId = "fvnIdCardFront";
      ImageView fvnIdCardFront = rootView.findViewById(R.id.fvn_id_card_front);
      if (fvnIdCardFront == null) {
        break missingId;
      }

      missingId = "fvnIdCardFrontButton";
      ImageView fvnIdCardFrontButton = rootView.findViewById(R.id.fvn_id_card_front_button);
      if (fvnIdCardFrontButton == null) {
        break missingId;
      }

      missingId = "fvnIdCardFrontText";
      TextView fvnIdCardFrontText = rootView.findViewById(R.id.fvn_id_card_front_text);
      if (fvnIdCardFrontText == null) {
        break missingId;
      }

      missingId = "fvnSubmitButton";
      RoundCornerTextView fvnSubmitButton = rootView.findViewById(R.id.fvn_submit_button);
      if (fvnSubmitButton == null) {
        break missingId;
      }

      // fvnTopTip is checked last, so it is named only when every other child was found.
      missingId = "fvnTopTip";
      TextView fvnTopTip = rootView.findViewById(R.id.fvn_top_tip);
      if (fvnTopTip == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after every child
      // lookup has succeeded.
      return new ActivityAuthenticateBinding((NestedScrollView) rootView, fvnBottomTip,
          fvnIdCardBack, fvnIdCardBackButton, fvnIdCardBackText, fvnIdCardFront,
          fvnIdCardFrontButton, fvnIdCardFrontText, fvnSubmitButton, fvnTopTip);
    }
    // Reached only through a break, with missingId holding the field name of the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
