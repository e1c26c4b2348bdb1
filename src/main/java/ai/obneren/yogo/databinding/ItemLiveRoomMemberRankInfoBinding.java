/*
 * Wraps an inflated item_live_room_member_rank_info row: an avatar, plus coin, name and rank
 * texts, under a ConstraintLayout. The inflate overloads build the tree and forward its root to
 * bind. bind resolves the four children in a set order and returns a binding only when each is
 * present. At the first absent child it throws a NullPointerException carrying that field's name.
 * The binding's fields never change after construction.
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

public final class ItemLiveRoomMemberRankInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatTextView tvPersonCoin;

  @NonNull
  public final AppCompatTextView tvPersonName;

  @NonNull
  public final AppCompatTextView tvRank;

  public ItemLiveRoomMemberRankInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull AppCompatTextView tvPersonCoin,
      @NonNull AppCompatTextView tvPersonName, @NonNull AppCompatTextView tvRank) {
    // The constructor stores its arguments without checks; bind is the path that ensures none is
    // null.
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvPersonCoin = tvPersonCoin;
    this.tvPersonName = tvPersonName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomMemberRankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the result is a free-standing view with no
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomMemberRankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but not attach, so it returns the inflated row rather than parent,
    // and bind sees the row's children.
    View root = inflater.inflate(R.layout.item_live_room_member_rank_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomMemberRankInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the field name of the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Order matters only for the error: with several children missing, the earliest in this
      // sequence is the one named.
      id = R.id.tv_person_coin;
      missingId = "tvPersonCoin";
      AppCompatTextView tvPersonCoin = rootView.findViewById(id);
      if (tvPersonCoin == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      missingId = "tvPersonName";
      AppCompatTextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      missingId = "tvRank";
      AppCompatTextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ItemLiveRoomMemberRankInfoBinding((ConstraintLayout) rootView, ivAvatar,
          tvPersonCoin, tvPersonName, tvRank);
    }
    // Example: ivAvatar and tvPersonCoin found, tv_person_name missing gives "Missing required
    // view with ID: tvPersonName", and tv_rank is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
