/*
 * Holds the views of a conversation list row: a SimpleDraweeView avatar, a mute icon, and text
 * views for content, name, time and an unread hint. An inflate overload builds the row and hands
 * it to bind. bind finds all six children by ID and returns a holder only when every one exists;
 * otherwise it throws NullPointerException naming the first missing view.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class RcDuduItemConversationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as SimpleDraweeView, so the element with ID ivAvatar must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUnreadHint;

  public RcDuduItemConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull AppCompatImageView ivMute,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUnreadHint) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMute = ivMute;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnreadHint = tvUnreadHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcDuduItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDuduItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing the parent only lets the root's XML layout attributes
    // become params for it.
    View root = inflater.inflate(R.layout.rc_dudu_item_conversation_list, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcDuduItemConversationListBinding bind(@NonNull View rootView) {
    String missingName;
    // Checks run from ivAvatar to tvUnreadHint. For example, if tvName and tvTime are both
    // missing, the error names tvName, because the block is left at the first failure.
    missingId: {
      missingName = "ivAvatar";
      SimpleDraweeView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingName = "ivMute";
      AppCompatImageView ivMute = rootView.findViewById(R.id.ivMute);
      if (ivMute == null) {
        break missingId;
      }

      missingName = "tvContent";
      AppCompatTextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingName = "tvName";
      AppCompatTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingName = "tvTime";
      AppCompatTextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingName = "tvUnreadHint";
      AppCompatTextView tvUnreadHint = rootView.findViewById(R.id.tvUnreadHint);
      if (tvUnreadHint == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new RcDuduItemConversationListBinding((ConstraintLayout) rootView, ivAvatar, ivMute,
          tvContent, tvName, tvTime, tvUnreadHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
