/*
 * Binds a sound effect item layout, a ConstraintLayout root holding a SimpleDraweeView icon and an
 * AppCompatTextView name. inflate builds the view tree and hands it to bind, which finds both
 * children by id and either returns a binding or throws with the name of the missing one.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemSoundEffectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivSoundEffectIcon;

  @NonNull
  public final AppCompatTextView tvSoundEffectName;

  public ItemSoundEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivSoundEffectIcon, @NonNull AppCompatTextView tvSoundEffectName) {
    this.rootView = rootView;
    this.ivSoundEffectIcon = ivSoundEffectIcon;
    this.tvSoundEffectName = tvSoundEffectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root, not the parent: attachToRoot is false here, so the inflater returns
    // the inflated view, and the view is added to parent separately, only when requested.
    View root = inflater.inflate(R.layout.item_sound_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundEffectBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivSoundEffectIcon";
      // The assignment relies on findViewById's generic return type, so a view with this id that
      // is not a SimpleDraweeView fails here with a ClassCastException rather than at the null
      // check.
      SimpleDraweeView ivSoundEffectIcon = rootView.findViewById(R.id.iv_sound_effect_icon);
      if (ivSoundEffectIcon == null) {
        break missingId;
      }

      missingId = "tvSoundEffectName";
      AppCompatTextView tvSoundEffectName = rootView.findViewById(R.id.tv_sound_effect_name);
      if (tvSoundEffectName == null) {
        break missingId;
      }

      return new ItemSoundEffectBinding((ConstraintLayout) rootView, ivSoundEffectIcon,
          tvSoundEffectName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
