/*
 * Binds the first guide page layout, exposing a title text view, a tip text view and an image
 * view. The inflate overloads inflate the page detached, optionally attach it, then call bind.
 * bind searches the root for the three children in order and returns a holder only when each is
 * present; otherwise it reports the first missing field name.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentGuide1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fgGuidTitle;

  @NonNull
  public final TextView fgGuideTip;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Accepts any references without validation; the fields are known non-null only when the
   * instance comes from bind.
   */
  public FragmentGuide1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fgGuidTitle, @NonNull TextView fgGuideTip,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.fgGuidTitle = fgGuidTitle;
    this.fgGuideTip = fgGuideTip;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view is added exactly once below. attachToParent true with
    // a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide1Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the missing view.
    int id;
    String name;
    // Lookups run in field order, and the first miss ends the search without trying the rest. If
    // both fg_guide_tip and iv_image are absent, only "fgGuideTip" appears in the message.
    missingId: {
      id = R.id.fg_guidTitle;
      name = "fgGuidTitle";
      TextView fgGuidTitle = rootView.findViewById(id);
      if (fgGuidTitle == null) {
        break missingId;
      }

      id = R.id.fg_guide_tip;
      name = "fgGuideTip";
      TextView fgGuideTip = rootView.findViewById(id);
      if (fgGuideTip == null) {
        break missingId;
      }

      id = R.id.iv_image;
      name = "ivImage";
      // findViewById is generic, so this assignment casts. A view of another class under this id
      // throws ClassCastException rather than being reported as missing.
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws.
      return new FragmentGuide1Binding((ConstraintLayout) rootView, fgGuidTitle, fgGuideTip,
          ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
