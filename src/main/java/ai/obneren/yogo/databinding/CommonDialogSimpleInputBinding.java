/*
 * Binds the common_dialog_simple_input layout, a LinearLayout root with one EditText and two
 * TextViews, into final fields. Both inflate overloads end in bind, which looks up the three
 * children by id and throws a NullPointerException naming the first missing one.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CommonDialogSimpleInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Must be an EditText; a view of another type under common_et_dialog_input makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText commonEtDialogInput;

  @NonNull
  public final TextView commonTvDialogCancel;

  @NonNull
  public final TextView commonTvDialogConfirm;

  public CommonDialogSimpleInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commonEtDialogInput, @NonNull TextView commonTvDialogCancel,
      @NonNull TextView commonTvDialogConfirm) {
    this.rootView = rootView;
    this.commonEtDialogInput = commonEtDialogInput;
    this.commonTvDialogCancel = commonTvDialogCancel;
    this.commonTvDialogConfirm = commonTvDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because the inflater is told not to attach. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_simple_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogSimpleInputBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The order of lookups decides what is reported. If the input field exists but both text views
    // are missing, the message names commonTvDialogCancel only.
    missingId: {
      missingId = "commonEtDialogInput";
      EditText commonEtDialogInput = rootView.findViewById(R.id.common_et_dialog_input);
      if (commonEtDialogInput == null) {
        break missingId;
      }

      missingId = "commonTvDialogCancel";
      TextView commonTvDialogCancel = rootView.findViewById(R.id.common_tv_dialog_cancel);
      if (commonTvDialogCancel == null) {
        break missingId;
      }

      missingId = "commonTvDialogConfirm";
      TextView commonTvDialogConfirm = rootView.findViewById(R.id.common_tv_dialog_confirm);
      if (commonTvDialogConfirm == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else the cast throws ClassCastException.
      return new CommonDialogSimpleInputBinding((LinearLayout) rootView, commonEtDialogInput,
          commonTvDialogCancel, commonTvDialogConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
