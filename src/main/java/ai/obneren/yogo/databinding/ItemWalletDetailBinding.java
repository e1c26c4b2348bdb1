/*
 * Binds a wallet detail item layout: a ConstraintLayout root holding an inner ConstraintLayout and
 * three AppCompatTextView fields for message, time and value. inflate creates the tree and passes
 * it to bind, which checks each of the four children in order and builds the binding only after
 * all are found. The first missing child stops the scan and is named in the thrown
 * NullPointerException.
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

public final class ItemWalletDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by id like the text views. If the root itself carries cl_detail, findViewById
   * returns the root, and both fields hold one object.
   */
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final AppCompatTextView tvDetailMessage;

  @NonNull
  public final AppCompatTextView tvDetailTime;

  @NonNull
  public final AppCompatTextView tvDetailValue;

  public ItemWalletDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull AppCompatTextView tvDetailMessage,
      @NonNull AppCompatTextView tvDetailTime, @NonNull AppCompatTextView tvDetailValue) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.tvDetailMessage = tvDetailMessage;
    this.tvDetailTime = tvDetailTime;
    this.tvDetailValue = tvDetailValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item's own root; parent, when given,
    // only provides layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "clDetail";
      ConstraintLayout clDetail = rootView.findViewById(R.id.cl_detail);
      if (clDetail == null) {
        break missingId;
      }

      missingId = "tvDetailMessage";
      AppCompatTextView tvDetailMessage = rootView.findViewById(R.id.tv_detail_message);
      if (tvDetailMessage == null) {
        break missingId;
      }

      missingId = "tvDetailTime";
      AppCompatTextView tvDetailTime = rootView.findViewById(R.id.tv_detail_time);
      if (tvDetailTime == null) {
        break missingId;
      }

      missingId = "tvDetailValue";
      AppCompatTextView tvDetailValue = rootView.findViewById(R.id.tv_detail_value);
      if (tvDetailValue == null) {
        break missingId;
      }

      return new ItemWalletDetailBinding((ConstraintLayout) rootView, clDetail, tvDetailMessage,
          tvDetailTime, tvDetailValue);
    }
    // missingId names the first absent child; for a root lacking only tv_detail_time, the message
    // ends with tvDetailTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
