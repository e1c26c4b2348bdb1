/*
 * Binds a room item layout: a ConstraintLayout root with an AppCompatImageView icon, a
 * SimpleDraweeView and an AppCompatTextView name. inflate creates the tree and passes it to bind,
 * which checks the three children in field order and either builds the binding or throws with the
 * name of the first missing field.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemTopRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SimpleDraweeView ivOnline;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemTopRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull SimpleDraweeView ivOnline,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivOnline = ivOnline;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view joins the parent only
    // through the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivIcon";
      AppCompatImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivOnline";
      SimpleDraweeView ivOnline = rootView.findViewById(R.id.iv_online);
      if (ivOnline == null) {
        break missingId;
      }

      missingId = "tvName";
      // This id comes from a library's R class instead of the app's, so the layout must use that
      // same id for this lookup to succeed.
      AppCompatTextView tvName = rootView.findViewById(io.rong.callkit.R.id.tv_Name);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTopRoomBinding((ConstraintLayout) rootView, ivIcon, ivOnline, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
