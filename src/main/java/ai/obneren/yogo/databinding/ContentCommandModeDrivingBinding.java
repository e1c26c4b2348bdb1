/*
 * Holds the content_command_mode_driving layout's root and the command response RecyclerView
 * inside it. Inflation and binding run in one pass: inflate builds the view tree detached, adds it
 * to the parent only on request, then bind finds commandResponseList or throws.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContentCommandModeDrivingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commandResponseList;

  public ContentCommandModeDrivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commandResponseList) {
    this.rootView = rootView;
    this.commandResponseList = commandResponseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCommandModeDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCommandModeDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException; the overload without a parent avoids this by passing false.
    View root = inflater.inflate(R.layout.content_command_mode_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCommandModeDrivingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.commandResponseList;
      missingId = "commandResponseList";
      // The assignment casts the found view to RecyclerView, so a view with this ID of another
      // type throws ClassCastException rather than breaking to the missing-ID message.
      RecyclerView commandResponseList = rootView.findViewById(id);
      if (commandResponseList == null) {
        break missingId;
      }

      return new ContentCommandModeDrivingBinding((ConstraintLayout) rootView, commandResponseList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
