/*
 * Binds the item_gift_count layout, a LinearLayout root with two text views, and holds them as
 * typed final fields. inflate builds the tree and delegates to bind, which returns a binding only
 * when both children are found.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemGiftCountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountMean;

  public ItemGiftCountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvCountMean) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvCountMean = tvCountMean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the root, not the parent, comes back; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_gift_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCountBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      // The field tvCount is looked up by the tv_gift_count ID, and the error message carries the
      // field name, so a missing tv_gift_count is reported as "tvCount".
      missingId = "tvCount";
      TextView tvCount = (TextView) rootView.findViewById(R.id.tv_gift_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvCountMean";
      TextView tvCountMean = (TextView) rootView.findViewById(R.id.tv_count_mean);
      if (tvCountMean == null) {
        break missingId;
      }

      return new ItemGiftCountBinding((LinearLayout) rootView, tvCount, tvCountMean);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
