/*
 * Gives typed access to the gender editing layout's radio group and its two text views, so callers
 * need no repeated lookups. Both inflate overloads lead to bind. bind searches the root for each
 * child in turn and builds the immutable holder only if all three are found. Otherwise it throws,
 * naming the first missing field.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentGenderEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatTextView tvMale;

  /**
   * Stores its arguments without checking them, so the non-null promise on the fields holds only
   * for instances built through bind.
   */
  public FragmentGenderEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup rgGender, @NonNull AppCompatTextView tvFemale,
      @NonNull AppCompatTextView tvMale) {
    this.rootView = rootView;
    this.rgGender = rgGender;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but still passes parent so the parent can supply layout parameters, then
    // adds the view manually. attachToParent true therefore requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gender_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderEditBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the missing view.
    int id;
    String name;
    // The labeled block gives every lookup one shared exit. id and name are set before each
    // search, so after a break they describe the view that failed. For example, a missing
    // tv_female gives "Missing required view with ID: tvFemale", and rgGender, already found, is
    // discarded.
    missingId: {
      id = R.id.rg_gender;
      name = "rgGender";
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tv_female;
      name = "tvFemale";
      AppCompatTextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      name = "tvMale";
      AppCompatTextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentGenderEditBinding((ConstraintLayout) rootView, rgGender, tvFemale,
          tvMale);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
