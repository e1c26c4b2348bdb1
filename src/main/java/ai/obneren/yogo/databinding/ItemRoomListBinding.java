/*
 * Holds typed references to the nine child views of the item_room_list layout under a
 * ConstraintLayout root. Among them are a nested ConstraintLayout, a LinearLayout, five AppCompat
 * text views, an AppCompat image view and a Fresco SimpleDraweeView. The inflate overloads build
 * the layout and hand the root to bind, which can also be used alone on an existing root. bind
 * resolves each id in a fixed order and stops at the first missing one, so either every field is
 * set or no object is made.
 */
package ai.obneren.yogo.databinding;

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

import ai.obneren.yogo.R;

/**
 * Fields are final and set once in the constructor; the object keeps no state beyond these view
 * references.
 */
public final class ItemRoomListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveRoomOwnerLayout;

  @NonNull
  public final AppCompatImageView iconHeader;

  @NonNull
  public final LinearLayout llTipLayout;

  @NonNull
  public final AppCompatTextView tvActiveTip;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCountTip;

  @NonNull
  public final SimpleDraweeView tvLiveRoomOwnerAvatar;

  @NonNull
  public final AppCompatTextView tvLiveRoomOwnerName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor stores what it is given without checking it; bind is the path that ensures
   * each argument was actually found.
   */
  public ItemRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveRoomOwnerLayout, @NonNull AppCompatImageView iconHeader,
      @NonNull LinearLayout llTipLayout, @NonNull AppCompatTextView tvActiveTip,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvCountTip,
      @NonNull SimpleDraweeView tvLiveRoomOwnerAvatar,
      @NonNull AppCompatTextView tvLiveRoomOwnerName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clLiveRoomOwnerLayout = clLiveRoomOwnerLayout;
    this.iconHeader = iconHeader;
    this.llTipLayout = llTipLayout;
    this.tvActiveTip = tvActiveTip;
    this.tvContent = tvContent;
    this.tvCountTip = tvCountTip;
    this.tvLiveRoomOwnerAvatar = tvLiveRoomOwnerAvatar;
    this.tvLiveRoomOwnerName = tvLiveRoomOwnerName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout attributes have no parent to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind needs. Attaching is then done by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by that name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order. If both the first and the last ids were absent, only
      // clLiveRoomOwnerLayout would be named in the exception.
      id = R.id.cl_live_room_owner_layout;
      missingId = "clLiveRoomOwnerLayout";
      ConstraintLayout clLiveRoomOwnerLayout = rootView.findViewById(id);
      if (clLiveRoomOwnerLayout == null) {
        break missingId;
      }

      id = R.id.icon_header;
      missingId = "iconHeader";
      AppCompatImageView iconHeader = rootView.findViewById(id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.ll_tip_layout;
      missingId = "llTipLayout";
      LinearLayout llTipLayout = rootView.findViewById(id);
      if (llTipLayout == null) {
        break missingId;
      }

      id = R.id.tv_active_tip;
      missingId = "tvActiveTip";
      AppCompatTextView tvActiveTip = rootView.findViewById(id);
      if (tvActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_tip;
      missingId = "tvCountTip";
      AppCompatTextView tvCountTip = rootView.findViewById(id);
      if (tvCountTip == null) {
        break missingId;
      }

      id = R.id.tv_live_room_owner_avatar;
      missingId = "tvLiveRoomOwnerAvatar";
      // The avatar local is typed SimpleDraweeView, so the view under this id must be that class
      // or a subclass, or the assignment throws ClassCastException.
      SimpleDraweeView tvLiveRoomOwnerAvatar = rootView.findViewById(id);
      if (tvLiveRoomOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.tv_live_room_owner_name;
      missingId = "tvLiveRoomOwnerName";
      AppCompatTextView tvLiveRoomOwnerName = rootView.findViewById(id);
      if (tvLiveRoomOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException even after every child was found.
      return new ItemRoomListBinding((ConstraintLayout) rootView, clLiveRoomOwnerLayout, iconHeader,
          llTipLayout, tvActiveTip, tvContent, tvCountTip, tvLiveRoomOwnerAvatar,
          tvLiveRoomOwnerName, tvTitle);
    }
    // Reached only through a break. The message names the field, for example "Missing required
    // view with ID: tvTitle" when tv_title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
