/*
 * Binds the main screen layout: a ConstraintLayout root with three required children, a BottomBar,
 * a FrameLayout container and a TextView. inflate builds the tree and calls bind. bind finds the
 * children in a fixed order and stores them with the root in the constructor. A missing child
 * stops binding with a NullPointerException naming the first one not found.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.BottomBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * BottomBar is a class in this project. The view with the bottomBar id must be a BottomBar or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final TextView tvTipData;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomBar bottomBar,
      @NonNull FrameLayout flMainContainer, @NonNull TextView tvTipData) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.flMainContainer = flMainContainer;
    this.tvTipData = tvTipData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the parent when told to attach, so attaching goes through addView
    // instead. On that path a null parent throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        missingId = "bottomBar";
        break missingId;
      }

      id = R.id.flMainContainer;
      FrameLayout flMainContainer = rootView.findViewById(id);
      if (flMainContainer == null) {
        missingId = "flMainContainer";
        break missingId;
      }

      // For example, a layout with bottomBar and flMainContainer but no tvTipData throws "Missing
      // required view with ID: tvTipData".
      id = R.id.tvTipData;
      TextView tvTipData = rootView.findViewById(id);
      if (tvTipData == null) {
        missingId = "tvTipData";
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, flMainContainer,
          tvTipData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
