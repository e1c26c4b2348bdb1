/*
 * Holds the views of the content_wait_wakeup_mode_driving layout: a ConstraintLayout root, the
 * displayText text view and the hintList RecyclerView. inflate turns the resource into a view tree
 * and passes its root to bind. bind looks up both children and returns the holder, or throws a
 * NullPointerException naming the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContentWaitWakeupModeDrivingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView displayText;

  @NonNull
  public final RecyclerView hintList;

  public ContentWaitWakeupModeDrivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView displayText, @NonNull RecyclerView hintList) {
    this.rootView = rootView;
    this.displayText = displayText;
    this.hintList = hintList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWaitWakeupModeDrivingBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    missingId: {
      AppCompatTextView displayText = rootView.findViewById(R.id.displayText);
      if (displayText == null) {
        missingId = "displayText";
        break missingId;
      }

      // Lookups run in field order, so when both views are absent the exception names displayText,
      // not hintList.
      RecyclerView hintList = rootView.findViewById(R.id.hintList);
      if (hintList == null) {
        missingId = "hintList";
        break missingId;
      }

      return new ContentWaitWakeupModeDrivingBinding((ConstraintLayout) rootView, displayText,
          hintList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ContentWaitWakeupModeDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout parameters from the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWaitWakeupModeDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_wait_wakeup_mode_driving, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly. The
    // one-argument inflate passes false, so it needs no parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
