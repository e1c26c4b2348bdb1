/*
 * Wraps the create-group layout in a binding that holds only its LinearLayout root; bind checks
 * for null and casts, with no child lookups.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityCreategroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityCreategroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreategroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreategroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only adds layout parameters; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_creategroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreategroupBinding bind(@NonNull View rootView) {
    // A null root would pass the cast and be stored, breaking getRoot's non-null contract, so it
    // is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCreategroupBinding((LinearLayout) rootView);
  }
}
