/*
 * Binds the private chat settings layout: a LinearLayout root with eight required child views,
 * including two YogoSwitch toggles. inflate builds the tree and calls bind. bind finds each child
 * by id in the same order as the constructor's parameters, then builds the binding. The first
 * child not found ends binding with a NullPointerException naming its field. Every reference is
 * final, so a binding always points at the tree it came from.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoSwitch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityPrivateSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YogoSwitch apsConversationTop;

  @NonNull
  public final YogoSwitch apsUserNotification;

  @NonNull
  public final ImageView profileIvAddMember;

  @NonNull
  public final ImageView profileSivUserHeader;

  @NonNull
  public final TextView profileTvInvite;

  @NonNull
  public final TextView profileTvUserName;

  @NonNull
  public final RelativeLayout sivComplaint;

  @NonNull
  public final TextView tvCleanChatMessage;

  /**
   * Stores each view as given and checks none of them. bind is the path that guarantees every view
   * was found in the tree.
   */
  public ActivityPrivateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull YogoSwitch apsConversationTop, @NonNull YogoSwitch apsUserNotification,
      @NonNull ImageView profileIvAddMember, @NonNull ImageView profileSivUserHeader,
      @NonNull TextView profileTvInvite, @NonNull TextView profileTvUserName,
      @NonNull RelativeLayout sivComplaint, @NonNull TextView tvCleanChatMessage) {
    this.rootView = rootView;
    this.apsConversationTop = apsConversationTop;
    this.apsUserNotification = apsUserNotification;
    this.profileIvAddMember = profileIvAddMember;
    this.profileSivUserHeader = profileSivUserHeader;
    this.profileTvInvite = profileTvInvite;
    this.profileTvUserName = profileTvUserName;
    this.sivComplaint = sivComplaint;
    this.tvCleanChatMessage = tvCleanChatMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's LayoutParams. The inflater is not asked to attach,
    // since it would then return the parent instead of the new root. addView attaches only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_private_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateSettingBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      // Both switches are looked up as YogoSwitch, so the views with these ids must be of that
      // type.
      id = R.id.aps_conversation_top;
      YogoSwitch apsConversationTop = rootView.findViewById(id);
      if (apsConversationTop == null) {
        missingId = "apsConversationTop";
        break missingId;
      }

      id = R.id.aps_user_notification;
      YogoSwitch apsUserNotification = rootView.findViewById(id);
      if (apsUserNotification == null) {
        missingId = "apsUserNotification";
        break missingId;
      }

      id = R.id.profile_iv_add_member;
      ImageView profileIvAddMember = rootView.findViewById(id);
      if (profileIvAddMember == null) {
        missingId = "profileIvAddMember";
        break missingId;
      }

      // Looked up as an ImageView, so the view with profile_siv_user_header must be an ImageView
      // or a subclass, or the assignment throws ClassCastException.
      id = R.id.profile_siv_user_header;
      ImageView profileSivUserHeader = rootView.findViewById(id);
      if (profileSivUserHeader == null) {
        missingId = "profileSivUserHeader";
        break missingId;
      }

      id = R.id.profile_tv_invite;
      TextView profileTvInvite = rootView.findViewById(id);
      if (profileTvInvite == null) {
        missingId = "profileTvInvite";
        break missingId;
      }

      id = R.id.profile_tv_user_name;
      TextView profileTvUserName = rootView.findViewById(id);
      if (profileTvUserName == null) {
        missingId = "profileTvUserName";
        break missingId;
      }

      // Held as a RelativeLayout, so the view carrying siv_complaint has to be one, unlike the
      // TextView and ImageView lookups around it.
      id = R.id.siv_complaint;
      RelativeLayout sivComplaint = rootView.findViewById(id);
      if (sivComplaint == null) {
        missingId = "sivComplaint";
        break missingId;
      }

      id = R.id.tv_clean_chat_message;
      TextView tvCleanChatMessage = rootView.findViewById(id);
      if (tvCleanChatMessage == null) {
        missingId = "tvCleanChatMessage";
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException if the layout's root
      // element is anything else.
      return new ActivityPrivateSettingBinding((LinearLayout) rootView, apsConversationTop,
          apsUserNotification, profileIvAddMember, profileSivUserHeader, profileTvInvite,
          profileTvUserName, sivComplaint, tvCleanChatMessage);
    }
    // For example, a layout without aps_user_notification fails with "Missing required view with
    // ID: apsUserNotification", and the six lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
