/*
 * Binds the tip_dialog layout to a LinearLayout root holding a ProgressBar and two TextViews.
 * inflate loads the layout, and bind resolves the three ids in order, throwing before construction
 * if any is absent.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.rong.imkit.R;

public final class TipDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbGress;

  @NonNull
  public final TextView tvTipPic;

  @NonNull
  public final TextView tvTitle;

  public TipDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbGress,
      @NonNull TextView tvTipPic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pbGress = pbGress;
    this.tvTipPic = tvTipPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ai.obneren.yogo.R.layout.tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipDialogBinding bind(@NonNull View rootView) {
    // Each lookup first records its binding name, so the exception names the missing view.
    String missingName;
    missingId: {
      missingName = "pbGress";
      ProgressBar pbGress = rootView.findViewById(ai.obneren.yogo.R.id.pb_gress);
      if (pbGress == null) {
        break missingId;
      }

      missingName = "tvTipPic";
      TextView tvTipPic = rootView.findViewById(ai.obneren.yogo.R.id.tv_tip_pic);
      if (tvTipPic == null) {
        break missingId;
      }

      missingName = "tvTitle";
      // pb_gress and tv_tip_pic come from the app's fully qualified R, while tv_title comes from
      // the imported library's R class. A view must carry exactly that id value to be found.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root class throws ClassCastException.
      return new TipDialogBinding((LinearLayout) rootView, pbGress, tvTipPic, tvTitle);
    }
    // A single missing view makes the whole bind fail, so there is never a partial binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
