/*
 * Gives typed access to the yogo_actionbar_icon layout, which consists of a single
 * AppCompatImageView root. Both inflate overloads inflate the layout and pass the root to bind,
 * which needs no ID lookup and only casts it.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class YogoActionbarIconBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public YogoActionbarIconBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static YogoActionbarIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogoActionbarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout params; adding to the parent
    // happens below and fails on a null parent.
    View root = inflater.inflate(R.layout.yogo_actionbar_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogoActionbarIconBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not an AppCompatImageView fails this cast with ClassCastException.
    return new YogoActionbarIconBinding((AppCompatImageView) rootView);
  }
}
