/*
 * Wraps the dialog_live_record_voice layout, whose root is a VoiceInput, and exposes a second
 * VoiceInput found by R.id.liveRecordVoice. Both inflate overloads build the tree and pass its
 * root to bind, which checks that one child and stores both references.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.VoiceInput;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveRecordVoiceBinding implements ViewBinding {
  @NonNull
  public final VoiceInput rootView;

  @NonNull
  public final VoiceInput liveRecordVoice;

  public DialogLiveRecordVoiceBinding(@NonNull VoiceInput rootView,
      @NonNull VoiceInput liveRecordVoice) {
    this.rootView = rootView;
    this.liveRecordVoice = liveRecordVoice;
  }

  @Override
  @NonNull
  public VoiceInput getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_record_voice, parent, false);
    // parent is declared @Nullable but must be non-null here, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRecordVoiceBinding bind(@NonNull View rootView) {
    // View.findViewById also tests the root's own id, so liveRecordVoice can be the same object as
    // rootView if the root carries that id.
    VoiceInput liveRecordVoice = rootView.findViewById(R.id.liveRecordVoice);
    if (liveRecordVoice == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("liveRecordVoice"));
    }
    // The cast throws ClassCastException when the given root is not a VoiceInput, even if the
    // lookup succeeded.
    return new DialogLiveRecordVoiceBinding((VoiceInput) rootView, liveRecordVoice);
  }
}
