/*
 * Binds the content_chat_room_notice_mode_driving layout, exposing its root and the command text
 * view inside it as final fields. Both inflate paths funnel into bind, so any holder returned has
 * found commandText beneath the root.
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

public final class ContentChatRoomNoticeModeDrivingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commandText;

  public ContentChatRoomNoticeModeDrivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commandText) {
    this.rootView = rootView;
    this.commandText = commandText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatRoomNoticeModeDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatRoomNoticeModeDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on attach being false; adding the
    // view afterwards still honours attachToParent, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_chat_room_notice_mode_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatRoomNoticeModeDrivingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With a single lookup, reaching the throw below means commandText was not found under the
    // root, and the message names it.
    missingId: {
      id = R.id.commandText;
      missingId = "commandText";
      AppCompatTextView commandText = rootView.findViewById(id);
      if (commandText == null) {
        break missingId;
      }

      // ClassCastException results here if the root handed to bind is some other view type.
      return new ContentChatRoomNoticeModeDrivingBinding((ConstraintLayout) rootView, commandText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
