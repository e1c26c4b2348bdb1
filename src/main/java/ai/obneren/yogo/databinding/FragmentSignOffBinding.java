/*
 * Wraps the fragment_sign_off layout, exposing its ConstraintLayout root, a LinearLayout, a title
 * text view and a RoundCornerTextView as final fields. Instances come from inflate or bind; bind
 * checks the three children in order and throws, naming the first one missing.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSignOffBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed LinearLayout, so the element with hint_content must be a LinearLayout or a subclass; any
   * other type fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout hintContent;

  @NonNull
  public final AppCompatTextView hintTitle;

  @NonNull
  public final RoundCornerTextView signOff;

  public FragmentSignOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout hintContent, @NonNull AppCompatTextView hintTitle,
      @NonNull RoundCornerTextView signOff) {
    this.rootView = rootView;
    this.hintContent = hintContent;
    this.hintTitle = hintTitle;
    this.signOff = signOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout parameters matching
    // parent; the root is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignOffBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.hint_content;
      missingId = "hintContent";
      LinearLayout hintContent = rootView.findViewById(id);
      if (hintContent == null) {
        break missingId;
      }

      id = R.id.hint_title;
      missingId = "hintTitle";
      AppCompatTextView hintTitle = rootView.findViewById(id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.sign_off;
      missingId = "signOff";
      RoundCornerTextView signOff = rootView.findViewById(id);
      if (signOff == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast assumes the top element of fragment_sign_off is a
      // ConstraintLayout.
      return new FragmentSignOffBinding((ConstraintLayout) rootView, hintContent, hintTitle,
          signOff);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
