/*
 * Binds the driving-navigation layout. inflate builds the tree, bind finds two FrameLayouts and
 * one LinearLayout by ID, and the constructor keeps them with the root. Any missing view makes
 * bind throw instead of returning a partial binding.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityDrivenavBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout drivingAssistantLayout;

  @NonNull
  public final FrameLayout naviLayout;

  /**
   * findViewById also matches the root itself, so this may be the same object as rootView if the
   * top element carries root_layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityDrivenavBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout drivingAssistantLayout, @NonNull FrameLayout naviLayout,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.drivingAssistantLayout = drivingAssistantLayout;
    this.naviLayout = naviLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivenavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivenavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_drivenav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivenavBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that was not found.
    String missingId;
    // Each miss breaks to the throw with missingId naming that field; if naviLayout is absent, the
    // message ends in naviLayout and rootLayout is never looked up.
    missingId: {
      missingId = "drivingAssistantLayout";
      FrameLayout drivingAssistantLayout =
          (FrameLayout) rootView.findViewById(R.id.drivingAssistantLayout);
      if (drivingAssistantLayout == null) {
        break missingId;
      }

      missingId = "naviLayout";
      FrameLayout naviLayout = (FrameLayout) rootView.findViewById(R.id.naviLayout);
      if (naviLayout == null) {
        break missingId;
      }

      missingId = "rootLayout";
      LinearLayout rootLayout = (LinearLayout) rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast needs the top element to be a LinearLayout.
      return new ActivityDrivenavBinding((LinearLayout) rootView, drivingAssistantLayout,
          naviLayout, rootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
