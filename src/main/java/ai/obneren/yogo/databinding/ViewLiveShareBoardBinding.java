/*
 * Binds the share-board layout, a set of option tiles, each made of a container and an icon, plus
 * a title, a cancel text and a divider, into one object with fourteen typed fields. Whichever
 * inflate overload is used, the view ends in bind, which resolves each child by ID in a fixed
 * order. Construction is all-or-nothing: a single absent child makes bind throw, so a returned
 * object always has every field set.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class ViewLiveShareBoardBinding implements ViewBinding {
  /**
   * Root of the board and the value of getRoot; the thirteen child fields below are looked up
   * inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five container fields match the five icon fields by name; bind resolves the five
   * containers first and the icons after them.
   */
  @NonNull
  public final ConstraintLayout clComplain;

  @NonNull
  public final ConstraintLayout clQq;

  @NonNull
  public final ConstraintLayout clWb;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final ConstraintLayout clWxCir;

  @NonNull
  public final AppCompatImageView ivComplain;

  @NonNull
  public final AppCompatImageView ivQq;

  @NonNull
  public final AppCompatImageView ivWb;

  @NonNull
  public final AppCompatImageView ivWx;

  @NonNull
  public final AppCompatImageView ivWxCir;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A plain View, so any widget carrying the v_divide ID is accepted.
   */
  @NonNull
  public final View vDivide;

  public ViewLiveShareBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComplain, @NonNull ConstraintLayout clQq,
      @NonNull ConstraintLayout clWb, @NonNull ConstraintLayout clWx,
      @NonNull ConstraintLayout clWxCir, @NonNull AppCompatImageView ivComplain,
      @NonNull AppCompatImageView ivQq, @NonNull AppCompatImageView ivWb,
      @NonNull AppCompatImageView ivWx, @NonNull AppCompatImageView ivWxCir,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvTitle, @NonNull View vDivide) {
    this.rootView = rootView;
    this.clComplain = clComplain;
    this.clQq = clQq;
    this.clWb = clWb;
    this.clWx = clWx;
    this.clWxCir = clWxCir;
    this.ivComplain = ivComplain;
    this.ivQq = ivQq;
    this.ivWb = ivWb;
    this.ivWx = ivWx;
    this.ivWxCir = ivWxCir;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveShareBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only the root comes from the inflater, which always gets false so it cannot attach on its own;
   * attaching is done afterwards with addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ViewLiveShareBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_share_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveShareBoardBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    // Lookups follow declaration order, containers first, then icons, then the text views and the
    // divider. If cl_qq and iv_qq were both missing, the message would name "clQq", because the
    // first failure ends the block.
    missingId: {
      missingId = "clComplain";
      ConstraintLayout clComplain = rootView.findViewById(R.id.cl_complain);
      if (clComplain == null) {
        break missingId;
      }

      missingId = "clQq";
      ConstraintLayout clQq = rootView.findViewById(R.id.cl_qq);
      if (clQq == null) {
        break missingId;
      }

      missingId = "clWb";
      ConstraintLayout clWb = rootView.findViewById(R.id.cl_wb);
      if (clWb == null) {
        break missingId;
      }

      missingId = "clWx";
      ConstraintLayout clWx = rootView.findViewById(R.id.cl_wx);
      if (clWx == null) {
        break missingId;
      }

      missingId = "clWxCir";
      ConstraintLayout clWxCir = rootView.findViewById(R.id.cl_wx_cir);
      if (clWxCir == null) {
        break missingId;
      }

      missingId = "ivComplain";
      AppCompatImageView ivComplain = rootView.findViewById(R.id.iv_complain);
      if (ivComplain == null) {
        break missingId;
      }

      missingId = "ivQq";
      AppCompatImageView ivQq = rootView.findViewById(R.id.iv_qq);
      if (ivQq == null) {
        break missingId;
      }

      missingId = "ivWb";
      AppCompatImageView ivWb = rootView.findViewById(R.id.iv_wb);
      if (ivWb == null) {
        break missingId;
      }

      missingId = "ivWx";
      AppCompatImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
        break missingId;
      }

      missingId = "ivWxCir";
      AppCompatImageView ivWxCir = rootView.findViewById(R.id.iv_wx_cir);
      if (ivWxCir == null) {
        break missingId;
      }

      missingId = "tvCancel";
      AppCompatTextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vDivide";
      View vDivide = rootView.findViewById(R.id.v_divide);
      if (vDivide == null) {
        break missingId;
      }

      return new ViewLiveShareBoardBinding((ConstraintLayout) rootView, clComplain, clQq, clWb,
          clWx, clWxCir, ivComplain, ivQq, ivWb, ivWx, ivWxCir, tvCancel, tvTitle, vDivide);
    }
    // Only reached through a break, so missingId always holds the name of the first absent child;
    // the message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
