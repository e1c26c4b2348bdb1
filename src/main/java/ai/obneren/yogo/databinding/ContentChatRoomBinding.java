/*
 * Gives typed access to the content_chat_room layout's hint text view and session pager container.
 * Both inflate overloads end in bind, which finds the two children under the root in a fixed order
 * and either builds the holder or throws naming the first one absent.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentChatRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final FrameLayout sessionViewPagerContainer;

  public ContentChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hintTextView, @NonNull FrameLayout sessionViewPagerContainer) {
    this.rootView = rootView;
    this.hintTextView = hintTextView;
    this.sessionViewPagerContainer = sessionViewPagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout's own root rather than the
    // parent, which bind needs; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChatRoomBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks to the throw with missingId naming it; e.g. if hintTextView is found
    // but sessionViewPagerContainer is not, the message ends in sessionViewPagerContainer.
    missingId: {
      id = R.id.hintTextView;
      missingId = "hintTextView";
      AppCompatTextView hintTextView = rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.sessionViewPagerContainer;
      missingId = "sessionViewPagerContainer";
      FrameLayout sessionViewPagerContainer = rootView.findViewById(id);
      if (sessionViewPagerContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root given to bind is not a ConstraintLayout.
      return new ContentChatRoomBinding((ConstraintLayout) rootView, hintTextView,
          sessionViewPagerContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
