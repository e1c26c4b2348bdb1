/*
 * Gives typed access to the content_navigation layout's hint text view and the frame that contains
 * the location tip pager. The inflate overloads produce a detached root, add it to the parent if
 * asked, and pass it to bind, which checks hintTextView then locationTipViewPagerContainer and
 * throws on the first one absent.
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

public final class ContentNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final FrameLayout locationTipViewPagerContainer;

  public ContentNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hintTextView, @NonNull FrameLayout locationTipViewPagerContainer) {
    this.rootView = rootView;
    this.hintTextView = hintTextView;
    this.locationTipViewPagerContainer = locationTipViewPagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's root, not the parent; the parent only lends
    // layout parameters here.
    View root = inflater.inflate(R.layout.content_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNavigationBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Both lookups share this labeled block; e.g. when neither child exists, the first check
    // breaks and the message names hintTextView only.
    missingId: {
      id = R.id.hintTextView;
      missingId = "hintTextView";
      AppCompatTextView hintTextView = rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.locationTipViewPagerContainer;
      missingId = "locationTipViewPagerContainer";
      FrameLayout locationTipViewPagerContainer = rootView.findViewById(id);
      if (locationTipViewPagerContainer == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes bind receives this layout's root; any other root type
      // throws ClassCastException.
      return new ContentNavigationBinding((ConstraintLayout) rootView, hintTextView,
          locationTipViewPagerContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
