/*
 * Binds the live customer screen's layout to typed view references. inflate builds the tree from
 * R.layout.activity_live_customer and passes its root to bind. bind looks up twelve required child
 * views by id, then hands them and the root to the constructor. Every reference is final and set
 * once, so a binding stays tied to the one tree it was built from. If any child is missing, bind
 * throws a NullPointerException, so callers get a complete binding or none.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.live.GiftShow;
import ai.obneren.yogo.view.live.LiveTextInputPanel;
import ai.obneren.yogo.view.live.VoiceInput;
import ai.obneren.yogo.view.live.memberlist.LiveRoomMemberList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityLiveCustomerBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind obtains it by casting the view it is
   * given, so the layout's root element has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final GiftShow giftContent;

  @NonNull
  public final SimpleDraweeView ivBackground;

  @NonNull
  public final AppCompatTextView ivLiveShare;

  @NonNull
  public final AppCompatTextView ivShowLiveAnchorMoreDlgBtn;

  @NonNull
  public final LiveRoomMemberList onlinePerson;

  @NonNull
  public final LiveTextInputPanel tvInput;

  @NonNull
  public final AppCompatTextView tvLiveGift;

  @NonNull
  public final AppCompatTextView tvLiveMsg;

  @NonNull
  public final AppCompatTextView tvLiveVoice;

  @NonNull
  public final VoiceInput tvVoiceInput;

  /**
   * Stores each view as given and checks none of them. Only bind verifies that every argument was
   * actually found in the tree.
   */
  public ActivityLiveCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clBottomBar,
      @NonNull GiftShow giftContent, @NonNull SimpleDraweeView ivBackground,
      @NonNull AppCompatTextView ivLiveShare, @NonNull AppCompatTextView ivShowLiveAnchorMoreDlgBtn,
      @NonNull LiveRoomMemberList onlinePerson, @NonNull LiveTextInputPanel tvInput,
      @NonNull AppCompatTextView tvLiveGift, @NonNull AppCompatTextView tvLiveMsg,
      @NonNull AppCompatTextView tvLiveVoice, @NonNull VoiceInput tvVoiceInput) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clBottomBar = clBottomBar;
    this.giftContent = giftContent;
    this.ivBackground = ivBackground;
    this.ivLiveShare = ivLiveShare;
    this.ivShowLiveAnchorMoreDlgBtn = ivShowLiveAnchorMoreDlgBtn;
    this.onlinePerson = onlinePerson;
    this.tvInput = tvInput;
    this.tvLiveGift = tvLiveGift;
    this.tvLiveMsg = tvLiveMsg;
    this.tvLiveVoice = tvLiveVoice;
    this.tvVoiceInput = tvVoiceInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root from, and the
   * new tree is left detached.
   */
  @NonNull
  public static ActivityLiveCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attachToRoot true it would return the
    // parent instead of the new root that bind needs. The parent is still passed so the root gets
    // LayoutParams that suit it. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_live_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCustomerBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Each failed lookup records its field name and breaks out of this labeled block. That skips
    // the return and falls through to the throw, so only a full set of views reaches the
    // constructor.
    missingId: {
      id = R.id.clAll;
      ConstraintLayout clAll = rootView.findViewById(id);
      if (clAll == null) {
        missingId = "clAll";
        break missingId;
      }

      id = R.id.clBottomBar;
      ConstraintLayout clBottomBar = rootView.findViewById(id);
      if (clBottomBar == null) {
        missingId = "clBottomBar";
        break missingId;
      }

      id = R.id.giftContent;
      GiftShow giftContent = rootView.findViewById(id);
      if (giftContent == null) {
        missingId = "giftContent";
        break missingId;
      }

      // The resource id is iv_background, but a failure reports ivBackground, because messages use
      // field names, not resource names.
      id = R.id.iv_background;
      SimpleDraweeView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        missingId = "ivBackground";
        break missingId;
      }

      id = R.id.ivLiveShare;
      AppCompatTextView ivLiveShare = rootView.findViewById(id);
      if (ivLiveShare == null) {
        missingId = "ivLiveShare";
        break missingId;
      }

      id = R.id.ivShowLiveAnchorMoreDlgBtn;
      AppCompatTextView ivShowLiveAnchorMoreDlgBtn = rootView.findViewById(id);
      if (ivShowLiveAnchorMoreDlgBtn == null) {
        missingId = "ivShowLiveAnchorMoreDlgBtn";
        break missingId;
      }

      id = R.id.onlinePerson;
      LiveRoomMemberList onlinePerson = rootView.findViewById(id);
      if (onlinePerson == null) {
        missingId = "onlinePerson";
        break missingId;
      }

      id = R.id.tvInput;
      LiveTextInputPanel tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        missingId = "tvInput";
        break missingId;
      }

      id = R.id.tvLiveGift;
      AppCompatTextView tvLiveGift = rootView.findViewById(id);
      if (tvLiveGift == null) {
        missingId = "tvLiveGift";
        break missingId;
      }

      id = R.id.tvLiveMsg;
      AppCompatTextView tvLiveMsg = rootView.findViewById(id);
      if (tvLiveMsg == null) {
        missingId = "tvLiveMsg";
        break missingId;
      }

      id = R.id.tvLiveVoice;
      AppCompatTextView tvLiveVoice = rootView.findViewById(id);
      if (tvLiveVoice == null) {
        missingId = "tvLiveVoice";
        break missingId;
      }

      id = R.id.tvVoiceInput;
      VoiceInput tvVoiceInput = rootView.findViewById(id);
      if (tvVoiceInput == null) {
        missingId = "tvVoiceInput";
        break missingId;
      }

      // findViewById searches rootView and its descendants. Even when every child is found, this
      // cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityLiveCustomerBinding((ConstraintLayout) rootView, clAll, clBottomBar,
          giftContent, ivBackground, ivLiveShare, ivShowLiveAnchorMoreDlgBtn, onlinePerson, tvInput,
          tvLiveGift, tvLiveMsg, tvLiveVoice, tvVoiceInput);
    }
    // For example, a tree that has every view up to tvLiveGift but lacks tvLiveMsg throws "Missing
    // required view with ID: tvLiveMsg". tvLiveVoice and tvVoiceInput are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
