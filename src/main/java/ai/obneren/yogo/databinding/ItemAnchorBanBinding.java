/*
 * Binds the item_anchor_ban layout: a ConstraintLayout root holding one image view and two text
 * views. Inflation ends in bind, which looks up the three children in field order and throws on
 * the first one missing. The finished object exposes the root and the children through final
 * fields.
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

public final class ItemAnchorBanBinding implements ViewBinding {
  
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final AppCompatImageView ivPersonHeader;
  
  @NonNull
  public final AppCompatTextView tvCancel;
  
  @NonNull
  public final AppCompatTextView tvPersonName;
  
  public ItemAnchorBanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPersonHeader, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvPersonName) {
    this.rootView = rootView;
    this.ivPersonHeader = ivPersonHeader;
    this.tvCancel = tvCancel;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorBanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_anchor_ban, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorBanBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // The first missing view stops the search. If iv_person_header is present but tv_cancel is
    // not, the message ends in tvCancel and tv_person_name is never looked up.
    missingId: {
      missingId = "ivPersonHeader";
      AppCompatImageView ivPersonHeader = rootView.findViewById(R.id.iv_person_header);
      if (ivPersonHeader == null) {
        break missingId;
      }

      missingId = "tvCancel";
      // This id is taken from a library's R class rather than the app's own R imported above. The
      // lookup matches only a view in this layout that carries that same id value.
      AppCompatTextView tvCancel = rootView.findViewById(io.rong.callkit.R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvPersonName";
      AppCompatTextView tvPersonName = rootView.findViewById(R.id.tv_person_name);
      if (tvPersonName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemAnchorBanBinding((ConstraintLayout) rootView, ivPersonHeader, tvCancel,
          tvPersonName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
