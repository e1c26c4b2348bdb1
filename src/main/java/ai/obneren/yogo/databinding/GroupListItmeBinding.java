/*
 * Binds the group_list_itme layout: a LinearLayout root holding a TextView and an ImageView. Both
 * inflate overloads funnel into bind, which resolves the two children by id and stores them with
 * the root in one object whose fields cannot be reassigned.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GroupListItmeBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final TextView groupName;
  
  @NonNull
  public final ImageView liveRoomAnchorAvatar;
  
  public GroupListItmeBinding(@NonNull LinearLayout rootView, @NonNull TextView groupName,
      @NonNull ImageView liveRoomAnchorAvatar) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.liveRoomAnchorAvatar = liveRoomAnchorAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListItmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.group_list_itme, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListItmeBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // The error names the field, not the resource id. A missing live_room_anchor_avatar is
    // reported as liveRoomAnchorAvatar, while groupName happens to match its id.
    missingId: {
      missingId = "groupName";
      TextView groupName = rootView.findViewById(R.id.groupName);
      if (groupName == null) {
        break missingId;
      }

      missingId = "liveRoomAnchorAvatar";
      ImageView liveRoomAnchorAvatar = rootView.findViewById(R.id.live_room_anchor_avatar);
      if (liveRoomAnchorAvatar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws after both lookups succeed.
      return new GroupListItmeBinding((LinearLayout) rootView, groupName, liveRoomAnchorAvatar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
