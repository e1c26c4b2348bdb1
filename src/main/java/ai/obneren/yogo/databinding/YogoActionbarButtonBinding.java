/*
 * Gives typed access to the yogo_actionbar_button layout, whose only view is a RoundCornerTextView
 * root. The inflate overloads inflate the layout and hand the root to bind, which performs no ID
 * lookups and just casts it.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class YogoActionbarButtonBinding implements ViewBinding {
  @NonNull
  public final RoundCornerTextView rootView;

  public YogoActionbarButtonBinding(@NonNull RoundCornerTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundCornerTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YogoActionbarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogoActionbarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yogo_actionbar_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogoActionbarButtonBinding bind(@NonNull View rootView) {
    // An explicit check, since the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RoundCornerTextView.
    return new YogoActionbarButtonBinding((RoundCornerTextView) rootView);
  }
}
