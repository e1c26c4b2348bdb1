/*
 * Binds the view_system_notice_message layout, whose root is an AppCompatTextView, and finds one
 * more text view inside it by ID. The inflate overloads inflate the layout unattached, add it to
 * the parent only on request, and pass the root to bind. bind throws a NullPointerException naming
 * systemNoticeMessageView if that ID is not found.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewSystemNoticeMessageBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView systemNoticeMessageView;

  public ViewSystemNoticeMessageBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView systemNoticeMessageView) {
    this.rootView = rootView;
    this.systemNoticeMessageView = systemNoticeMessageView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSystemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSystemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_system_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSystemNoticeMessageBinding bind(@NonNull View rootView) {
    // findViewById also checks the view it is called on, so this returns the root itself when the
    // root carries this ID.
    AppCompatTextView systemNoticeMessageView = rootView.findViewById(R.id.system_notice_message_view);
    if (systemNoticeMessageView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("systemNoticeMessageView"));
    }

    // The cast requires the layout root to be an AppCompatTextView.
    return new ViewSystemNoticeMessageBinding((AppCompatTextView) rootView,
        systemNoticeMessageView);
  }
}
