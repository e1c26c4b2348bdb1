/*
 * Binds the collect_tip_dialog layout, a LinearLayout root with two TextViews, using the layout
 * and ids of the R imported from io.rong.imkit. inflate produces the view tree and passes its root
 * to bind, which fetches both text views by id.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.rong.imkit.R;

public final class CollectTipDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTipPic;

  @NonNull
  public final TextView tvTitle;

  public CollectTipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipPic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTipPic = tvTipPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects.
    // When attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.collect_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectTipDialogBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // tv_tip_pic is checked before tv_title, so when both are absent the exception names only
    // tvTipPic.
    missingId: {
      missingId = "tvTipPic";
      TextView tvTipPic = rootView.findViewById(R.id.tv_tip_pic);
      if (tvTipPic == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CollectTipDialogBinding((LinearLayout) rootView, tvTipPic, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
