/*
 * Wraps the content_welcome_mode_both layout, which exposes no child views by ID, so the holder
 * carries only the root ConstraintLayout. inflate builds the view tree and bind checks and casts
 * its root.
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

public final class ContentWelcomeModeBothBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ContentWelcomeModeBothBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWelcomeModeBothBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups are made, so any ConstraintLayout root succeeds; a root of another type fails
    // with ClassCastException.
    return new ContentWelcomeModeBothBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static ContentWelcomeModeBothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWelcomeModeBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_welcome_mode_both, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
