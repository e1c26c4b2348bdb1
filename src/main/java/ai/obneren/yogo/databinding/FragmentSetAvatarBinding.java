/*
 * Wraps the views of the fragment_set_avatar layout, whose root is a ConstraintLayout, in typed
 * final fields. inflate produces the tree, optionally adds it to a parent, and always finishes
 * with bind. bind looks up seven required views one after another. It throws with the field name
 * of the first absent one and otherwise constructs the binding.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoActionBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentSetAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final RoundCornerTextView rctvComplete;

  /**
   * Found by the id root_layout. findViewById also matches rootView itself, so this may be the
   * same object as rootView when the root element carries that id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvSetAvatarHint;

  @NonNull
  public final AppCompatTextView tvSetAvatarLabel;

  @NonNull
  public final YogoActionBar yogoActionBar;

  public FragmentSetAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull AppCompatImageView ivCamera,
      @NonNull RoundCornerTextView rctvComplete, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvSetAvatarHint, @NonNull AppCompatTextView tvSetAvatarLabel,
      @NonNull YogoActionBar yogoActionBar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
    this.rctvComplete = rctvComplete;
    this.rootLayout = rootLayout;
    this.tvSetAvatarHint = tvSetAvatarHint;
    this.tvSetAvatarLabel = tvSetAvatarLabel;
    this.yogoActionBar = yogoActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_set_avatar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      // Sequence of required lookups; the first null one ends the block and decides the reported
      // name. Example: a layout lacking iv_camera yields "Missing required view with ID:
      // ivCamera".
      id = R.id.iv_avatar;
      missingName = "ivAvatar";
      // A view with this id but of an incompatible class throws ClassCastException at this
      // assignment.
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      missingName = "ivCamera";
      AppCompatImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.rctv_complete;
      missingName = "rctvComplete";
      RoundCornerTextView rctvComplete = rootView.findViewById(id);
      if (rctvComplete == null) {
        break missingId;
      }

      id = R.id.root_layout;
      missingName = "rootLayout";
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_set_avatar_hint;
      missingName = "tvSetAvatarHint";
      AppCompatTextView tvSetAvatarHint = rootView.findViewById(id);
      if (tvSetAvatarHint == null) {
        break missingId;
      }

      id = R.id.tv_set_avatar_label;
      missingName = "tvSetAvatarLabel";
      AppCompatTextView tvSetAvatarLabel = rootView.findViewById(id);
      if (tvSetAvatarLabel == null) {
        break missingId;
      }

      id = R.id.yogo_action_bar;
      missingName = "yogoActionBar";
      YogoActionBar yogoActionBar = rootView.findViewById(id);
      if (yogoActionBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentSetAvatarBinding((ConstraintLayout) rootView, ivAvatar, ivCamera,
          rctvComplete, rootLayout, tvSetAvatarHint, tvSetAvatarLabel, yogoActionBar);
    }
    // Runs only after a break, with missingName naming the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
