/*
 * Binds the activity_guide layout, rooted at a ConstraintLayout, to typed fields: four indicator
 * views typed only as View, a start-button TextView and a ViewPager. inflate builds the tree and
 * passes its root to bind. bind looks up the six children by ID and stops at the first one that is
 * absent, throwing an exception that names it.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind applies no cast and any view class may carry this ID; the same
   * holds for the other three dots.
   */
  @NonNull
  public final View agIndicatorDot00;

  @NonNull
  public final View agIndicatorDot01;

  @NonNull
  public final View agIndicatorDot02;

  @NonNull
  public final View agIndicatorDot03;

  @NonNull
  public final TextView agStartButton;

  @NonNull
  public final ViewPager vpGuide;

  public ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull View agIndicatorDot00,
      @NonNull View agIndicatorDot01, @NonNull View agIndicatorDot02,
      @NonNull View agIndicatorDot03, @NonNull TextView agStartButton,
      @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.agIndicatorDot00 = agIndicatorDot00;
    this.agIndicatorDot01 = agIndicatorDot01;
    this.agIndicatorDot02 = agIndicatorDot02;
    this.agIndicatorDot03 = agIndicatorDot03;
    this.agStartButton = agStartButton;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than the parent. When
    // attaching is asked for, addView below does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingView;
    missingId: {
      missingView = "agIndicatorDot00";
      // The four dot lookups have no cast, so they can fail only by being absent, never by type.
      View agIndicatorDot00 = rootView.findViewById(R.id.agIndicatorDot00);
      if (agIndicatorDot00 == null) {
        break missingId;
      }

      missingView = "agIndicatorDot01";
      View agIndicatorDot01 = rootView.findViewById(R.id.agIndicatorDot01);
      if (agIndicatorDot01 == null) {
        break missingId;
      }

      missingView = "agIndicatorDot02";
      View agIndicatorDot02 = rootView.findViewById(R.id.agIndicatorDot02);
      if (agIndicatorDot02 == null) {
        break missingId;
      }

      missingView = "agIndicatorDot03";
      View agIndicatorDot03 = rootView.findViewById(R.id.agIndicatorDot03);
      if (agIndicatorDot03 == null) {
        break missingId;
      }

      missingView = "agStartButton";
      TextView agStartButton = (TextView) rootView.findViewById(R.id.agStartButton);
      if (agStartButton == null) {
        break missingId;
      }

      missingView = "vpGuide";
      ViewPager vpGuide = (ViewPager) rootView.findViewById(R.id.vpGuide);
      if (vpGuide == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must itself be a ConstraintLayout or
      // this cast throws.
      return new ActivityGuideBinding((ConstraintLayout) rootView, agIndicatorDot00,
          agIndicatorDot01, agIndicatorDot02, agIndicatorDot03, agStartButton, vpGuide);
    }
    // A layout that has the other five IDs but lacks R.id.vpGuide passes five checks and fails
    // here with "Missing required view with ID: vpGuide".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
