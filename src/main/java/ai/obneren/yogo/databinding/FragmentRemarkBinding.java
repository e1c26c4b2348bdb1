/*
 * Wraps the fragment_remark layout, whose one looked-up child is a YogoClearableEditText. inflate
 * builds the tree and hands the root to bind, which finds that child by ID and pairs it with the
 * root cast to ConstraintLayout.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoClearableEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentRemarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YogoClearableEditText etRemark;

  public FragmentRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull YogoClearableEditText etRemark) {
    this.rootView = rootView;
    this.etRemark = etRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from the parent without attaching
    // it. The attachToParent check then decides attachment, and a true value needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingField;
    // With a single lookup, the only failure this block reports is etRemark. A root that is not a
    // ConstraintLayout fails at the cast with ClassCastException instead.
    missingId: {
      id = R.id.et_remark;
      missingField = "etRemark";
      YogoClearableEditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      return new FragmentRemarkBinding((ConstraintLayout) rootView, etRemark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
