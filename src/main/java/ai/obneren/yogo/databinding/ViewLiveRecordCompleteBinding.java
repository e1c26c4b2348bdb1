/*
 * Holds typed references to the eleven views of the view_live_record_complete layout. Besides the
 * ConstraintLayout root, there are two inner ConstraintLayouts, a LinearLayout, two image views, a
 * SwipeRecyclerView and four text views, two of them custom classes. Each inflate overload creates
 * the view tree and passes its root to bind. bind resolves the ten children by ID in a fixed order
 * and throws on the first one missing. Otherwise it hands all of them to the constructor, which
 * keeps them in final fields for the life of the binding.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import io.rong.callkit.R;
import ai.obneren.yogo.view.DrawableCenterTextView;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ViewLiveRecordCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final SwipeRecyclerView rvRecommendLiveList;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatTextView tvLiveRoomName;

  @NonNull
  public final AppCompatTextView tvRecommendLive;

  @NonNull
  public final RoundCornerTextView tvRefresh;

  @NonNull
  public final DrawableCenterTextView tvSubscribe;

  /**
   * The argument order must match the field order. bottomLayout and clBg are both
   * ConstraintLayout, and tvLiveRoomName and tvRecommendLive are both AppCompatTextView, so
   * swapping either pair would still compile but bind the wrong views.
   */
  public ViewLiveRecordCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout clBg,
      @NonNull SimpleDraweeView ivAvatar, @NonNull AppCompatImageView ivClose,
      @NonNull SwipeRecyclerView rvRecommendLiveList, @NonNull LinearLayout topLayout,
      @NonNull AppCompatTextView tvLiveRoomName, @NonNull AppCompatTextView tvRecommendLive,
      @NonNull RoundCornerTextView tvRefresh, @NonNull DrawableCenterTextView tvSubscribe) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clBg = clBg;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.rvRecommendLiveList = rvRecommendLiveList;
    this.topLayout = topLayout;
    this.tvLiveRoomName = tvLiveRoomName;
    this.tvRecommendLive = tvRecommendLive;
    this.tvRefresh = tvRefresh;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction; it does not search or rebuild anything.
    return rootView;
  }

  @NonNull
  public static ViewLiveRecordCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built for the layout root from a parent, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRecordCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; attaching, if
    // requested, is done below.
    View root = inflater.inflate(R.layout.view_live_record_complete, parent, false);
    // This branch calls addView on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRecordCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // Ten lookups run in the written order; the first absent view ends the block and its name is
    // reported.
    missingId: {
      id = R.id.bottomLayout;
      missingId = "bottomLayout";
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_Bg;
      missingId = "clBg";
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      missingId = "ivAvatar";
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_Close;
      missingId = "ivClose";
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_RecommendLiveList;
      missingId = "rvRecommendLiveList";
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // with this ID but a different class throws ClassCastException instead of the missing-view
      // error.
      SwipeRecyclerView rvRecommendLiveList = rootView.findViewById(id);
      if (rvRecommendLiveList == null) {
        break missingId;
      }

      id = R.id.topLayout;
      missingId = "topLayout";
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_LiveRoomName;
      missingId = "tvLiveRoomName";
      AppCompatTextView tvLiveRoomName = rootView.findViewById(id);
      if (tvLiveRoomName == null) {
        break missingId;
      }

      id = R.id.tv_RecommendLive;
      missingId = "tvRecommendLive";
      AppCompatTextView tvRecommendLive = rootView.findViewById(id);
      if (tvRecommendLive == null) {
        break missingId;
      }

      id = R.id.tv_Refresh;
      missingId = "tvRefresh";
      // The same applies to the custom classes RoundCornerTextView and DrawableCenterTextView: the
      // layout must declare these exact classes, or a subclass of them, under these IDs.
      RoundCornerTextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_Subscribe;
      missingId = "tvSubscribe";
      DrawableCenterTextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewLiveRecordCompleteBinding((ConstraintLayout) rootView, bottomLayout, clBg,
          ivAvatar, ivClose, rvRecommendLiveList, topLayout, tvLiveRoomName, tvRecommendLive,
          tvRefresh, tvSubscribe);
    }
    // For example, if tvRefresh alone is absent, the nine earlier lookups succeed, tvSubscribe is
    // never searched for, and the message reads "Missing required view with ID: tvRefresh".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
