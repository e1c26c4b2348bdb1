/*
 * Looks up the ConstraintLayout root and six child views of the item_wallet_withdraw_detail layout
 * once, and keeps them in final fields so callers reach each view without calling findViewById
 * again. Callers either pass an already inflated view to bind, or call an inflate overload, which
 * inflates the layout and then goes through bind. bind checks each required ID in a fixed order
 * and fails on the first one absent, so an instance built by bind has no null field.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class ItemWalletWithdrawDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final AppCompatTextView tvDetailApplyTime;

  @NonNull
  public final AppCompatTextView tvDetailCompleteTime;

  @NonNull
  public final AppCompatTextView tvDetailMessage;

  @NonNull
  public final AppCompatTextView tvDetailValue;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Stores the views as given without checking them; only bind verifies that each one is present
   * before calling this.
   */
  public ItemWalletWithdrawDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull AppCompatTextView tvDetailApplyTime,
      @NonNull AppCompatTextView tvDetailCompleteTime, @NonNull AppCompatTextView tvDetailMessage,
      @NonNull AppCompatTextView tvDetailValue, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.tvDetailApplyTime = tvDetailApplyTime;
    this.tvDetailCompleteTime = tvDetailCompleteTime;
    this.tvDetailMessage = tvDetailMessage;
    this.tvDetailValue = tvDetailValue;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletWithdrawDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below. missingId is
    // reset before each lookup, so the message names the first absent view: if cl_detail and
    // tv_detail_apply_time are found but tv_detail_complete_time is not, the third check breaks
    // out and the message ends in "tvDetailCompleteTime".
    missingId: {
      id = R.id.cl_detail;
      missingId = "clDetail";
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_apply_time;
      missingId = "tvDetailApplyTime";
      AppCompatTextView tvDetailApplyTime = rootView.findViewById(id);
      if (tvDetailApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_complete_time;
      missingId = "tvDetailCompleteTime";
      AppCompatTextView tvDetailCompleteTime = rootView.findViewById(id);
      if (tvDetailCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_message;
      missingId = "tvDetailMessage";
      AppCompatTextView tvDetailMessage = rootView.findViewById(id);
      if (tvDetailMessage == null) {
        break missingId;
      }

      id = R.id.tv_detail_value;
      missingId = "tvDetailValue";
      AppCompatTextView tvDetailValue = rootView.findViewById(id);
      if (tvDetailValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the passed view is itself a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ItemWalletWithdrawDetailBinding((ConstraintLayout) rootView, clDetail,
          tvDetailApplyTime, tvDetailCompleteTime, tvDetailMessage, tvDetailValue, tvStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWalletWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout parameters; the view is added by hand below
    // only when asked.
    View root = inflater.inflate(R.layout.item_wallet_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
