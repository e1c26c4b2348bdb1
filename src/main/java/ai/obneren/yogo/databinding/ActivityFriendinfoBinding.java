/*
 * Binds the friend-info layout: the LinearLayout root plus one LinearLayout child found by ID,
 * failing fast if the child is missing.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityFriendinfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContainer;

  public ActivityFriendinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContainer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching is manual, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_friendinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendinfoBinding bind(@NonNull View rootView) {
    // The ID comes from the library resource class io.rong.callkit.R, not the app's own, and the
    // found view must be a LinearLayout or the cast throws.
    LinearLayout clContainer =
        (LinearLayout) rootView.findViewById(io.rong.callkit.R.id.cl_Container);
    if (clContainer == null) {
      // The message names the field clContainer, not the XML ID cl_Container.
      throw new NullPointerException("Missing required view with ID: ".concat("clContainer"));
    }

    return new ActivityFriendinfoBinding((LinearLayout) rootView, clContainer);
  }
}
