/*
 * Binds the no-session card variant that carries a device banner, a hint area and a top row with
 * title and more text. Inflate builds the tree and hands it to bind. Bind finds six children in a
 * fixed order, throws at the first one missing, and otherwise fills the final fields in one
 * constructor call. Both rootView and contentView are ConstraintLayouts found differently: one is
 * the tree root, the other is looked up by ID.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

public final class CardNoSessionDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child found by ID. It is the same object as rootView only if the root itself carries that
   * ID, since findViewById checks the root first.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Banner comes from the com.youth.banner library; a view of another class under device_banner
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final Banner deviceBanner;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  public CardNoSessionDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull Banner deviceBanner,
      @NonNull LinearLayout llHint, @NonNull LinearLayout llTop, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.deviceBanner = deviceBanner;
    this.llHint = llHint;
    this.llTop = llTop;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNoSessionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNoSessionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, not the inflater; parent is passed only to build
    // layout params.
    View root = inflater.inflate(R.layout.card_no_session_device, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNoSessionDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by it.
    String missingId;
    missingView: {
      missingId = "contentView";
      ConstraintLayout contentView = rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        break missingView;
      }

      missingId = "deviceBanner";
      Banner deviceBanner = rootView.findViewById(R.id.device_banner);
      if (deviceBanner == null) {
        break missingView;
      }

      missingId = "llHint";
      LinearLayout llHint = rootView.findViewById(R.id.ll_hint);
      if (llHint == null) {
        break missingView;
      }

      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingView;
      }

      missingId = "tvMore";
      AppCompatTextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingView;
      }

      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new CardNoSessionDeviceBinding((ConstraintLayout) rootView, contentView, deviceBanner,
          llHint, llTop, tvMore, tvTitle);
    }
    // Example: if contentView and deviceBanner are found but ll_hint is missing, missingId is
    // llHint and the message ends with llHint; llTop, tvMore and tvTitle are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
