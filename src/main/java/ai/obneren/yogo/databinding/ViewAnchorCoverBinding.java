/*
 * Binds the view_anchor_cover layout by resolving three required children into final fields, with
 * the ConstraintLayout root exposed through getRoot. Both inflate overloads end in bind. bind
 * checks the children in declaration order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A view binding class for the layout file R.layout.view_anchor_cover
 */
public final class ViewAnchorCoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivLiveRoomCover;

  @NonNull
  public final RoundCornerTextView tvChoose;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ViewAnchorCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivLiveRoomCover, @NonNull RoundCornerTextView tvChoose,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLiveRoomCover = ivLiveRoomCover;
    this.tvChoose = tvChoose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnchorCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnchorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. Attaching happens below only on request, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_anchor_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnchorCoverBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup, for the error message.
    String missingView;
    missingId: {
      missingView = "ivLiveRoomCover";
      // The lookup result is cast to Fresco's SimpleDraweeView, so a view of a different class
      // under this ID throws ClassCastException.
      SimpleDraweeView ivLiveRoomCover = rootView.findViewById(R.id.iv_liveRoomCover);
      if (ivLiveRoomCover == null) {
        break missingId;
      }

      missingView = "tvChoose";
      RoundCornerTextView tvChoose = rootView.findViewById(R.id.tv_Choose);
      if (tvChoose == null) {
        break missingId;
      }

      missingView = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_Title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Anything else
      // throws ClassCastException after all three lookups have succeeded.
      return new ViewAnchorCoverBinding((ConstraintLayout) rootView, ivLiveRoomCover, tvChoose,
          tvTitle);
    }
    // Reached only through a break. For example, a missing tv_Title gives a message ending in
    // tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
