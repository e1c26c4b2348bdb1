/*
 * Binds the user-card layout of a live room into one object holding nine typed child views: an
 * avatar, a spacer, an action view and several text views. Callers inflate through either inflate
 * overload or pass an already inflated view to bind, and every path ends in bind. bind checks the
 * children in declaration order and either returns a complete object or throws, naming the first
 * child it could not find.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.DrawableCenterTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewLiveRoomUserBinding implements ViewBinding {
  /**
   * Root of the card. getRoot returns it for adding to a container; the other fields are children
   * resolved from it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * Kept as a plain View, so any view type with the space ID satisfies the lookup.
   */
  @NonNull
  public final View space;

  /**
   * findViewById infers its type from this variable, so the view behind tv_action must be a
   * DrawableCenterTextView; a different class fails with ClassCastException in bind, not with the
   * missing-view exception.
   */
  @NonNull
  public final DrawableCenterTextView tvAction;

  @NonNull
  public final AppCompatTextView tvComplain;

  @NonNull
  public final AppCompatTextView tvGenderAgeConstellation;

  @NonNull
  public final AppCompatTextView tvManage;

  @NonNull
  public final AppCompatTextView tvMicUpOrDown;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSplit;

  public ViewLiveRoomUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull View space,
      @NonNull DrawableCenterTextView tvAction, @NonNull AppCompatTextView tvComplain,
      @NonNull AppCompatTextView tvGenderAgeConstellation, @NonNull AppCompatTextView tvManage,
      @NonNull AppCompatTextView tvMicUpOrDown, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSplit) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.space = space;
    this.tvAction = tvAction;
    this.tvComplain = tvComplain;
    this.tvGenderAgeConstellation = tvGenderAgeConstellation;
    this.tvManage = tvManage;
    this.tvMicUpOrDown = tvMicUpOrDown;
    this.tvName = tvName;
    this.tvSplit = tvSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, so when attachToParent is true, addView does
   * the attaching and parent must not be null. With the one-argument overload, parent is null, so
   * the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ViewLiveRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_room_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomUserBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    // The nine lookups run in field order and stop at the first null. If both tv_manage and
    // tv_name were missing, the message would name only "tvManage", because it is checked first.
    missingId: {
      missingId = "ivAvatar";
      SimpleDraweeView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "space";
      View space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      missingId = "tvAction";
      DrawableCenterTextView tvAction = rootView.findViewById(R.id.tv_action);
      if (tvAction == null) {
        break missingId;
      }

      missingId = "tvComplain";
      AppCompatTextView tvComplain = rootView.findViewById(R.id.tv_complain);
      if (tvComplain == null) {
        break missingId;
      }

      missingId = "tvGenderAgeConstellation";
      AppCompatTextView tvGenderAgeConstellation = rootView.findViewById(R.id.tv_genderAgeConstellation);
      if (tvGenderAgeConstellation == null) {
        break missingId;
      }

      missingId = "tvManage";
      AppCompatTextView tvManage = rootView.findViewById(R.id.tv_manage);
      if (tvManage == null) {
        break missingId;
      }

      missingId = "tvMicUpOrDown";
      AppCompatTextView tvMicUpOrDown = rootView.findViewById(R.id.tv_mic_up_down);
      if (tvMicUpOrDown == null) {
        break missingId;
      }

      missingId = "tvName";
      AppCompatTextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSplit";
      AppCompatTextView tvSplit = rootView.findViewById(R.id.tv_split);
      if (tvSplit == null) {
        break missingId;
      }

      // The null checks above stop before this point, so no null child reaches the constructor;
      // the cast still needs the root to be a ConstraintLayout.
      return new ViewLiveRoomUserBinding((ConstraintLayout) rootView, ivAvatar, space, tvAction,
          tvComplain, tvGenderAgeConstellation, tvManage, tvMicUpOrDown, tvName, tvSplit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
