/*
 * Binds the item_device_ability layout: bind resolves two text views and a LinearLayout from the
 * root and stores them with that root in final fields. Both inflate overloads end in bind, so they
 * share its checks.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDeviceAbilityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tipContent;

  @NonNull
  public final LinearLayout tipImageContainer;

  @NonNull
  public final AppCompatTextView tipTitle;

  public ItemDeviceAbilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tipContent, @NonNull LinearLayout tipImageContainer,
      @NonNull AppCompatTextView tipTitle) {
    this.rootView = rootView;
    this.tipContent = tipContent;
    this.tipImageContainer = tipImageContainer;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is always passed false, adding to parent happens only through the
    // explicit addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_device_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAbilityBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      AppCompatTextView tipContent = rootView.findViewById(R.id.tip_content);
      if (tipContent == null) {
        id = "tipContent";
        break missingId;
      }
      // tipImageContainer is typed LinearLayout, so the layout must declare this id on a
      // LinearLayout or a subclass; any other type fails with ClassCastException at this
      // assignment.
      LinearLayout tipImageContainer = rootView.findViewById(R.id.tip_image_container);
      if (tipImageContainer == null) {
        id = "tipImageContainer";
        break missingId;
      }
      AppCompatTextView tipTitle = rootView.findViewById(R.id.tip_title);
      if (tipTitle == null) {
        id = "tipTitle";
        break missingId;
      }
      return new ItemDeviceAbilityBinding((ConstraintLayout) rootView, tipContent, tipImageContainer,
          tipTitle);
    }
    // If, say, tip_title is the only id missing, both earlier lookups succeed and the message ends
    // with tipTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
