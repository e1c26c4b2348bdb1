/*
 * Holds typed references to the ConstraintLayout root of the item_liveroom_list layout and six
 * views inside it: an inner ConstraintLayout, two image views and three text views. Both inflate
 * overloads end in bind, and callers may also call bind on a view they already have. bind looks up
 * each child by id in a fixed order. It either returns a binding with every field set or throws,
 * so a returned instance never holds a null view.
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

import ai.obneren.yogo.R;

public final class ItemLiveroomListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveBgLayout;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivMemberCount;

  @NonNull
  public final AppCompatTextView tvLiveRoomName;

  @NonNull
  public final AppCompatTextView tvMemberCount;

  @NonNull
  public final AppCompatTextView tvOwnerName;

  public ItemLiveroomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveBgLayout, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivMemberCount, @NonNull AppCompatTextView tvLiveRoomName,
      @NonNull AppCompatTextView tvMemberCount, @NonNull AppCompatTextView tvOwnerName) {
    this.rootView = rootView;
    this.clLiveBgLayout = clLiveBgLayout;
    this.ivBg = ivBg;
    this.ivMemberCount = ivMemberCount;
    this.tvLiveRoomName = tvLiveRoomName;
    this.tvMemberCount = tvMemberCount;
    this.tvOwnerName = tvOwnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveroomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build layout params
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params; with
    // true, LayoutInflater would return the parent instead of the item root that bind needs.
    View root = inflater.inflate(R.layout.item_liveroom_list, parent, false);
    // Asking to attach with a null parent throws a NullPointerException on the next line, so a
    // parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveroomListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String name;
    missingId: {
      id = R.id.cl_liveBgLayout;
      name = "clLiveBgLayout";
      ConstraintLayout clLiveBgLayout = rootView.findViewById(id);
      if (clLiveBgLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      name = "ivBg";
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_member_count;
      name = "ivMemberCount";
      AppCompatImageView ivMemberCount = rootView.findViewById(id);
      if (ivMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_live_room_name;
      name = "tvLiveRoomName";
      AppCompatTextView tvLiveRoomName = rootView.findViewById(id);
      if (tvLiveRoomName == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      name = "tvMemberCount";
      AppCompatTextView tvMemberCount = rootView.findViewById(id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      name = "tvOwnerName";
      AppCompatTextView tvOwnerName = rootView.findViewById(id);
      if (tvOwnerName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even after all six children were found.
      return new ItemLiveroomListBinding((ConstraintLayout) rootView, clLiveBgLayout, ivBg,
          ivMemberCount, tvLiveRoomName, tvMemberCount, tvOwnerName);
    }
    // name holds the first lookup that came back null. For example, if the first four views exist
    // but tv_member_count does not, the message ends in tvMemberCount and the later tvOwnerName
    // lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
