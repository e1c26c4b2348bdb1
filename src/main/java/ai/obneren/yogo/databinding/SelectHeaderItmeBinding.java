/*
 * Holds a single ImageView under a LinearLayout root for a header item. inflate builds the layout,
 * and bind looks the image up by ID and throws if it is absent. A returned binding therefore
 * always carries a non-null ivHeader.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SelectHeaderItmeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  public SelectHeaderItmeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectHeaderItmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving layout params to whatever code adds
    // the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectHeaderItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_header_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectHeaderItmeBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's field name recorded.
    String missingName;
    missingId: {
      missingName = "ivHeader";
      // This is the only lookup, so a missing iv_header always produces the message naming
      // "ivHeader".
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SelectHeaderItmeBinding((LinearLayout) rootView, ivHeader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
