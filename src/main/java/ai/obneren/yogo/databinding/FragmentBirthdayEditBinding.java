/*
 * Binds the birthday-edit layout, exposing its age and constellation texts and their two container
 * views as final fields. inflate creates the view tree and calls bind on its root; bind finds the
 * four children by id in order and either constructs the binding or throws at the first absent
 * view.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class FragmentBirthdayEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fbeAge;

  /**
   * Declared as plain View, so the layout can use any view class under this id without failing
   * bind's lookup.
   */
  @NonNull
  public final View fbeAgeLayout;

  @NonNull
  public final TextView fbeConstellation;

  @NonNull
  public final View fbeConstellationLayout;

  /**
   * Does no checks itself; bind calls it only once all four lookups have found views.
   */
  public FragmentBirthdayEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fbeAge,
      @NonNull View fbeAgeLayout, @NonNull TextView fbeConstellation,
      @NonNull View fbeConstellationLayout) {
    this.rootView = rootView;
    this.fbeAge = fbeAge;
    this.fbeAgeLayout = fbeAgeLayout;
    this.fbeConstellation = fbeConstellation;
    this.fbeConstellationLayout = fbeConstellationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params unless attachToParent is true, and then it must be
   * non-null for addView.
   */
  @NonNull
  public static FragmentBirthdayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_birthday_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdayEditBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    int id;
    String missingId;
    // A break leaves this block with missingId still holding the name of the view just looked up;
    // only a complete pass returns.
    missingId: {
      id = R.id.fbe_age;
      missingId = "fbeAge";
      TextView fbeAge = rootView.findViewById(id);
      if (fbeAge == null) {
        break missingId;
      }

      id = R.id.fbe_age_layout;
      missingId = "fbeAgeLayout";
      View fbeAgeLayout = rootView.findViewById(id);
      if (fbeAgeLayout == null) {
        break missingId;
      }

      id = R.id.fbe_constellation;
      missingId = "fbeConstellation";
      TextView fbeConstellation = rootView.findViewById(id);
      if (fbeConstellation == null) {
        break missingId;
      }

      id = R.id.fbe_constellation_layout;
      missingId = "fbeConstellationLayout";
      View fbeConstellationLayout = rootView.findViewById(id);
      if (fbeConstellationLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException even with
      // all children present.
      return new FragmentBirthdayEditBinding((ConstraintLayout) rootView, fbeAge, fbeAgeLayout,
          fbeConstellation, fbeConstellationLayout);
    }
    // With both fbe_age and fbe_constellation absent the message names only "fbeAge", the first
    // lookup to fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
