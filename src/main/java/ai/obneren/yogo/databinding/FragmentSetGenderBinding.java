/*
 * Provides typed, final references to the views of the fragment_set_gender layout under a
 * ConstraintLayout root. The inflate overloads create the tree, attach it only when asked, and
 * then call bind. bind checks seven required ids in order and throws at the first one missing;
 * only a complete lookup builds the binding.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSetGenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerTextView rctvNext;

  /**
   * Looked up by root_layout through findViewById, which also checks rootView itself, so this can
   * refer to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatTextView tvMale;

  @NonNull
  public final AppCompatTextView tvSetGenderHint;

  @NonNull
  public final AppCompatTextView tvSetGenderLabel;

  @NonNull
  public final YogoActionBar yogoActionBar;

  /**
   * Plain assignment of every reference with no validation; bind is what guarantees none is null.
   */
  public FragmentSetGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerTextView rctvNext, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvFemale, @NonNull AppCompatTextView tvMale,
      @NonNull AppCompatTextView tvSetGenderHint, @NonNull AppCompatTextView tvSetGenderLabel,
      @NonNull YogoActionBar yogoActionBar) {
    this.rootView = rootView;
    this.rctvNext = rctvNext;
    this.rootLayout = rootLayout;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvSetGenderHint = tvSetGenderHint;
    this.tvSetGenderLabel = tvSetGenderLabel;
    this.yogoActionBar = yogoActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the new root is returned and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_set_gender, parent, false);
    if (attachToParent) {
      // When true, parent must not be null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetGenderBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      // The first missing id in this order is the one reported. Example: if rctv_next and tv_male
      // are both absent, the message names only "rctvNext".
      id = R.id.rctv_next;
      missingName = "rctvNext";
      RoundCornerTextView rctvNext = rootView.findViewById(id);
      if (rctvNext == null) {
        break missingId;
      }

      // The declared types must match the layout's classes, or the assignment throws
      // ClassCastException instead of the missing-view error.
      id = R.id.root_layout;
      missingName = "rootLayout";
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_female;
      missingName = "tvFemale";
      AppCompatTextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      missingName = "tvMale";
      AppCompatTextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_set_gender_hint;
      missingName = "tvSetGenderHint";
      AppCompatTextView tvSetGenderHint = rootView.findViewById(id);
      if (tvSetGenderHint == null) {
        break missingId;
      }

      id = R.id.tv_set_gender_label;
      missingName = "tvSetGenderLabel";
      AppCompatTextView tvSetGenderLabel = rootView.findViewById(id);
      if (tvSetGenderLabel == null) {
        break missingId;
      }

      id = R.id.yogo_action_bar;
      missingName = "yogoActionBar";
      YogoActionBar yogoActionBar = rootView.findViewById(id);
      if (yogoActionBar == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that class at the layout root; another root type
      // throws ClassCastException.
      return new FragmentSetGenderBinding((ConstraintLayout) rootView, rctvNext, rootLayout,
          tvFemale, tvMale, tvSetGenderHint, tvSetGenderLabel, yogoActionBar);
    }
    // Reached only from a break, so the message always names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
