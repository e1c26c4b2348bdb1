/*
 * Gives typed access to the widget_bottom_bar_tab layout: a ConstraintLayout root with an icon, a
 * name label and an unread marker. Both inflate overloads inflate the layout and pass the root to
 * bind, which resolves the three children by ID in that order and throws naming the first one
 * absent.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WidgetBottomBarTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final AppCompatTextView tabName;

  /**
   * Typed as a plain View, so any view type under that ID passes the lookup and only the View API
   * is available on it.
   */
  @NonNull
  public final View unreadHint;

  public WidgetBottomBarTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tabIcon, @NonNull AppCompatTextView tabName,
      @NonNull View unreadHint) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabName = tabName;
    this.unreadHint = unreadHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomBarTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBottomBarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below so that
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.widget_bottom_bar_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBottomBarTabBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Every failed lookup sets missingName and jumps past the return to the one throw at the end.
    missingId: {
      // The resource ID is snake case (tab_icon) while the field and the error text use camel case
      // (tabIcon), so the message names the field, not the XML ID.
      id = R.id.tab_icon;
      AppCompatImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        missingName = "tabIcon";
        break missingId;
      }

      id = R.id.tab_name;
      AppCompatTextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        missingName = "tabName";
        break missingId;
      }

      id = R.id.unread_hint;
      View unreadHint = rootView.findViewById(id);
      if (unreadHint == null) {
        missingName = "unreadHint";
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new WidgetBottomBarTabBinding((ConstraintLayout) rootView, tabIcon, tabName,
          unreadHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
