/*
 * Holds typed references to the views of a notice-message item whose ConstraintLayout root holds
 * an icon, a spacer and two text views. Both inflate overloads inflate the layout and end in bind.
 * bind looks each child up by ID and builds the holder only when every one is found. The final
 * fields are set once, so a binding stays tied to one view tree.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.imkit.R;

public final class RcDuduItemNoticeMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  public RcDuduItemNoticeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull View space,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.space = space;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcDuduItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDuduItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root's layout params. Attaching waits for the
    // next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.rc_dudu_item_notice_message, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcDuduItemNoticeMessageBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's field name recorded.
    String missingName;
    missingId: {
      missingName = "ivIcon";
      AppCompatImageView ivIcon = rootView.findViewById(ai.obneren.yogo.R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      // If the icon is found but the spacer is absent, the block is left here with missingName set
      // to "space".
      missingName = "space";
      View space = rootView.findViewById(ai.obneren.yogo.R.id.space);
      if (space == null) {
        break missingId;
      }

      missingName = "tvContent";
      AppCompatTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingName = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new RcDuduItemNoticeMessageBinding((ConstraintLayout) rootView, ivIcon, space,
          tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
