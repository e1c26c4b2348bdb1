/*
 * Gives typed access to a confirmation popup layout: a ConstraintLayout root holding a title text
 * and two text views named cancel and sure. Inflating goes through the inflate overloads into
 * bind. bind resolves the three children in a fixed order and throws on the first one that is
 * absent; callers then use the fields and getRoot.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import butterknife.R;

public final class ReconfirmPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView sure;

  @NonNull
  public final AppCompatTextView title;

  public ReconfirmPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView sure,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReconfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReconfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, because attaching, if asked for,
    // happens just below.
    View root = inflater.inflate(R.layout.reconfirm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReconfirmPopupBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's field name recorded.
    String missingName;
    missingId: {
      // The order of these name assignments decides which field the error names when several views
      // are missing: with all three absent, the message reports "cancel".
      missingName = "cancel";
      AppCompatTextView cancel = rootView.findViewById(ai.obneren.yogo.R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingName = "sure";
      AppCompatTextView sure = rootView.findViewById(ai.obneren.yogo.R.id.sure);
      if (sure == null) {
        break missingId;
      }

      missingName = "title";
      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException instead of
      // the missing-view error.
      return new ReconfirmPopupBinding((ConstraintLayout) rootView, cancel, sure, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
