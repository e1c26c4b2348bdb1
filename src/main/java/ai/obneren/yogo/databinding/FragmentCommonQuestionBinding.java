/*
 * Gives typed access to five children of the fragment_common_question layout, whose root is a
 * NestedScrollView. Either inflate overload inflates the layout unattached, adds it to the parent
 * only on request, then delegates to bind. bind resolves the children by id in a fixed order and
 * builds the holder. The first child it cannot find ends the search with a NullPointerException
 * naming that field.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCommonQuestionBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView fcqSearchTips01;

  /**
   * Stored as a plain View, so only View methods such as visibility changes work on it without a
   * cast.
   */
  @NonNull
  public final View fcqSearchTipsLayout;

  /**
   * Also a plain View, so nothing beyond View behaviour is available through this field.
   */
  @NonNull
  public final View fcqSearchTipsLine;

  @NonNull
  public final TextView fcqSearchTipsTitle;

  @NonNull
  public final TextView fcqSearchTipsTitle01;

  public FragmentCommonQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView fcqSearchTips01, @NonNull View fcqSearchTipsLayout,
      @NonNull View fcqSearchTipsLine, @NonNull TextView fcqSearchTipsTitle,
      @NonNull TextView fcqSearchTipsTitle01) {
    this.rootView = rootView;
    this.fcqSearchTips01 = fcqSearchTips01;
    this.fcqSearchTipsLayout = fcqSearchTipsLayout;
    this.fcqSearchTipsLine = fcqSearchTipsLine;
    this.fcqSearchTipsTitle = fcqSearchTipsTitle;
    this.fcqSearchTipsTitle01 = fcqSearchTipsTitle01;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is deferred to addView. The cast in
    // bind depends on receiving that root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonQuestionBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      // If fcq_search_tips_01 and fcq_search_tips_title_01 are both missing, only
      // "fcqSearchTips01" is reported, because the search stops at the first failure.
      id = R.id.fcq_search_tips_01;
      TextView fcqSearchTips01 = rootView.findViewById(id);
      if (fcqSearchTips01 == null) {
        missingName = "fcqSearchTips01";
        break missingId;
      }

      // findViewById returns only a View here, so the element in the layout may be of any View
      // class without failing the binding.
      id = R.id.fcq_search_tips_layout;
      View fcqSearchTipsLayout = rootView.findViewById(id);
      if (fcqSearchTipsLayout == null) {
        missingName = "fcqSearchTipsLayout";
        break missingId;
      }

      id = R.id.fcq_search_tips_line;
      View fcqSearchTipsLine = rootView.findViewById(id);
      if (fcqSearchTipsLine == null) {
        missingName = "fcqSearchTipsLine";
        break missingId;
      }

      id = R.id.fcq_search_tips_title;
      TextView fcqSearchTipsTitle = rootView.findViewById(id);
      if (fcqSearchTipsTitle == null) {
        missingName = "fcqSearchTipsTitle";
        break missingId;
      }

      id = R.id.fcq_search_tips_title_01;
      TextView fcqSearchTipsTitle01 = rootView.findViewById(id);
      if (fcqSearchTipsTitle01 == null) {
        missingName = "fcqSearchTipsTitle01";
        break missingId;
      }

      // The root must be the NestedScrollView itself, otherwise the cast throws
      // ClassCastException.
      return new FragmentCommonQuestionBinding((NestedScrollView) rootView, fcqSearchTips01,
          fcqSearchTipsLayout, fcqSearchTipsLine, fcqSearchTipsTitle, fcqSearchTipsTitle01);
    }
    // Reached only after a break, which always sets missingName to a field name first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
