/*
 * Wraps the fragment_camera layout in a holder exposing its ConstraintLayout root and one
 * SurfaceView. The inflate overloads inflate the layout and hand the root to bind, which finds the
 * surface by id and throws NullPointerException if it is absent, or ClassCastException if the root
 * is not a ConstraintLayout.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView fcSurfaceView;

  public FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView fcSurfaceView) {
    this.rootView = rootView;
    this.fcSurfaceView = fcSurfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens separately, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      // With a single required view, a missing fc_surfaceView is the only way to reach the throw
      // below.
      id = R.id.fc_surfaceView;
      SurfaceView fcSurfaceView = rootView.findViewById(id);
      if (fcSurfaceView == null) {
        missingName = "fcSurfaceView";
        break missingId;
      }

      return new FragmentCameraBinding((ConstraintLayout) rootView, fcSurfaceView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
