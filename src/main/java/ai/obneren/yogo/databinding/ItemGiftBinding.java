/*
 * Binds the item_gift layout through the io.rong.callkit R class, holding its root plus an inner
 * ConstraintLayout, a gift icon and name and price text views. inflate builds the view tree and
 * calls bind, which looks up the four children by ID in order and throws a NullPointerException
 * naming the first absent one.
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

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the cl_RootLayout ID and kept apart from rootView; since findViewById also checks the
   * view it is called on, a root carrying that ID would make both fields the same view.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final SimpleDraweeView ivGiftIcon;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftPrice;

  public ItemGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull SimpleDraweeView ivGiftIcon,
      @NonNull AppCompatTextView tvGiftName, @NonNull AppCompatTextView tvGiftPrice) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; attachment, when asked
    // for, is done afterwards with addView on the given parent.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // missingId is assigned before each lookup so that breaking out of this block leaves it
    // holding the failed field's name for the message below.
    missingId: {
      missingId = "clRootLayout";
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_RootLayout);
      if (clRootLayout == null) {
        break missingId;
      }

      missingId = "ivGiftIcon";
      SimpleDraweeView ivGiftIcon = (SimpleDraweeView) rootView.findViewById(R.id.iv_gift_icon);
      if (ivGiftIcon == null) {
        break missingId;
      }

      missingId = "tvGiftName";
      AppCompatTextView tvGiftName = (AppCompatTextView) rootView.findViewById(R.id.tv_gift_name);
      if (tvGiftName == null) {
        break missingId;
      }

      missingId = "tvGiftPrice";
      AppCompatTextView tvGiftPrice = (AppCompatTextView) rootView.findViewById(R.id.tv_gift_price);
      if (tvGiftPrice == null) {
        break missingId;
      }

      return new ItemGiftBinding((ConstraintLayout) rootView, clRootLayout, ivGiftIcon, tvGiftName,
          tvGiftPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
