/*
 * Binds the activity_rename layout, a LinearLayout root holding one required
 * YogoClearableEditText. Both inflate overloads end in bind, which finds that view by ID and
 * builds the binding, or throws a NullPointerException that names it.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.YogoClearableEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityRenameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YogoClearableEditText etGroupName;

  public ActivityRenameBinding(@NonNull LinearLayout rootView,
      @NonNull YogoClearableEditText etGroupName) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, so callers get that type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rename, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenameBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingName;
    missingId: {
      // The resource ID is et_group_name while missingName holds the field name, so an error
      // message reads "etGroupName" rather than the XML ID.
      id = R.id.et_group_name;
      missingName = "etGroupName";
      YogoClearableEditText etGroupName = rootView.findViewById(id);
      if (etGroupName == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or this cast throws ClassCastException.
      return new ActivityRenameBinding((LinearLayout) rootView, etGroupName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
