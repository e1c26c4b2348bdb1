/*
 * Binds a layout of three AppCompatTextView children (content, tip and title) under a
 * ConstraintLayout root. Both inflate overloads lead into bind, which finds the children in that
 * order and builds the binding only when all three are present; otherwise it throws a
 * NullPointerException naming the first one that is absent.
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

public final class ItemVoiceAbilityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tipContent;

  @NonNull
  public final AppCompatTextView tipTip;

  @NonNull
  public final AppCompatTextView tipTitle;

  /**
   * Keeps the root and the three text views exactly as given; getRoot later returns this same
   * root.
   */
  public ItemVoiceAbilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tipContent, @NonNull AppCompatTextView tipTip,
      @NonNull AppCompatTextView tipTitle) {
    this.rootView = rootView;
    this.tipContent = tipContent;
    this.tipTip = tipTip;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the item itself, sized for that
    // parent. When attachToParent is true, the item is then appended as the parent's last child.
    View root = inflater.inflate(R.layout.item_voice_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceAbilityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "tipContent";
      AppCompatTextView tipContent = rootView.findViewById(R.id.tip_content);
      if (tipContent == null) {
        break missingId;
      }

      missingId = "tipTip";
      AppCompatTextView tipTip = rootView.findViewById(R.id.tip_tip);
      if (tipTip == null) {
        break missingId;
      }

      missingId = "tipTitle";
      AppCompatTextView tipTitle = rootView.findViewById(R.id.tip_title);
      if (tipTitle == null) {
        break missingId;
      }

      // For example, a root whose tip_tip view is missing breaks out at the second check, and the
      // message ends with tipTip.
      return new ItemVoiceAbilityBinding((ConstraintLayout) rootView, tipContent, tipTip, tipTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
