/*
 * Holds typed references to the views of the fragment_roomsetting layout so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id in a fixed order and hands them all to the
 * constructor. bind can also be called on its own for a tree inflated elsewhere. Every field is
 * final and set once, so an instance never changes. A missing child, or a root that is not a
 * ConstraintLayout, makes bind throw rather than return a partly filled binding.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentRoomsettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns this same reference, and it is the view a caller
   * places in the hierarchy; all other fields are its descendants or, if ids coincide, itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatTip;

  @NonNull
  public final ConstraintLayout clChatNumbers;

  @NonNull
  public final ConstraintLayout clCompliant;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ImageView frHeaderBg;

  @NonNull
  public final View frStatusBarView;

  @NonNull
  public final SimpleDraweeView ivPortrait;

  @NonNull
  public final AppCompatTextView liveRoomId;

  /**
   * Each field's declared type is what bind assumes for the view with that id. A layout element of
   * an incompatible class fails with ClassCastException during bind, not with the missing-view
   * message.
   */
  @NonNull
  public final SwipeRecyclerView rcChatUser;

  @NonNull
  public final AppCompatTextView roomName;

  @NonNull
  public final AppCompatTextView roomNotice;

  @NonNull
  public final AppCompatTextView roomNoticeContent;

  @NonNull
  public final ConstraintLayout toolbarTitle;

  @NonNull
  public final ImageView tvAddShare;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final AppCompatTextView tvChatCount;

  @NonNull
  public final AppCompatTextView tvChatRight;

  @NonNull
  public final View view;

  public FragmentRoomsettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatTip, @NonNull ConstraintLayout clChatNumbers,
      @NonNull ConstraintLayout clCompliant, @NonNull ConstraintLayout clNotice,
      @NonNull ImageView frHeaderBg, @NonNull View frStatusBarView,
      @NonNull SimpleDraweeView ivPortrait, @NonNull AppCompatTextView liveRoomId,
      @NonNull SwipeRecyclerView rcChatUser, @NonNull AppCompatTextView roomName,
      @NonNull AppCompatTextView roomNotice, @NonNull AppCompatTextView roomNoticeContent,
      @NonNull ConstraintLayout toolbarTitle, @NonNull ImageView tvAddShare,
      @NonNull ImageView tvCancel, @NonNull AppCompatTextView tvChatCount,
      @NonNull AppCompatTextView tvChatRight, @NonNull View view) {
    this.rootView = rootView;
    this.chatTip = chatTip;
    this.clChatNumbers = clChatNumbers;
    this.clCompliant = clCompliant;
    this.clNotice = clNotice;
    this.frHeaderBg = frHeaderBg;
    this.frStatusBarView = frStatusBarView;
    this.ivPortrait = ivPortrait;
    this.liveRoomId = liveRoomId;
    this.rcChatUser = rcChatUser;
    this.roomName = roomName;
    this.roomNotice = roomNotice;
    this.roomNoticeContent = roomNoticeContent;
    this.toolbarTitle = toolbarTitle;
    this.tvAddShare = tvAddShare;
    this.tvCancel = tvCancel;
    this.tvChatCount = tvChatCount;
    this.tvChatRight = tvChatRight;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. With no parent, LayoutInflater does not
    // apply the root element's layout_ attributes from XML, so the root has no layout params until
    // something assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the new root instead of the parent. The parent
    // only supplies layout params here, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_roomsetting, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; a null one fails here with
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attachment. If a required view is missing, the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRoomsettingBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    int id;
    // Reassigned before every lookup, so at a break it always names the view whose lookup just
    // returned null.
    String missingName;
    missingId: {
      // Lookups run in this order, and when several ids are absent only the first in this sequence
      // is reported. Example: if chat_tip is found but cl_chat_numbers is not, control breaks at
      // the second check and the exception reads "Missing required view with ID: clChatNumbers".
      id = R.id.chat_tip;
      missingName = "chatTip";
      // findViewById checks rootView itself and then its descendants, returning the first match or
      // null.
      AppCompatTextView chatTip = rootView.findViewById(id);
      if (chatTip == null) {
        break missingId;
      }

      id = R.id.cl_chat_numbers;
      missingName = "clChatNumbers";
      ConstraintLayout clChatNumbers = rootView.findViewById(id);
      if (clChatNumbers == null) {
        break missingId;
      }

      id = R.id.cl_compliant;
      missingName = "clCompliant";
      ConstraintLayout clCompliant = rootView.findViewById(id);
      if (clCompliant == null) {
        break missingId;
      }

      id = R.id.cl_notice;
      missingName = "clNotice";
      ConstraintLayout clNotice = rootView.findViewById(id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.fr_header_bg;
      missingName = "frHeaderBg";
      ImageView frHeaderBg = rootView.findViewById(id);
      if (frHeaderBg == null) {
        break missingId;
      }

      id = R.id.fr_status_bar_view;
      missingName = "frStatusBarView";
      View frStatusBarView = rootView.findViewById(id);
      if (frStatusBarView == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      missingName = "ivPortrait";
      SimpleDraweeView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.live_room_id;
      missingName = "liveRoomId";
      AppCompatTextView liveRoomId = rootView.findViewById(id);
      if (liveRoomId == null) {
        break missingId;
      }

      id = R.id.rc_chat_user;
      missingName = "rcChatUser";
      SwipeRecyclerView rcChatUser = rootView.findViewById(id);
      if (rcChatUser == null) {
        break missingId;
      }

      id = R.id.room_name;
      missingName = "roomName";
      AppCompatTextView roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_notice;
      missingName = "roomNotice";
      AppCompatTextView roomNotice = rootView.findViewById(id);
      if (roomNotice == null) {
        break missingId;
      }

      id = R.id.room_notice_content;
      missingName = "roomNoticeContent";
      AppCompatTextView roomNoticeContent = rootView.findViewById(id);
      if (roomNoticeContent == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingName = "toolbarTitle";
      ConstraintLayout toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_share;
      missingName = "tvAddShare";
      ImageView tvAddShare = rootView.findViewById(id);
      if (tvAddShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingName = "tvCancel";
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_chat_count;
      missingName = "tvChatCount";
      AppCompatTextView tvChatCount = rootView.findViewById(id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tv_chat_right;
      missingName = "tvChatRight";
      AppCompatTextView tvChatRight = rootView.findViewById(id);
      if (tvChatRight == null) {
        break missingId;
      }

      // Last of the eighteen lookups; reaching the return below means every child was found.
      id = R.id.view;
      missingName = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root
      // throws ClassCastException here, even after all children were found.
      return new FragmentRoomsettingBinding((ConstraintLayout) rootView, chatTip, clChatNumbers,
          clCompliant, clNotice, frHeaderBg, frStatusBarView, ivPortrait, liveRoomId, rcChatUser,
          roomName, roomNotice, roomNoticeContent, toolbarTitle, tvAddShare, tvCancel, tvChatCount,
          tvChatRight, view);
    }
    // Runs only after a break, because the labeled block otherwise ends in a return. The message
    // carries the field name held in missingName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
