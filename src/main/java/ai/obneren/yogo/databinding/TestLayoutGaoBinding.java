/*
 * Binds the test_layout_gao layout: a LinearLayout root with a Button and two TextViews. The
 * layout is reached through inflate, which loads it, or through bind on an existing root, and bind
 * reports the first missing id by name.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ai.obneren.yogo.R;

public final class TestLayoutGaoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvTwo;

  public TestLayoutGaoBinding(@NonNull LinearLayout rootView, @NonNull Button btnChange,
      @NonNull TextView tvFirst, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.tvFirst = tvFirst;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutGaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutGaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching separately returns the layout's own root rather than
    // parent, so bind receives the LinearLayout it casts.
    View root = inflater.inflate(R.layout.test_layout_gao, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLayoutGaoBinding bind(@NonNull View rootView) {
    // Each lookup first records its binding name, so the exception names the missing view.
    String missingName;
    missingId: {
      missingName = "btnChange";
      Button btnChange = rootView.findViewById(R.id.btn_change);
      if (btnChange == null) {
        break missingId;
      }

      missingName = "tvFirst";
      TextView tvFirst = rootView.findViewById(R.id.tv_first);
      if (tvFirst == null) {
        break missingId;
      }

      missingName = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      return new TestLayoutGaoBinding((LinearLayout) rootView, btnChange, tvFirst, tvTwo);
    }
    // For example, if only tv_two is absent, btnChange and tvFirst are found, missingName ends as
    // "tvTwo", and the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
