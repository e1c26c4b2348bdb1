/*
 * Binds the view_card_displayer layout: four FrameLayouts and an inner ConstraintLayout beneath a
 * ConstraintLayout root. Each inflate overload inflates without attaching, adds the root to the
 * parent if asked, and then calls bind. bind looks up the five children in field order. The first
 * failed lookup ends binding with a NullPointerException naming that field; otherwise the
 * references are kept in final fields.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file R.layout.view_card_displayer
 */
public final class ViewCardDisplayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCenterCard;

  @NonNull
  public final FrameLayout flNewCard;

  @NonNull
  public final FrameLayout flNxtCard;

  @NonNull
  public final FrameLayout flPrevCard;

  /**
   * Found by ID like the other children. findViewById also checks rootView itself, so this is the
   * root object whenever the root carries the rootLayout ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes references as given. Only bind ensures they are non-null and of the right types.
   */
  public ViewCardDisplayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCenterCard, @NonNull FrameLayout flNewCard,
      @NonNull FrameLayout flNxtCard, @NonNull FrameLayout flPrevCard,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.flCenterCard = flCenterCard;
    this.flNewCard = flNewCard;
    this.flNxtCard = flNxtCard;
    this.flPrevCard = flPrevCard;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardDisplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardDisplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent can supply layout parameters. The
    // explicit addView below then attaches the view once, and it throws if parent is null.
    View root = inflater.inflate(R.layout.view_card_displayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardDisplayerBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup, for the error message.
    String missingView;
    missingId: {
      missingView = "flCenterCard";
      // The checks run in field order, so if several cards are missing, only the first one in this
      // order is reported.
      FrameLayout flCenterCard = rootView.findViewById(R.id.fl_centerCard);
      if (flCenterCard == null) {
        break missingId;
      }

      missingView = "flNewCard";
      FrameLayout flNewCard = rootView.findViewById(R.id.fl_newCard);
      if (flNewCard == null) {
        break missingId;
      }

      missingView = "flNxtCard";
      FrameLayout flNxtCard = rootView.findViewById(R.id.fl_nxtCard);
      if (flNxtCard == null) {
        break missingId;
      }

      missingView = "flPrevCard";
      FrameLayout flPrevCard = rootView.findViewById(R.id.fl_prevCard);
      if (flPrevCard == null) {
        break missingId;
      }

      missingView = "rootLayout";
      // If no view in the tree has this ID, binding fails here even though all four cards were
      // found.
      ConstraintLayout rootLayout = rootView.findViewById(R.id.rootLayout);
      if (rootLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element, or ClassCastException follows.
      return new ViewCardDisplayerBinding((ConstraintLayout) rootView, flCenterCard, flNewCard,
          flNxtCard, flPrevCard, rootLayout);
    }
    // Reached only through a break. For example, a missing fl_nxtCard gives a message ending in
    // flNxtCard.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
