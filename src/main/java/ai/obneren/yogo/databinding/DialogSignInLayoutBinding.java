/*
 * Finds the eight required child views of the dialog_sign_in_layout resource and keeps them as
 * final fields beside the ConstraintLayout root, so callers reach them without repeated
 * findViewById calls. Both inflate overloads build the view tree and pass it to bind, which does
 * all the lookups. bind can also be called directly on a tree inflated elsewhere. A finished
 * instance never holds a null field, because bind throws before constructing one if any view is
 * absent.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogSignInLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dsilAchieveMore;

  @NonNull
  public final View dsilBottomBg;

  @NonNull
  public final TextView dsilCoinPlus;

  @NonNull
  public final TextView dsilCoinUnit;

  @NonNull
  public final TextView dsilContinuousSign;

  @NonNull
  public final ImageView dsilDismissButton;

  @NonNull
  public final LinearLayout dsilSignDetail;

  @NonNull
  public final ImageView dsilTopBg;

  /**
   * Stores the views as given and checks nothing; bind is the path that ensures each one was found
   * under rootView.
   */
  public DialogSignInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dsilAchieveMore, @NonNull View dsilBottomBg, @NonNull TextView dsilCoinPlus,
      @NonNull TextView dsilCoinUnit, @NonNull TextView dsilContinuousSign,
      @NonNull ImageView dsilDismissButton, @NonNull LinearLayout dsilSignDetail,
      @NonNull ImageView dsilTopBg) {
    this.rootView = rootView;
    this.dsilAchieveMore = dsilAchieveMore;
    this.dsilBottomBg = dsilBottomBg;
    this.dsilCoinPlus = dsilCoinPlus;
    this.dsilCoinUnit = dsilCoinUnit;
    this.dsilContinuousSign = dsilContinuousSign;
    this.dsilDismissButton = dsilDismissButton;
    this.dsilSignDetail = dsilSignDetail;
    this.dsilTopBg = dsilTopBg;
  }

  /**
   * Returns the root that bind received, the view to show or attach; the override narrows the
   * return type from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root view gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static DialogSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // for the root and the addView below does the attaching. When attachToParent is true, parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInLayoutBinding bind(@NonNull View rootView) {
    // missingId is set to a field name just before each lookup, so a null result breaks out of the
    // labelled block with missingId naming that view. Example: if dsil_coin_plus is absent,
    // dsilAchieveMore and dsilBottomBg are found, the break happens at dsilCoinPlus, the later
    // lookups are skipped and the message ends in dsilCoinPlus.
    String missingId;
    missingId: {
      missingId = "dsilAchieveMore";
      TextView dsilAchieveMore = rootView.findViewById(R.id.dsil_achieve_more);
      if (dsilAchieveMore == null) {
        break missingId;
      }

      missingId = "dsilBottomBg";
      View dsilBottomBg = rootView.findViewById(R.id.dsil_bottom_bg);
      if (dsilBottomBg == null) {
        break missingId;
      }

      missingId = "dsilCoinPlus";
      TextView dsilCoinPlus = rootView.findViewById(R.id.dsil_coin_plus);
      if (dsilCoinPlus == null) {
        break missingId;
      }

      missingId = "dsilCoinUnit";
      TextView dsilCoinUnit = rootView.findViewById(R.id.dsil_coin_unit);
      if (dsilCoinUnit == null) {
        break missingId;
      }

      missingId = "dsilContinuousSign";
      TextView dsilContinuousSign = rootView.findViewById(R.id.dsil_continuous_sign);
      if (dsilContinuousSign == null) {
        break missingId;
      }

      missingId = "dsilDismissButton";
      ImageView dsilDismissButton = rootView.findViewById(R.id.dsil_dismiss_button);
      if (dsilDismissButton == null) {
        break missingId;
      }

      missingId = "dsilSignDetail";
      LinearLayout dsilSignDetail = rootView.findViewById(R.id.dsil_sign_detail);
      if (dsilSignDetail == null) {
        break missingId;
      }

      missingId = "dsilTopBg";
      ImageView dsilTopBg = rootView.findViewById(R.id.dsil_top_bg);
      if (dsilTopBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new DialogSignInLayoutBinding((ConstraintLayout) rootView, dsilAchieveMore, dsilBottomBg,
          dsilCoinPlus, dsilCoinUnit, dsilContinuousSign, dsilDismissButton, dsilSignDetail,
          dsilTopBg);
    }
    // This line can only be reached through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
