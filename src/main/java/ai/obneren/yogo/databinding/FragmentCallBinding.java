/*
 * Holds typed references to the root and twelve child views of the fragment_call layout, so a
 * caller finds each view once instead of searching the tree again. Both inflate overloads end in
 * bind, and callers that already hold an inflated view can call bind directly. bind looks up each
 * child by id in a fixed order, casts the root to ConstraintLayout and passes everything to the
 * constructor. All fields are final and set only there, so one instance always describes the
 * single tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentCallBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts whatever view it receives to ConstraintLayout, so a
   * root of any other class fails with ClassCastException before any field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group holds no children. It applies visibility and similar changes to every
   * view it references at once, so toggling it can show or hide several views of the tree
   * together.
   */
  @NonNull
  public final Group gFullLayout;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivBlurBackground;

  @NonNull
  public final AppCompatImageView ivHangUp;

  @NonNull
  public final AppCompatImageView ivSmallUp;

  @NonNull
  public final SimpleDraweeView smallAvatar;

  @NonNull
  public final ConstraintLayout smallLayout;

  @NonNull
  public final AppCompatTextView smallName;

  @NonNull
  public final AppCompatTextView smallTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View vCover;

  public FragmentCallBinding(@NonNull ConstraintLayout rootView, @NonNull Group gFullLayout,
      @NonNull SimpleDraweeView ivAvatar, @NonNull SimpleDraweeView ivBlurBackground,
      @NonNull AppCompatImageView ivHangUp, @NonNull AppCompatImageView ivSmallUp,
      @NonNull SimpleDraweeView smallAvatar, @NonNull ConstraintLayout smallLayout,
      @NonNull AppCompatTextView smallName, @NonNull AppCompatTextView smallTime,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime, @NonNull View vCover) {
    this.rootView = rootView;
    this.gFullLayout = gFullLayout;
    this.ivAvatar = ivAvatar;
    this.ivBlurBackground = ivBlurBackground;
    this.ivHangUp = ivHangUp;
    this.ivSmallUp = ivSmallUp;
    this.smallAvatar = smallAvatar;
    this.smallLayout = smallLayout;
    this.smallName = smallName;
    this.smallTime = smallTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the layout_ attributes on the layout's root element are not turned
   * into layout params until the view is added to some container.
   */
  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is left
    // to the addView below, which keeps the returned view the layout's own root rather than the
    // parent, and that root is what bind and its cast need.
    View root = inflater.inflate(R.layout.fragment_call, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallBinding bind(@NonNull View rootView) {
    // id and missingName are declared outside the labeled block so the throw after it can read
    // them. Every break assigns missingName first, which keeps it definitely assigned on that
    // path.
    int id;
    String missingName;
    missingId: {
      // findViewById searches the root and all its descendants. The first id not found stops the
      // search, so if both tv_name and v_cover were absent, only tvName would be reported.
      id = R.id.g_full_layout;
      Group gFullLayout = rootView.findViewById(id);
      if (gFullLayout == null) {
        missingName = "gFullLayout";
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        missingName = "ivAvatar";
        break missingId;
      }

      id = R.id.iv_blur_background;
      SimpleDraweeView ivBlurBackground = rootView.findViewById(id);
      if (ivBlurBackground == null) {
        missingName = "ivBlurBackground";
        break missingId;
      }

      id = R.id.iv_hang_up;
      AppCompatImageView ivHangUp = rootView.findViewById(id);
      if (ivHangUp == null) {
        missingName = "ivHangUp";
        break missingId;
      }

      id = R.id.iv_small_up;
      AppCompatImageView ivSmallUp = rootView.findViewById(id);
      if (ivSmallUp == null) {
        missingName = "ivSmallUp";
        break missingId;
      }

      id = R.id.small_avatar;
      SimpleDraweeView smallAvatar = rootView.findViewById(id);
      if (smallAvatar == null) {
        missingName = "smallAvatar";
        break missingId;
      }

      id = R.id.small_layout;
      ConstraintLayout smallLayout = rootView.findViewById(id);
      if (smallLayout == null) {
        missingName = "smallLayout";
        break missingId;
      }

      id = R.id.small_name;
      AppCompatTextView smallName = rootView.findViewById(id);
      if (smallName == null) {
        missingName = "smallName";
        break missingId;
      }

      id = R.id.small_time;
      AppCompatTextView smallTime = rootView.findViewById(id);
      if (smallTime == null) {
        missingName = "smallTime";
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingName = "tvName";
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingName = "tvTime";
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = rootView.findViewById(id);
      if (vCover == null) {
        missingName = "vCover";
        break missingId;
      }

      // This is the only way out of the block without a break, so reaching the throw below always
      // means one lookup returned null.
      return new FragmentCallBinding((ConstraintLayout) rootView, gFullLayout, ivAvatar,
          ivBlurBackground, ivHangUp, ivSmallUp, smallAvatar, smallLayout, smallName, smallTime,
          tvName, tvTime, vCover);
    }
    // The message carries the field name rather than the resource name, for example "Missing
    // required view with ID: smallTime" when small_time is not in the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
