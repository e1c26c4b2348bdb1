/*
 * Binds the fragment_chat_room_detial layout to a holder of its ConstraintLayout root, four
 * ImageViews, one TextView and a FrameLayout. Either inflate overload inflates the layout without
 * attaching it, adds it to the parent only on request, then calls bind. bind resolves the six
 * children by id in declaration order and builds the holder, or throws NullPointerException naming
 * the first child it could not find.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentChatRoomDetialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fcrdClose;

  @NonNull
  public final ImageView fcrdDrive;

  /**
   * Typed as FrameLayout, which suggests something else is placed inside it at run time. The
   * binding itself only stores the reference.
   */
  @NonNull
  public final FrameLayout fcrdMessageListContainer;

  @NonNull
  public final ImageView fcrdShare;

  @NonNull
  public final TextView fcrdTitle;

  @NonNull
  public final ImageView fcrdTopImage;

  /**
   * The constructor has no checks and assumes the caller already resolved each view. Calling it
   * directly with views from another tree would produce a holder whose fields do not share one
   * root.
   */
  public FragmentChatRoomDetialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fcrdClose, @NonNull ImageView fcrdDrive,
      @NonNull FrameLayout fcrdMessageListContainer, @NonNull ImageView fcrdShare,
      @NonNull TextView fcrdTitle, @NonNull ImageView fcrdTopImage) {
    this.rootView = rootView;
    this.fcrdClose = fcrdClose;
    this.fcrdDrive = fcrdDrive;
    this.fcrdMessageListContainer = fcrdMessageListContainer;
    this.fcrdShare = fcrdShare;
    this.fcrdTitle = fcrdTitle;
    this.fcrdTopImage = fcrdTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's root. The
    // attachToParent flag is applied afterwards with addView, and it throws NullPointerException
    // when parent is null.
    View root = inflater.inflate(R.layout.fragment_chat_room_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomDetialBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each failed lookup records the field name and breaks out of this block to the throw. Success
    // returns from inside it.
    missingId: {
      // Order matters only for error reporting. If fcrd_close and fcrd_title are both missing, the
      // message names fcrdClose.
      id = R.id.fcrd_close;
      ImageView fcrdClose = rootView.findViewById(id);
      if (fcrdClose == null) {
        missingName = "fcrdClose";
        break missingId;
      }

      id = R.id.fcrd_drive;
      ImageView fcrdDrive = rootView.findViewById(id);
      if (fcrdDrive == null) {
        missingName = "fcrdDrive";
        break missingId;
      }

      id = R.id.fcrd_message_list_container;
      FrameLayout fcrdMessageListContainer = rootView.findViewById(id);
      if (fcrdMessageListContainer == null) {
        missingName = "fcrdMessageListContainer";
        break missingId;
      }

      id = R.id.fcrd_share;
      ImageView fcrdShare = rootView.findViewById(id);
      if (fcrdShare == null) {
        missingName = "fcrdShare";
        break missingId;
      }

      id = R.id.fcrd_title;
      TextView fcrdTitle = rootView.findViewById(id);
      if (fcrdTitle == null) {
        missingName = "fcrdTitle";
        break missingId;
      }

      id = R.id.fcrd_top_image;
      ImageView fcrdTopImage = rootView.findViewById(id);
      if (fcrdTopImage == null) {
        missingName = "fcrdTopImage";
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentChatRoomDetialBinding((ConstraintLayout) rootView, fcrdClose, fcrdDrive,
          fcrdMessageListContainer, fcrdShare, fcrdTitle, fcrdTopImage);
    }
    // This is reached only through a break, so missingName always holds the name of a field such
    // as "fcrdShare".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
