/*
 * Binds the content_view_pager layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up the command text view and the
 * common_view_pager view under that root and wraps them, with the root, in one holder of final
 * fields.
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

public final class ContentViewPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commandText;

  @NonNull
  public final View commonViewPager;

  public ContentViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commandText, @NonNull View commonViewPager) {
    this.rootView = rootView;
    this.commandText = commandText;
    this.commonViewPager = commonViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewPagerBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    missingId: {
      AppCompatTextView commandText = rootView.findViewById(R.id.commandText);
      if (commandText == null) {
        missingId = "commandText";
        break missingId;
      }

      // The pager is held as a plain View, so callers must cast it to its concrete type before
      // using pager-specific methods.
      View commonViewPager = rootView.findViewById(R.id.common_view_pager);
      if (commonViewPager == null) {
        missingId = "commonViewPager";
        break missingId;
      }

      return new ContentViewPagerBinding((ConstraintLayout) rootView, commandText,
          commonViewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ContentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout parameters suited to
    // that parent, while the call still returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.content_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
