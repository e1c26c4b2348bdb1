/*
 * Wraps the content_record_mode_driving layout and keeps only its ConstraintLayout root, since
 * bind looks up no children. inflate builds the root without attaching, adds it to the parent when
 * attachToParent is set, then passes it to bind.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentRecordModeDrivingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ContentRecordModeDrivingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecordModeDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecordModeDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back for bind; a true attachToParent with a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.content_record_mode_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecordModeDrivingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a ConstraintLayout.
    return new ContentRecordModeDrivingBinding((ConstraintLayout) rootView);
  }
}
