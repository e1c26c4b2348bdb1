/*
 * Binds the fragment_avatar_preview layout's avatar image, an inner ConstraintLayout and an action
 * bar to typed final fields. The inflate overloads build the tree and hand the root to bind, which
 * looks up the three IDs in order and throws, naming the first missing one.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import ai.obneren.yogo.view.YogoActionBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the root and three children, each set once in the constructor.
 */
public final class FragmentAvatarPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * A second ConstraintLayout, found by ID inside the tree and separate from rootView.
   */
  @NonNull
  public final ConstraintLayout viewLayout;

  @NonNull
  public final YogoActionBar yabActionBar;

  public FragmentAvatarPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ConstraintLayout viewLayout,
      @NonNull YogoActionBar yabActionBar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.viewLayout = viewLayout;
    this.yabActionBar = yabActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here so that bind gets the layout root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_avatar_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarPreviewBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "ivAvatar";
      SimpleDraweeView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "viewLayout";
      ConstraintLayout viewLayout = rootView.findViewById(R.id.view_layout);
      if (viewLayout == null) {
        break missingId;
      }

      missingId = "yabActionBar";
      YogoActionBar yabActionBar = rootView.findViewById(R.id.yab_action_bar);
      if (yabActionBar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAvatarPreviewBinding((ConstraintLayout) rootView, ivAvatar, viewLayout,
          yabActionBar);
    }
    // Only reached through a break, so missingId names the view not found, for example viewLayout
    // when view_layout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
