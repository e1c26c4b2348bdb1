/*
 * Binds the inflated conversation screen layout to typed fields. inflate builds the view tree from
 * the layout resource, bind finds eleven child views by ID under the root and casts each to its
 * widget type, and the constructor stores them as final fields. Callers read the fields directly
 * and pass getRoot to the screen. A missing view makes bind throw before any binding exists, so a
 * returned binding never holds a null field.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView acGroupNumber;

  @NonNull
  public final ImageView acNoDisturbIcon;

  /**
   * Kept as a plain View, so any widget type under that ID is accepted without a cast.
   */
  @NonNull
  public final View clLiveRoomTopView;

  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final LinearLayout llBan;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final ImageView tvAddFriend;

  @NonNull
  public final ImageView tvAddShare;

  @NonNull
  public final TextView tvBanTip;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores views it is given and does no lookup or null check, so the non-null fields rely on
   * bind having checked them.
   */
  public ActivityConversationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acGroupNumber, @NonNull ImageView acNoDisturbIcon,
      @NonNull View clLiveRoomTopView, @NonNull FrameLayout flTabContainer,
      @NonNull LinearLayout llBan, @NonNull ConstraintLayout llToolbar,
      @NonNull ImageView tvAddFriend, @NonNull ImageView tvAddShare, @NonNull TextView tvBanTip,
      @NonNull ImageView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acGroupNumber = acGroupNumber;
    this.acNoDisturbIcon = acNoDisturbIcon;
    this.clLiveRoomTopView = clLiveRoomTopView;
    this.flTabContainer = flTabContainer;
    this.llBan = llBan;
    this.llToolbar = llToolbar;
    this.tvAddFriend = tvAddFriend;
    this.tvAddShare = tvAddShare;
    this.tvBanTip = tvBanTip;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that was not found.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw, while success returns from
    // inside it. missingId is set before each lookup, so with both tv_add_friend and tv_ban_tip
    // absent only tvAddFriend is reported, because checks run in field order.
    missingId: {
      missingId = "acGroupNumber";
      TextView acGroupNumber = (TextView) rootView.findViewById(R.id.ac_group_number);
      if (acGroupNumber == null) {
        break missingId;
      }

      missingId = "acNoDisturbIcon";
      ImageView acNoDisturbIcon = (ImageView) rootView.findViewById(R.id.ac_no_disturb_icon);
      if (acNoDisturbIcon == null) {
        break missingId;
      }

      missingId = "clLiveRoomTopView";
      View clLiveRoomTopView = rootView.findViewById(R.id.clLiveRoomTopView);
      if (clLiveRoomTopView == null) {
        break missingId;
      }

      missingId = "flTabContainer";
      FrameLayout flTabContainer = (FrameLayout) rootView.findViewById(R.id.flTabContainer);
      if (flTabContainer == null) {
        break missingId;
      }

      missingId = "llBan";
      LinearLayout llBan = (LinearLayout) rootView.findViewById(R.id.ll_ban);
      if (llBan == null) {
        break missingId;
      }

      missingId = "llToolbar";
      ConstraintLayout llToolbar = (ConstraintLayout) rootView.findViewById(R.id.ll_toolbar);
      if (llToolbar == null) {
        break missingId;
      }

      missingId = "tvAddFriend";
      ImageView tvAddFriend = (ImageView) rootView.findViewById(R.id.tv_add_friend);
      if (tvAddFriend == null) {
        break missingId;
      }

      missingId = "tvAddShare";
      ImageView tvAddShare = (ImageView) rootView.findViewById(R.id.tv_add_share);
      if (tvAddShare == null) {
        break missingId;
      }

      missingId = "tvBanTip";
      TextView tvBanTip = (TextView) rootView.findViewById(R.id.tv_ban_tip);
      if (tvBanTip == null) {
        break missingId;
      }

      missingId = "tvCancel";
      // This ID and the tv_title ID come from library resource classes, not the app's own, yet
      // both are searched under this root; the view found must be an ImageView or the cast throws
      // ClassCastException.
      ImageView tvCancel = (ImageView) rootView.findViewById(io.rong.callkit.R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, even after every child was
      // found.
      return new ActivityConversationBinding((LinearLayout) rootView, acGroupNumber,
          acNoDisturbIcon, clLiveRoomTopView, flTabContainer, llBan, llToolbar, tvAddFriend,
          tvAddShare, tvBanTip, tvCancel, tvTitle);
    }
    // The message ends in the field name, not the XML ID; a missing ll_ban reports llBan.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
