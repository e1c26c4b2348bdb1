/*
 * Holds typed references to the views of the view_live_gift_show layout: two inner
 * ConstraintLayouts, two SimpleDraweeViews and three AppCompatTextViews under a ConstraintLayout
 * root. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * each child by ID in a fixed order and throws on the first one it cannot find. If all are found,
 * the constructor stores every reference in a final field, so a binding keeps the same views for
 * its whole life.
 */
package ai.obneren.yogo.databinding;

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

public final class ViewLiveGiftShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivGift;

  @NonNull
  public final AppCompatTextView tvGiftCount;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Stores the references exactly as given and checks nothing; bind is the path that confirms each
   * view exists before calling this.
   */
  public ViewLiveGiftShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull ConstraintLayout clRootLayout,
      @NonNull SimpleDraweeView ivAvatar, @NonNull SimpleDraweeView ivGift,
      @NonNull AppCompatTextView tvGiftCount, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.clRootLayout = clRootLayout;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.tvGiftCount = tvGiftCount;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  /**
   * Returns the same root object passed to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built for the layout's root from a parent, and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGiftShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply matching LayoutParams. The returned view
    // is then always the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.view_live_gift_show, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGiftShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break carries the name for that step.
    // findViewById searches rootView and all of its descendants, rootView included.
    missingId: {
      id = R.id.cl_Gift;
      missingId = "clGift";
      ConstraintLayout clGift = rootView.findViewById(id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.cl_RootLayout;
      missingId = "clRootLayout";
      ConstraintLayout clRootLayout = rootView.findViewById(id);
      if (clRootLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      missingId = "ivAvatar";
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivGift;
      missingId = "ivGift";
      SimpleDraweeView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_GiftCount;
      missingId = "tvGiftCount";
      AppCompatTextView tvGiftCount = rootView.findViewById(id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_Message;
      missingId = "tvMessage";
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      missingId = "tvName";
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other View type
      // throws ClassCastException here.
      return new ViewLiveGiftShowBinding((ConstraintLayout) rootView, clGift, clRootLayout,
          ivAvatar, ivGift, tvGiftCount, tvMessage, tvName);
    }
    // Reached only through a break. For example, if ivGift and tvName are both absent, the search
    // stops at ivGift, and the message reads "Missing required view with ID: ivGift".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
