/*
 * Holds the eleven child views of the live room session card plus its ConstraintLayout root, so
 * callers set cover, seat avatars, name and online status without searching the tree. Inflate
 * builds the tree and passes it to bind. Bind looks up each child in a fixed order and throws at
 * the first one missing; otherwise it builds the binding in one constructor call. Instances share
 * no state and their fields never change after construction.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.base.view.RoundCornerTextView;
import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class CardLiveroomSessionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final AppCompatImageView ivOwnerMicOff;

  /**
   * ivSeat1 to ivSeat3 have separate IDs and are looked up one by one; the binding keeps no list
   * or count of seats, so adding a seat means a new field, constructor parameter and lookup.
   */
  @NonNull
  public final SimpleDraweeView ivSeat1;

  @NonNull
  public final SimpleDraweeView ivSeat2;

  @NonNull
  public final SimpleDraweeView ivSeat3;

  @NonNull
  public final LinearLayout llSeatLayout;

  @NonNull
  public final CardView sessionCardView;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed as RoundCornerTextView rather than AppCompatTextView, so a layout that puts another view
   * class under tv_offline_label fails in bind with ClassCastException.
   */
  @NonNull
  public final RoundCornerTextView tvOfflineLabel;

  @NonNull
  public final AppCompatTextView tvOnlineMemberCount;

  @NonNull
  public final AppCompatTextView tvOnlineStatus;

  /**
   * Stores the views without checking them. Code that calls this directly instead of bind must
   * pass non-null views itself, since the NonNull annotations are not enforced at run time.
   */
  public CardLiveroomSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull AppCompatImageView ivOwnerMicOff,
      @NonNull SimpleDraweeView ivSeat1, @NonNull SimpleDraweeView ivSeat2,
      @NonNull SimpleDraweeView ivSeat3, @NonNull LinearLayout llSeatLayout,
      @NonNull CardView sessionCardView, @NonNull AppCompatTextView tvName,
      @NonNull RoundCornerTextView tvOfflineLabel, @NonNull AppCompatTextView tvOnlineMemberCount,
      @NonNull AppCompatTextView tvOnlineStatus) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivOwnerMicOff = ivOwnerMicOff;
    this.ivSeat1 = ivSeat1;
    this.ivSeat2 = ivSeat2;
    this.ivSeat3 = ivSeat3;
    this.llSeatLayout = llSeatLayout;
    this.sessionCardView = sessionCardView;
    this.tvName = tvName;
    this.tvOfflineLabel = tvOfflineLabel;
    this.tvOnlineMemberCount = tvOnlineMemberCount;
    this.tvOnlineStatus = tvOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLiveroomSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLiveroomSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the binding controls attachment with addView; parent is
    // passed only so the inflater can create matching layout params.
    View root = inflater.inflate(R.layout.card_liveroom_session, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLiveroomSessionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by it.
    String missingId;
    missingView: {
      missingId = "ivCover";
      // findViewById searches the root and its descendants; a view under this ID of another type
      // throws ClassCastException on assignment rather than reaching the null check.
      SimpleDraweeView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingView;
      }

      missingId = "ivOwnerMicOff";
      AppCompatImageView ivOwnerMicOff = rootView.findViewById(R.id.iv_owner_mic_off);
      if (ivOwnerMicOff == null) {
        break missingView;
      }

      missingId = "ivSeat1";
      SimpleDraweeView ivSeat1 = rootView.findViewById(R.id.iv_seat1);
      if (ivSeat1 == null) {
        break missingView;
      }

      missingId = "ivSeat2";
      SimpleDraweeView ivSeat2 = rootView.findViewById(R.id.iv_seat2);
      if (ivSeat2 == null) {
        break missingView;
      }

      missingId = "ivSeat3";
      SimpleDraweeView ivSeat3 = rootView.findViewById(R.id.iv_seat3);
      if (ivSeat3 == null) {
        break missingView;
      }

      missingId = "llSeatLayout";
      LinearLayout llSeatLayout = rootView.findViewById(R.id.ll_seat_layout);
      if (llSeatLayout == null) {
        break missingView;
      }

      missingId = "sessionCardView";
      CardView sessionCardView = rootView.findViewById(R.id.session_card_view);
      if (sessionCardView == null) {
        break missingView;
      }

      missingId = "tvName";
      AppCompatTextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      missingId = "tvOfflineLabel";
      RoundCornerTextView tvOfflineLabel = rootView.findViewById(R.id.tv_offline_label);
      if (tvOfflineLabel == null) {
        break missingView;
      }

      missingId = "tvOnlineMemberCount";
      AppCompatTextView tvOnlineMemberCount = rootView.findViewById(R.id.tv_online_member_count);
      if (tvOnlineMemberCount == null) {
        break missingView;
      }

      missingId = "tvOnlineStatus";
      AppCompatTextView tvOnlineStatus = rootView.findViewById(R.id.tv_online_status);
      if (tvOnlineStatus == null) {
        break missingView;
      }

      // Reached only after all eleven lookups return views; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new CardLiveroomSessionBinding((ConstraintLayout) rootView, ivCover, ivOwnerMicOff,
          ivSeat1, ivSeat2, ivSeat3, llSeatLayout, sessionCardView, tvName, tvOfflineLabel,
          tvOnlineMemberCount, tvOnlineStatus);
    }
    // Example: if the first seven lookups succeed and tv_name is absent, missingId is tvName and
    // the message reads Missing required view with ID: tvName. The message names the field, not
    // the resource ID, and later views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
