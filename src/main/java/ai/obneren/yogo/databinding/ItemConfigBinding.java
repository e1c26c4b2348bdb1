/*
 * Binds the item_config layout: inflate builds the view tree and passes its root to bind, which
 * resolves three required children in a fixed order and stores them, with the root, in final
 * fields. A binding is returned only once every child has been found.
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

public final class ItemConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final AppCompatTextView tvConfigContent;

  @NonNull
  public final AppCompatTextView tvConfigName;

  public ItemConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull AppCompatTextView tvConfigContent,
      @NonNull AppCompatTextView tvConfigName) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.tvConfigContent = tvConfigContent;
    this.tvConfigName = tvConfigName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below does it only when requested, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      // The resource id is cl_RootLayout, but the error message uses the field spelling
      // clRootLayout; because findViewById also matches the root itself, this may be the same
      // object as rootView.
      ConstraintLayout clRootLayout = rootView.findViewById(R.id.cl_RootLayout);
      if (clRootLayout == null) {
        id = "clRootLayout";
        break missingId;
      }
      AppCompatTextView tvConfigContent = rootView.findViewById(R.id.tv_config_content);
      if (tvConfigContent == null) {
        id = "tvConfigContent";
        break missingId;
      }
      AppCompatTextView tvConfigName = rootView.findViewById(R.id.tv_config_name);
      if (tvConfigName == null) {
        id = "tvConfigName";
        break missingId;
      }
      return new ItemConfigBinding((ConstraintLayout) rootView, clRootLayout, tvConfigContent,
          tvConfigName);
    }
    // For example, when tv_config_content is absent the lookup stops there, tv_config_name is
    // never searched, and the message reads Missing required view with ID: tvConfigContent.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
