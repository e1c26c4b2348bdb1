/*
 * Binds fragment_speech_help, whose ConstraintLayout root holds a single SimpleVideoView. inflate
 * builds the tree and calls bind, which either returns a binding with the video view or throws
 * NullPointerException naming videoView.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.SimpleVideoView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSpeechHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleVideoView videoView;

  public FragmentSpeechHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeechHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeechHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_speech_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeechHelpBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // With a single lookup, the labelled block breaks only when videoView is absent, so that is
      // the only name the exception can carry.
      id = R.id.videoView;
      missingId = "videoView";
      SimpleVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a video view found inside a root of another type
      // still ends in ClassCastException here.
      return new FragmentSpeechHelpBinding((ConstraintLayout) rootView, videoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
