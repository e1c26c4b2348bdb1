/*
 * Gives typed access to the view_driving layout: a SpeechIndicator and two image views under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * three children in field order and builds the instance once all are found. A missing child raises
 * a NullPointerException that names its field.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.speech.SpeechIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file R.layout.view_driving
 */
public final class ViewDrivingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A project view type. bind's lookup casts to it, so a different class under iv_anime throws
   * ClassCastException.
   */
  @NonNull
  public final SpeechIndicator ivAnime;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHelp;

  /**
   * Stores references unchecked. Only bind confirms they exist.
   */
  public ViewDrivingBinding(@NonNull ConstraintLayout rootView, @NonNull SpeechIndicator ivAnime,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivHelp) {
    this.rootView = rootView;
    this.ivAnime = ivAnime;
    this.ivClose = ivClose;
    this.ivHelp = ivHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off. The addView below attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrivingBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup, for the error message.
    String missingView;
    missingId: {
      missingView = "ivAnime";
      SpeechIndicator ivAnime = rootView.findViewById(R.id.iv_anime);
      if (ivAnime == null) {
        break missingId;
      }

      missingView = "ivClose";
      AppCompatImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingView = "ivHelp";
      AppCompatImageView ivHelp = rootView.findViewById(R.id.iv_help);
      if (ivHelp == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws after all three lookups
      // succeed.
      return new ViewDrivingBinding((ConstraintLayout) rootView, ivAnime, ivClose, ivHelp);
    }
    // For example, if iv_close and iv_help are both missing, only ivClose is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
