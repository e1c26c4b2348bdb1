/*
 * Binds the view_voice_message layout: a ConstraintLayout root containing an avatar, a voice
 * image, a SeekBar, an inner ConstraintLayout found by root_layout, four text views and a plain
 * view found by v_base. Both inflate overloads end in bind, and bind can also wrap a tree already
 * inflated from this layout. bind looks up the nine children in field order and throws a
 * NullPointerException naming the first absent one, so a binding it returns has no null fields.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

public final class ViewVoiceMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatImageView ivVoiceMix;

  @NonNull
  public final SeekBar pbAudioProgress;

  /**
   * Found by the root_layout ID, whereas getRoot returns rootView, the view handed to bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final View vBase;

  /**
   * Stores the ten views as given without checking them; bind is the path that verifies each one
   * exists.
   */
  public ViewVoiceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull AppCompatImageView ivVoiceMix,
      @NonNull SeekBar pbAudioProgress, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRole, @NonNull AppCompatTextView tvSecond, @NonNull View vBase) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVoiceMix = ivVoiceMix;
    this.pbAudioProgress = pbAudioProgress;
    this.rootLayout = rootLayout;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvSecond = tvSecond;
    this.vBase = vBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params but makes inflate return the
    // layout's own root for bind; attaching, when asked, happens next and requires a non-null
    // parent.
    View root = inflater.inflate(io.rong.callkit.R.layout.view_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceMessageBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out of this labeled block with missingId naming that field, so the
    // nine lookups stop at the first absent view.
    missingId: {
      missingId = "ivAvatar";
      SimpleDraweeView ivAvatar = rootView.findViewById(io.rong.callkit.R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivVoiceMix";
      AppCompatImageView ivVoiceMix = rootView.findViewById(io.rong.callkit.R.id.iv_voice_mix);
      if (ivVoiceMix == null) {
        break missingId;
      }

      missingId = "pbAudioProgress";
      SeekBar pbAudioProgress = rootView.findViewById(io.rong.callkit.R.id.pb_AudioProgress);
      if (pbAudioProgress == null) {
        break missingId;
      }

      missingId = "rootLayout";
      ConstraintLayout rootLayout = rootView.findViewById(io.rong.callkit.R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "tvMessage";
      // R here is the imported io.rong.callkit.R, the same class the other lookups name in full.
      AppCompatTextView tvMessage = rootView.findViewById(R.id.tv_Message);
      if (tvMessage == null) {
        break missingId;
      }

      missingId = "tvName";
      AppCompatTextView tvName = rootView.findViewById(R.id.tv_Name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRole";
      AppCompatTextView tvRole = rootView.findViewById(io.rong.callkit.R.id.tv_role);
      if (tvRole == null) {
        break missingId;
      }

      missingId = "tvSecond";
      AppCompatTextView tvSecond = rootView.findViewById(io.rong.callkit.R.id.tv_second);
      if (tvSecond == null) {
        break missingId;
      }

      missingId = "vBase";
      View vBase = rootView.findViewById(io.rong.callkit.R.id.v_base);
      if (vBase == null) {
        break missingId;
      }

      return new ViewVoiceMessageBinding((ConstraintLayout) rootView, ivAvatar, ivVoiceMix,
          pbAudioProgress, rootLayout, tvMessage, tvName, tvRole, tvSecond, vBase);
    }
    // Example: if root_layout is absent, the first three lookups succeed and this throws "Missing
    // required view with ID: rootLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
