/*
 * Wraps the dialog_live_sound_type layout, whose root is a ConstraintLayout, and exposes a
 * SoundEffectList child found by R.id.vSoundType. inflate creates the tree and delegates to bind,
 * which requires that child and casts the root before storing both references.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.media.SoundEffectList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveSoundTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the root, this is a project view type, so the root and the child are necessarily
   * different objects.
   */
  @NonNull
  public final SoundEffectList vSoundType;

  public DialogLiveSoundTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SoundEffectList vSoundType) {
    this.rootView = rootView;
    this.vSoundType = vSoundType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSoundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveSoundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_sound_type, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSoundTypeBinding bind(@NonNull View rootView) {
    SoundEffectList vSoundType = rootView.findViewById(R.id.vSoundType);
    // An absent vSoundType ends bind here, so no binding exists with a null child.
    if (vSoundType == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("vSoundType"));
    }
    // Passing a root that is not a ConstraintLayout throws ClassCastException here, after the
    // child lookup.
    return new DialogLiveSoundTypeBinding((ConstraintLayout) rootView, vSoundType);
  }
}
