/*
 * Gives typed access to the yogo_web_view_title_bar layout: a WebViewTitleBarUIComponent root with
 * a back icon, a right-hand text and a title text. Both inflate overloads inflate the layout and
 * hand its root to bind, which looks the three children up by ID in that order and throws naming
 * the first one absent before building the binding.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.webview.ui.WebViewTitleBarUIComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class YogoWebViewTitleBarBinding implements ViewBinding {
  /**
   * The root is the title bar component itself, so getRoot returns that component typed as such
   * rather than as a generic layout.
   */
  @NonNull
  public final WebViewTitleBarUIComponent rootView;

  @NonNull
  public final ImageView iconBackWebViewTitleBar;

  /**
   * Plain TextView references; any TextView subclass placed under these IDs satisfies the lookup.
   */
  @NonNull
  public final TextView rightTextWebViewTitleBar;

  @NonNull
  public final TextView titleWebViewTitleBar;

  public YogoWebViewTitleBarBinding(@NonNull WebViewTitleBarUIComponent rootView,
      @NonNull ImageView iconBackWebViewTitleBar, @NonNull TextView rightTextWebViewTitleBar,
      @NonNull TextView titleWebViewTitleBar) {
    this.rootView = rootView;
    this.iconBackWebViewTitleBar = iconBackWebViewTitleBar;
    this.rightTextWebViewTitleBar = rightTextWebViewTitleBar;
    this.titleWebViewTitleBar = titleWebViewTitleBar;
  }

  @Override
  @NonNull
  public WebViewTitleBarUIComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static YogoWebViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogoWebViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params; the view is attached below
    // if asked, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.yogo_web_view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogoWebViewTitleBarBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Every failed lookup stores the field name and breaks to the single throw; falling through to
    // the return means all three views were found.
    missingId: {
      // The resource ID is snake case while missingName is the camel-case field name, so an error
      // for icon_back_web_view_title_bar reads iconBackWebViewTitleBar.
      id = R.id.icon_back_web_view_title_bar;
      ImageView iconBackWebViewTitleBar = rootView.findViewById(id);
      if (iconBackWebViewTitleBar == null) {
        missingName = "iconBackWebViewTitleBar";
        break missingId;
      }

      id = R.id.right_text_web_view_title_bar;
      TextView rightTextWebViewTitleBar = rootView.findViewById(id);
      if (rightTextWebViewTitleBar == null) {
        missingName = "rightTextWebViewTitleBar";
        break missingId;
      }

      id = R.id.title_web_view_title_bar;
      TextView titleWebViewTitleBar = rootView.findViewById(id);
      // If the back icon is present and both text views are missing, rightTextWebViewTitleBar is
      // reported, because it is checked before the title.
      if (titleWebViewTitleBar == null) {
        missingName = "titleWebViewTitleBar";
        break missingId;
      }

      // The cast requires the layout root to be a WebViewTitleBarUIComponent; any other type
      // throws ClassCastException.
      return new YogoWebViewTitleBarBinding((WebViewTitleBarUIComponent) rootView,
          iconBackWebViewTitleBar, rightTextWebViewTitleBar, titleWebViewTitleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
