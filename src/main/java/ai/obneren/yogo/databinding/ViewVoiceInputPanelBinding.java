/*
 * Binds the view_voice_input_panel layout: a ConstraintLayout root with a voice image view and two
 * tip text views. Callers inflate it through either inflate overload or pass an already inflated
 * tree to bind. bind checks the three IDs in field order and throws a NullPointerException naming
 * the first one it cannot find, so a binding it returns has all fields set.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewVoiceInputPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvVoiceTip;

  public ViewVoiceInputPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVoice, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvVoiceTip) {
    this.rootView = rootView;
    this.ivVoice = ivVoice;
    this.tvTip = tvTip;
    this.tvVoiceTip = tvVoiceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_voice_input_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceInputPanelBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out of this block with missingId set to that field, so the later
    // IDs are not looked up.
    missingId: {
      missingId = "ivVoice";
      AppCompatImageView ivVoice = rootView.findViewById(R.id.iv_voice);
      if (ivVoice == null) {
        break missingId;
      }

      missingId = "tvTip";
      AppCompatTextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvVoiceTip";
      AppCompatTextView tvVoiceTip = rootView.findViewById(R.id.tv_voice_tip);
      if (tvVoiceTip == null) {
        break missingId;
      }

      return new ViewVoiceInputPanelBinding((ConstraintLayout) rootView, ivVoice, tvTip, tvVoiceTip);
    }
    // Example: if only tv_voice_tip is absent, the message is "Missing required view with ID:
    // tvVoiceTip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
