/*
 * Holds typed references to the four child views of the item_session_recycler_view_item_new_drive
 * layout under a ConstraintLayout root. They are two AppCompat text views, a Fresco
 * SimpleDraweeView and a nested ConstraintLayout. Its ids and field names match those of
 * ItemSessionRecyclerViewItemBinding except that there is no separator. inflate builds the layout
 * and passes its root to bind, which throws on the first child it cannot find.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ai.obneren.yogo.R;

public final class ItemSessionRecyclerViewItemNewDriveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView indexNumber;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final ConstraintLayout userCard;

  @NonNull
  public final AppCompatTextView userDisplayName;

  public ItemSessionRecyclerViewItemNewDriveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView indexNumber, @NonNull SimpleDraweeView userAvatar,
      @NonNull ConstraintLayout userCard, @NonNull AppCompatTextView userDisplayName) {
    this.rootView = rootView;
    this.indexNumber = indexNumber;
    this.userAvatar = userAvatar;
    this.userCard = userCard;
    this.userDisplayName = userDisplayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionRecyclerViewItemNewDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionRecyclerViewItemNewDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind. When attachToParent is
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_session_recycler_view_item_new_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionRecyclerViewItemNewDriveBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by that name.
    int id;
    String missingId;
    missingId: {
      // Ids are checked in field order, so if index_number and user_card were both absent the
      // exception would name indexNumber.
      id = R.id.index_number;
      missingId = "indexNumber";
      AppCompatTextView indexNumber = rootView.findViewById(id);
      if (indexNumber == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      missingId = "userAvatar";
      SimpleDraweeView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_card;
      missingId = "userCard";
      ConstraintLayout userCard = rootView.findViewById(id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.user_display_name;
      missingId = "userDisplayName";
      AppCompatTextView userDisplayName = rootView.findViewById(id);
      if (userDisplayName == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemSessionRecyclerViewItemNewDriveBinding((ConstraintLayout) rootView, indexNumber,
          userAvatar, userCard, userDisplayName);
    }
    // Reached only by a break, with missingId holding the last field tried, for example
    // userDisplayName when user_display_name is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
