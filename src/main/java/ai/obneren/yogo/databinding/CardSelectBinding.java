/*
 * Binds the selection card, with cancel and confirm text buttons, a page indicator layout holding
 * two index views, and an inner frame. Inflate builds the tree and passes it to bind. Bind finds
 * six children by ID in a fixed order, throws at the first one missing, and otherwise stores them
 * with the ConstraintLayout root in final fields.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * Typed as plain View, so any view class under first_page_index is accepted without a cast
   * failure; the same holds for secondPageIndex.
   */
  @NonNull
  public final View firstPageIndex;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  /**
   * Despite its name, this is a FrameLayout child found by ID, never the root that getRoot
   * returns, since that root must be a ConstraintLayout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final View secondPageIndex;

  public CardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull View firstPageIndex, @NonNull ConstraintLayout indicatorLayout,
      @NonNull FrameLayout rootLayout, @NonNull View secondPageIndex) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.firstPageIndex = firstPageIndex;
    this.indicatorLayout = indicatorLayout;
    this.rootLayout = rootLayout;
    this.secondPageIndex = secondPageIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.card_select, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelectBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by it.
    String missingId;
    missingView: {
      missingId = "cancelButton";
      // findViewById searches the root and its descendants; a view under this ID of another type
      // throws ClassCastException here instead of taking the null branch.
      AppCompatTextView cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        break missingView;
      }

      missingId = "confirmButton";
      AppCompatTextView confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingView;
      }

      missingId = "firstPageIndex";
      View firstPageIndex = rootView.findViewById(R.id.first_page_index);
      if (firstPageIndex == null) {
        break missingView;
      }

      missingId = "indicatorLayout";
      ConstraintLayout indicatorLayout = rootView.findViewById(R.id.indicator_layout);
      if (indicatorLayout == null) {
        break missingView;
      }

      missingId = "rootLayout";
      FrameLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingView;
      }

      missingId = "secondPageIndex";
      View secondPageIndex = rootView.findViewById(R.id.second_page_index);
      if (secondPageIndex == null) {
        break missingView;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CardSelectBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          firstPageIndex, indicatorLayout, rootLayout, secondPageIndex);
    }
    // Example: with both buttons and firstPageIndex present but indicator_layout absent, missingId
    // is indicatorLayout and the message ends with that field name; rootLayout and secondPageIndex
    // are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
