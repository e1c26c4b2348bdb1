/*
 * Binds the view_simple_video layout: an ExoPlayer PlayerView, two image views and three text
 * views, all under a ConstraintLayout root. inflate produces the tree and hands it to bind. bind
 * resolves the six ids in declaration order and either builds the binding or throws on the first
 * one that is missing. The resulting object only holds references, so playback and text updates
 * are done by callers through these fields.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public final class ViewSimpleVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like the other children, it is looked up by id; a view of a different type under that id fails
   * the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivFullscreenModeIcon;

  @NonNull
  public final AppCompatImageView ivVideoAction;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideoTimeProgress;

  /**
   * The ExoPlayer PlayerView from the com.google.android.exoplayer2.ui package. Callers attach a
   * player to it; this binding only locates it.
   */
  @NonNull
  public final PlayerView videoView;

  public ViewSimpleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFullscreenModeIcon,
      @NonNull AppCompatImageView ivVideoAction, @NonNull AppCompatTextView tvSkip,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVideoTimeProgress,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.ivFullscreenModeIcon = ivFullscreenModeIcon;
    this.ivVideoAction = ivVideoAction;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvVideoTimeProgress = tvVideoTimeProgress;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is this layout's own top view and not
    // parent. This is what bind and the cast later require.
    View root = inflater.inflate(R.layout.view_simple_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleVideoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is absent; missingId then holds its name.
    String missingId;
    missingId: {
      // Checked first, so a tree missing every child reports ivFullscreenModeIcon.
      missingId = "ivFullscreenModeIcon";
      AppCompatImageView ivFullscreenModeIcon = rootView.findViewById(R.id.ivFullscreenModeIcon);
      if (ivFullscreenModeIcon == null) {
        break missingId;
      }

      missingId = "ivVideoAction";
      AppCompatImageView ivVideoAction = rootView.findViewById(R.id.ivVideoAction);
      if (ivVideoAction == null) {
        break missingId;
      }

      missingId = "tvSkip";
      AppCompatTextView tvSkip = rootView.findViewById(R.id.tvSkip);
      if (tvSkip == null) {
        break missingId;
      }

      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after the four earlier views were found.
      missingId = "tvVideoTimeProgress";
      AppCompatTextView tvVideoTimeProgress = rootView.findViewById(R.id.tvVideoTimeProgress);
      if (tvVideoTimeProgress == null) {
        break missingId;
      }

      missingId = "videoView";
      // The final lookup. If it fails, the message names videoView even though the other five
      // views were bound.
      PlayerView videoView = rootView.findViewById(R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only check on the root's type and comes after all six
      // lookups.
      return new ViewSimpleVideoBinding((ConstraintLayout) rootView, ivFullscreenModeIcon,
          ivVideoAction, tvSkip, tvTitle, tvVideoTimeProgress, videoView);
    }
    // Example: a layout lacking tvSkip alone ends here with Missing required view with ID: tvSkip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
