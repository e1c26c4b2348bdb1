/*
 * Binds the test_layout layout under a ConstraintLayout root, exposing the view with id
 * root_layout, an AppCompatTextView and an AppCompatEditText. inflate builds the view tree and
 * hands its root to bind, which checks each id before constructing the binding.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ai.obneren.yogo.R;

public final class TestLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id root_layout. findViewById also matches the view it is called on, so if the root
   * itself carries that id, this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvRoomAction;

  /**
   * Typed as AppCompatEditText, so the view under tv_room_id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText tvRoomId;

  public TestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvRoomAction,
      @NonNull AppCompatEditText tvRoomId) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvRoomAction = tvRoomAction;
    this.tvRoomId = tvRoomId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records its binding name, so the exception names the missing view.
    String missingName;
    missingId: {
      missingName = "rootLayout";
      ConstraintLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingName = "tvRoomAction";
      AppCompatTextView tvRoomAction = rootView.findViewById(R.id.tv_room_action);
      if (tvRoomAction == null) {
        break missingId;
      }

      missingName = "tvRoomId";
      AppCompatEditText tvRoomId = rootView.findViewById(R.id.tv_room_id);
      if (tvRoomId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the rootView field
      // type; any other root class throws ClassCastException here.
      return new TestLayoutBinding((ConstraintLayout) rootView, rootLayout, tvRoomAction, tvRoomId);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
