/*
 * Exposes the content_new_message layout's hint text view and the frame holding the unread session
 * pager as final fields on one holder. Inflation runs detached, optionally attaches to the parent,
 * then bind looks both children up in order and throws naming whichever is missing first.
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

public final class ContentNewMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final FrameLayout unreadSessionViewPagerContainer;

  public ContentNewMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hintTextView,
      @NonNull FrameLayout unreadSessionViewPagerContainer) {
    this.rootView = rootView;
    this.hintTextView = hintTextView;
    this.unreadSessionViewPagerContainer = unreadSessionViewPagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; attachToParent
    // controls only the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewMessageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is reassigned before each lookup so the throw reports the child that failed; e.g.
    // if unreadSessionViewPagerContainer is absent, the message is the fixed prefix followed by
    // that name.
    missingId: {
      id = R.id.hintTextView;
      missingId = "hintTextView";
      AppCompatTextView hintTextView = rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.unreadSessionViewPagerContainer;
      missingId = "unreadSessionViewPagerContainer";
      FrameLayout unreadSessionViewPagerContainer = rootView.findViewById(id);
      if (unreadSessionViewPagerContainer == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new ContentNewMessageBinding((ConstraintLayout) rootView, hintTextView,
          unreadSessionViewPagerContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
