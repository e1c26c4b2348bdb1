/*
 * Binds a location message item whose root is a CardView holding an address text, a content text
 * and a SimpleDraweeView image. The layout comes from the app's R and rc_address from the imported
 * io.rong.imkit R. rc_content and rc_img come from io.rong.callkit R, written out in full. bind
 * finds the three children in order and throws for the first one missing.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imkit.R;

public final class RcDuduItemLocationMessageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView rcAddress;

  @NonNull
  public final TextView rcContent;

  @NonNull
  public final SimpleDraweeView rcImg;

  public RcDuduItemLocationMessageBinding(@NonNull CardView rootView, @NonNull TextView rcAddress,
      @NonNull TextView rcContent, @NonNull SimpleDraweeView rcImg) {
    this.rootView = rootView;
    this.rcAddress = rcAddress;
    this.rcContent = rcContent;
    this.rcImg = rcImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcDuduItemLocationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDuduItemLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The app's R is written in full, because the plain R here is io.rong.imkit.R.
    View root = inflater.inflate(ai.obneren.yogo.R.layout.rc_dudu_item_location_message, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcDuduItemLocationMessageBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      // If rc_address is missing, the error names rcAddress, the field name, not the resource ID
      // rc_address.
      missingName = "rcAddress";
      TextView rcAddress = rootView.findViewById(R.id.rc_address);
      if (rcAddress == null) {
        break missingId;
      }

      missingName = "rcContent";
      TextView rcContent = rootView.findViewById(io.rong.callkit.R.id.rc_content);
      if (rcContent == null) {
        break missingId;
      }

      missingName = "rcImg";
      SimpleDraweeView rcImg = rootView.findViewById(io.rong.callkit.R.id.rc_img);
      if (rcImg == null) {
        break missingId;
      }

      // The root must be a CardView; the cast runs only after all three lookups succeed.
      return new RcDuduItemLocationMessageBinding((CardView) rootView, rcAddress, rcContent, rcImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
