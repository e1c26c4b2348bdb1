/*
 * Binds the item_home_chat_room_list layout, giving typed access to an image with its background
 * view, a ViewFlipper, title and user-count text, and a RecyclerView of user headers. inflate
 * produces the view tree and calls bind, which finds the six children by ID in declaration order;
 * any absent child aborts with a NullPointerException, so bind either yields a binding with every
 * field set or none at all.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeChatRoomListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ihcrlImage;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ihcrlImageBg;

  @NonNull
  public final ViewFlipper ihcrlMessageList;

  @NonNull
  public final TextView ihcrlTitle;

  @NonNull
  public final TextView ihcrlUserCount;

  @NonNull
  public final RecyclerView ihcrlUserHeaderList;

  public ItemHomeChatRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ihcrlImage, @NonNull View ihcrlImageBg,
      @NonNull ViewFlipper ihcrlMessageList, @NonNull TextView ihcrlTitle,
      @NonNull TextView ihcrlUserCount, @NonNull RecyclerView ihcrlUserHeaderList) {
    this.rootView = rootView;
    this.ihcrlImage = ihcrlImage;
    this.ihcrlImageBg = ihcrlImageBg;
    this.ihcrlMessageList = ihcrlMessageList;
    this.ihcrlTitle = ihcrlTitle;
    this.ihcrlUserCount = ihcrlUserCount;
    this.ihcrlUserHeaderList = ihcrlUserHeaderList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving an unattached root whose layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root; the manual addView afterwards does
    // the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_chat_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChatRoomListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      missingId = "ihcrlImage";
      ImageView ihcrlImage = (ImageView) rootView.findViewById(R.id.ihcrl_image);
      if (ihcrlImage == null) {
        break missingId;
      }

      missingId = "ihcrlImageBg";
      // No cast is needed because the field type is View, so this lookup can only fail by
      // returning null.
      View ihcrlImageBg = rootView.findViewById(R.id.ihcrl_image_bg);
      if (ihcrlImageBg == null) {
        break missingId;
      }

      missingId = "ihcrlMessageList";
      ViewFlipper ihcrlMessageList = (ViewFlipper) rootView.findViewById(R.id.ihcrl_message_list);
      if (ihcrlMessageList == null) {
        break missingId;
      }

      missingId = "ihcrlTitle";
      TextView ihcrlTitle = (TextView) rootView.findViewById(R.id.ihcrl_title);
      if (ihcrlTitle == null) {
        break missingId;
      }

      missingId = "ihcrlUserCount";
      TextView ihcrlUserCount = (TextView) rootView.findViewById(R.id.ihcrl_user_count);
      if (ihcrlUserCount == null) {
        break missingId;
      }

      missingId = "ihcrlUserHeaderList";
      RecyclerView ihcrlUserHeaderList = (RecyclerView) rootView.findViewById(R.id.ihcrl_user_header_list);
      if (ihcrlUserHeaderList == null) {
        break missingId;
      }

      // Only reached after all six lookups returned views; the root cast throws ClassCastException
      // if the passed view is not a ConstraintLayout.
      return new ItemHomeChatRoomListBinding((ConstraintLayout) rootView, ihcrlImage, ihcrlImageBg,
          ihcrlMessageList, ihcrlTitle, ihcrlUserCount, ihcrlUserHeaderList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
