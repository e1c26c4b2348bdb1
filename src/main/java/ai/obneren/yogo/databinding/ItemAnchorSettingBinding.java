/*
 * Binds the item_anchor_setting layout: a ConstraintLayout root holding a Fresco SimpleDraweeView
 * and an AppCompatTextView. The inflate overloads create the view tree, and bind resolves the two
 * children by id. The result wraps all three views in final fields for callers to fill in.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemAnchorSettingBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final SimpleDraweeView ivSettingHeader;
  
  @NonNull
  public final AppCompatTextView tvSettingName;
  
  public ItemAnchorSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivSettingHeader, @NonNull AppCompatTextView tvSettingName) {
    this.rootView = rootView;
    this.ivSettingHeader = ivSettingHeader;
    this.tvSettingName = tvSettingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the view passed to bind is the layout root.
    View root = inflater.inflate(R.layout.item_anchor_setting, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorSettingBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Failed lookups break to the throw. With iv_setting_header missing, the message ends in
    // ivSettingHeader and tv_setting_name is not searched for.
    missingId: {
      missingId = "ivSettingHeader";
      SimpleDraweeView ivSettingHeader = rootView.findViewById(R.id.iv_setting_header);
      if (ivSettingHeader == null) {
        break missingId;
      }

      missingId = "tvSettingName";
      AppCompatTextView tvSettingName = rootView.findViewById(R.id.tv_setting_name);
      if (tvSettingName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new ItemAnchorSettingBinding((ConstraintLayout) rootView, ivSettingHeader,
          tvSettingName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
