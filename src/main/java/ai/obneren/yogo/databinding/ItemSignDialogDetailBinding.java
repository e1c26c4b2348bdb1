/*
 * Binds one detail item layout: a RelativeLayout root with two text views and one icon. Instances
 * come from inflate, which creates the layout and hands it to bind, or from bind called directly
 * on an existing root view. bind searches the root's subtree for each id in turn and stops at the
 * first one that is absent, throwing a NullPointerException that carries that field's name.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSignDialogDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView isddCurrentCoin;

  @NonNull
  public final TextView isddCurrentDay;

  @NonNull
  public final ImageView isddSignIcon;

  /**
   * Takes the views unchecked; pass views that belong to the same inflated root, as bind does.
   */
  public ItemSignDialogDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView isddCurrentCoin, @NonNull TextView isddCurrentDay,
      @NonNull ImageView isddSignIcon) {
    this.rootView = rootView;
    this.isddCurrentCoin = isddCurrentCoin;
    this.isddCurrentDay = isddCurrentDay;
    this.isddSignIcon = isddSignIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignDialogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignDialogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater size the root with the parent's
    // layout params without adding it. The addView call afterwards throws a NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_sign_dialog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDialogDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "isddCurrentCoin";
      TextView isddCurrentCoin = rootView.findViewById(R.id.isdd_current_coin);
      if (isddCurrentCoin == null) {
        break missingId;
      }

      missingId = "isddCurrentDay";
      TextView isddCurrentDay = rootView.findViewById(R.id.isdd_current_day);
      if (isddCurrentDay == null) {
        break missingId;
      }

      missingId = "isddSignIcon";
      ImageView isddSignIcon = rootView.findViewById(R.id.isdd_sign_icon);
      if (isddSignIcon == null) {
        break missingId;
      }

      return new ItemSignDialogDetailBinding((RelativeLayout) rootView, isddCurrentCoin,
          isddCurrentDay, isddSignIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
