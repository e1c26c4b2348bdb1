/*
 * Holds typed references to the five child views of the item_session_recycler_view_item layout
 * under a ConstraintLayout root. They are two AppCompat text views, a plain View, a Fresco
 * SimpleDraweeView and a nested ConstraintLayout. inflate creates the layout and passes its root
 * to bind, and bind can also be used on a root already inflated elsewhere. bind looks the children
 * up in a fixed order and throws on the first missing one, so no field of a built object is null.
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

public final class ItemSessionRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView indexNumber;

  /**
   * Typed as plain View, so any view class under the separator id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final ConstraintLayout userCard;

  @NonNull
  public final AppCompatTextView userDisplayName;

  public ItemSessionRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView indexNumber, @NonNull View separator,
      @NonNull SimpleDraweeView userAvatar, @NonNull ConstraintLayout userCard,
      @NonNull AppCompatTextView userDisplayName) {
    this.rootView = rootView;
    this.indexNumber = indexNumber;
    this.separator = separator;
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
  public static ItemSessionRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. With attachToParent true, it is added
    // to by hand and must be non-null.
    View root = inflater.inflate(R.layout.item_session_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.index_number;
      missingId = "indexNumber";
      AppCompatTextView indexNumber = rootView.findViewById(id);
      if (indexNumber == null) {
        break missingId;
      }

      id = R.id.separator;
      missingId = "separator";
      // The target type is View, so this lookup can fail only by the id being absent, never by a
      // class mismatch.
      View separator = rootView.findViewById(id);
      if (separator == null) {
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

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ItemSessionRecyclerViewItemBinding((ConstraintLayout) rootView, indexNumber,
          separator, userAvatar, userCard, userDisplayName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
