/*
 * Binds a layout whose root is itself an AppCompatTextView, exposing it as rootView and also
 * looking up wakeup_hint_text. bind has just one lookup, so it throws directly instead of using a
 * labeled block.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemWakeupHintBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView wakeupHintText;

  public ItemWakeupHintBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView wakeupHintText) {
    this.rootView = rootView;
    this.wakeupHintText = wakeupHintText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWakeupHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWakeupHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wakeup_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWakeupHintBinding bind(@NonNull View rootView) {
    // View.findViewById also tests the view it is called on, so when the root text view carries
    // this id, wakeupHintText and rootView are the same object.
    AppCompatTextView wakeupHintText = rootView.findViewById(R.id.wakeup_hint_text);
    if (wakeupHintText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("wakeupHintText"));
    }

    // The cast requires the layout root to be an AppCompatTextView.
    return new ItemWakeupHintBinding((AppCompatTextView) rootView, wakeupHintText);
  }
}
