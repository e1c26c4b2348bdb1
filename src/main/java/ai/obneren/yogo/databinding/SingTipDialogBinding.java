/*
 * Binds the sing_tip_dialog layout. inflate loads it, and bind finds tvComit, tvContent and
 * tvTitle under a LinearLayout root, throwing NullPointerException on the first missing id.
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

public final class SingTipDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvComit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public SingTipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComit,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvComit = tvComit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ai.obneren.yogo.R.layout.sing_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingTipDialogBinding bind(@NonNull View rootView) {
    // Each lookup first records its binding name, so the exception names the missing view.
    String missingName;
    missingId: {
      missingName = "tvComit";
      TextView tvComit = rootView.findViewById(ai.obneren.yogo.R.id.tv_comit);
      if (tvComit == null) {
        break missingId;
      }

      missingName = "tvContent";
      // tv_content and tv_title are resolved through the imported library's R class, while the
      // layout and tv_comit use the app's fully qualified R. Each lookup finds a view only if the
      // inflated layout holds the exact id value from that class.
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new SingTipDialogBinding((LinearLayout) rootView, tvComit, tvContent, tvTitle);
    }
    // Lookups run in the order tvComit, tvContent, tvTitle, so if both of the last two are absent
    // the message names only tvContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
