/*
 * Builds a holder of typed references to the children of the live-room common layout, plus its
 * ConstraintLayout root. Both inflate overloads end in bind. bind finds each child by resource ID
 * under the root and passes them all to the constructor, so a binding exists only when every
 * lookup succeeded. The micro-seat child is not stored as a plain view; it is wrapped by
 * ComponentMicroSeatBinding.bind, which gives access to its own children. All fields are final and
 * set once, so callers read them directly after inflate or bind.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.liveroom.gift.ReceivedGiftView;
import ai.obneren.yogo.ui.liveroom.rank.TopRankView;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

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

public final class LayoutLiveCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatRoomToolbar;

  @NonNull
  public final AppCompatTextView clLiveNotice;

  @NonNull
  public final ConstraintLayout clLiveRoomInfo;

  @NonNull
  public final SimpleDraweeView ivGiftPlay;

  @NonNull
  public final AppCompatImageView liveRoomBackIcon;

  @NonNull
  public final View liveRoomBaseLine;

  @NonNull
  public final AppCompatTextView liveRoomId;

  /**
   * Holds the nested binding built from the micro-seat child, not the child view itself.
   */
  @NonNull
  public final ComponentMicroSeatBinding liveRoomMicroSeatLayout;

  @NonNull
  public final AppCompatTextView liveRoomName;

  @NonNull
  public final AppCompatImageView liveRoomSetting;

  @NonNull
  public final AppCompatImageView liveRoomShare;

  @NonNull
  public final AppCompatImageView liveRoomSubscribe;

  @NonNull
  public final SwipeRecyclerView rclChatList;

  @NonNull
  public final AppCompatImageView toolbarDrive;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvOnlineMemberCount;

  @NonNull
  public final ReceivedGiftView vReceivedGift;

  @NonNull
  public final TopRankView vTopRank;

  public LayoutLiveCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatRoomToolbar, @NonNull AppCompatTextView clLiveNotice,
      @NonNull ConstraintLayout clLiveRoomInfo, @NonNull SimpleDraweeView ivGiftPlay,
      @NonNull AppCompatImageView liveRoomBackIcon, @NonNull View liveRoomBaseLine,
      @NonNull AppCompatTextView liveRoomId,
      @NonNull ComponentMicroSeatBinding liveRoomMicroSeatLayout,
      @NonNull AppCompatTextView liveRoomName, @NonNull AppCompatImageView liveRoomSetting,
      @NonNull AppCompatImageView liveRoomShare, @NonNull AppCompatImageView liveRoomSubscribe,
      @NonNull SwipeRecyclerView rclChatList, @NonNull AppCompatImageView toolbarDrive,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvOnlineMemberCount,
      @NonNull ReceivedGiftView vReceivedGift, @NonNull TopRankView vTopRank) {
    this.rootView = rootView;
    this.chatRoomToolbar = chatRoomToolbar;
    this.clLiveNotice = clLiveNotice;
    this.clLiveRoomInfo = clLiveRoomInfo;
    this.ivGiftPlay = ivGiftPlay;
    this.liveRoomBackIcon = liveRoomBackIcon;
    this.liveRoomBaseLine = liveRoomBaseLine;
    this.liveRoomId = liveRoomId;
    this.liveRoomMicroSeatLayout = liveRoomMicroSeatLayout;
    this.liveRoomName = liveRoomName;
    this.liveRoomSetting = liveRoomSetting;
    this.liveRoomShare = liveRoomShare;
    this.liveRoomSubscribe = liveRoomSubscribe;
    this.rclChatList = rclChatList;
    this.toolbarDrive = toolbarDrive;
    this.tvCoin = tvCoin;
    this.tvOnlineMemberCount = tvOnlineMemberCount;
    this.vReceivedGift = vReceivedGift;
    this.vTopRank = vTopRank;
  }

  /**
   * The ConstraintLayout return type narrows ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no LayoutParams for the root, so the caller must
   * supply them when adding the view somewhere.
   */
  @NonNull
  public static LayoutLiveCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes the root's
    // LayoutParams. With attach set, the inflater would return the parent, not the inflated root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_live_common, parent, false);
    // Attaching by hand calls addView on parent, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first absent one. For example, if both
   * tvCoin and vTopRank are absent, only tvCoin is reported, because it is checked first.
   */
  @NonNull
  public static LayoutLiveCommonBinding bind(@NonNull View rootView) {
    // Breaks out of the block on the first missing view, naming it in the exception.
    int id;
    // id is reassigned at every step, but only missingId is read after the block.
    String missingId;
    missingId: {
      id = R.id.chat_room_toolbar;
      missingId = "chatRoomToolbar";
      // findViewById searches the root and its descendants and returns null when no view has the
      // ID; that null is the only failure handled here. A view of the wrong type throws
      // ClassCastException at this assignment instead.
      ConstraintLayout chatRoomToolbar = rootView.findViewById(id);
      if (chatRoomToolbar == null) {
        break missingId;
      }

      id = R.id.cl_live_notice;
      missingId = "clLiveNotice";
      AppCompatTextView clLiveNotice = rootView.findViewById(id);
      if (clLiveNotice == null) {
        break missingId;
      }

      id = R.id.cl_live_room_info;
      missingId = "clLiveRoomInfo";
      ConstraintLayout clLiveRoomInfo = rootView.findViewById(id);
      if (clLiveRoomInfo == null) {
        break missingId;
      }

      id = R.id.iv_gift_play;
      missingId = "ivGiftPlay";
      SimpleDraweeView ivGiftPlay = rootView.findViewById(id);
      if (ivGiftPlay == null) {
        break missingId;
      }

      id = R.id.live_room_back_icon;
      missingId = "liveRoomBackIcon";
      AppCompatImageView liveRoomBackIcon = rootView.findViewById(id);
      if (liveRoomBackIcon == null) {
        break missingId;
      }

      id = R.id.live_room_base_line;
      missingId = "liveRoomBaseLine";
      View liveRoomBaseLine = rootView.findViewById(id);
      if (liveRoomBaseLine == null) {
        break missingId;
      }

      id = R.id.live_room_id;
      missingId = "liveRoomId";
      AppCompatTextView liveRoomId = rootView.findViewById(id);
      if (liveRoomId == null) {
        break missingId;
      }

      id = R.id.live_room_micro_seat_layout;
      missingId = "liveRoomMicroSeatLayout";
      View liveRoomMicroSeatLayout = rootView.findViewById(id);
      if (liveRoomMicroSeatLayout == null) {
        break missingId;
      }
      // Runs as soon as this child is found, before the remaining children are checked. Any
      // exception from ComponentMicroSeatBinding.bind therefore propagates before a later missing
      // view could be reported.
      ComponentMicroSeatBinding binding_liveRoomMicroSeatLayout = ComponentMicroSeatBinding.bind(liveRoomMicroSeatLayout);

      id = R.id.live_room_name;
      missingId = "liveRoomName";
      AppCompatTextView liveRoomName = rootView.findViewById(id);
      if (liveRoomName == null) {
        break missingId;
      }

      id = R.id.live_room_setting;
      missingId = "liveRoomSetting";
      AppCompatImageView liveRoomSetting = rootView.findViewById(id);
      if (liveRoomSetting == null) {
        break missingId;
      }

      id = R.id.live_room_share;
      missingId = "liveRoomShare";
      AppCompatImageView liveRoomShare = rootView.findViewById(id);
      if (liveRoomShare == null) {
        break missingId;
      }

      id = R.id.live_room_subscribe;
      missingId = "liveRoomSubscribe";
      AppCompatImageView liveRoomSubscribe = rootView.findViewById(id);
      if (liveRoomSubscribe == null) {
        break missingId;
      }

      id = R.id.rcl_chat_list;
      missingId = "rclChatList";
      SwipeRecyclerView rclChatList = rootView.findViewById(id);
      if (rclChatList == null) {
        break missingId;
      }

      id = R.id.toolbar_drive;
      missingId = "toolbarDrive";
      AppCompatImageView toolbarDrive = rootView.findViewById(id);
      if (toolbarDrive == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      missingId = "tvCoin";
      AppCompatTextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_online_member_count;
      missingId = "tvOnlineMemberCount";
      AppCompatTextView tvOnlineMemberCount = rootView.findViewById(id);
      if (tvOnlineMemberCount == null) {
        break missingId;
      }

      id = R.id.v_received_gift;
      missingId = "vReceivedGift";
      ReceivedGiftView vReceivedGift = rootView.findViewById(id);
      if (vReceivedGift == null) {
        break missingId;
      }

      id = R.id.v_top_rank;
      missingId = "vTopRank";
      TopRankView vTopRank = rootView.findViewById(id);
      if (vTopRank == null) {
        break missingId;
      }

      // The root cast runs only here, after every lookup. A root that is not a ConstraintLayout
      // but has all its children present fails with ClassCastException, not the
      // NullPointerException below.
      return new LayoutLiveCommonBinding((ConstraintLayout) rootView, chatRoomToolbar, clLiveNotice,
          clLiveRoomInfo, ivGiftPlay, liveRoomBackIcon, liveRoomBaseLine, liveRoomId,
          binding_liveRoomMicroSeatLayout, liveRoomName, liveRoomSetting, liveRoomShare,
          liveRoomSubscribe, rclChatList, toolbarDrive, tvCoin, tvOnlineMemberCount, vReceivedGift,
          vTopRank);
    }
    // Reached only through a break, with missingId holding the field name of the failed lookup,
    // e.g. "Missing required view with ID: rclChatList". The message uses the field name, not the
    // resource name rcl_chat_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
