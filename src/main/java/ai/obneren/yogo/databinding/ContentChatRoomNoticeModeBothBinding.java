/*
 * Gives typed access to the content_chat_room_notice_mode_both layout and its single command text
 * view. Inflating goes through bind, which looks commandText up under the root and either returns
 * the holder or throws naming the missing ID.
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

public final class ContentChatRoomNoticeModeBothBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commandText;

  public ContentChatRoomNoticeModeBothBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentChatRoomNoticeModeBothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatRoomNoticeModeBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root instead of the parent;
    // attachment, if asked for, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_chat_room_notice_mode_both, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatRoomNoticeModeBothBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Only one view is checked, so a break here always reports commandText.
    missingId: {
      id = R.id.commandText;
      missingId = "commandText";
      AppCompatTextView commandText = rootView.findViewById(id);
      if (commandText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ContentChatRoomNoticeModeBothBinding((ConstraintLayout) rootView, commandText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
