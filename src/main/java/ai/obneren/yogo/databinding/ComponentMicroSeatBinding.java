/*
 * Binds the component_micro_seat layout, with a MicroSeatComponent root, to six child views: three
 * text views, a SimpleDraweeView avatar, its image view cover and a LinearLayout under
 * microSeatListView. Unlike ComponentMicSeatNewBinding, no seat view is bound individually; only
 * that LinearLayout is exposed. inflate produces the tree and passes the root to bind. bind checks
 * each child in order and throws a NullPointerException naming the first one absent.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.liveroom.view.MicroSeatComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ComponentMicroSeatBinding implements ViewBinding {
  @NonNull
  public final MicroSeatComponent rootView;

  @NonNull
  public final AppCompatTextView liveAnchorNickName;

  @NonNull
  public final AppCompatTextView liveAnchorOnline;

  @NonNull
  public final AppCompatTextView liveAnchorRestText;

  @NonNull
  public final SimpleDraweeView liveRoomAnchorAvatar;

  @NonNull
  public final AppCompatImageView liveRoomAnchorAvatarCover;

  /**
   * Typed only as LinearLayout, so whatever children it holds are not bound here.
   */
  @NonNull
  public final LinearLayout microSeatListView;

  public ComponentMicroSeatBinding(@NonNull MicroSeatComponent rootView,
      @NonNull AppCompatTextView liveAnchorNickName, @NonNull AppCompatTextView liveAnchorOnline,
      @NonNull AppCompatTextView liveAnchorRestText,
      @NonNull SimpleDraweeView liveRoomAnchorAvatar,
      @NonNull AppCompatImageView liveRoomAnchorAvatarCover,
      @NonNull LinearLayout microSeatListView) {
    this.rootView = rootView;
    this.liveAnchorNickName = liveAnchorNickName;
    this.liveAnchorOnline = liveAnchorOnline;
    this.liveAnchorRestText = liveAnchorRestText;
    this.liveRoomAnchorAvatar = liveRoomAnchorAvatar;
    this.liveRoomAnchorAvatarCover = liveRoomAnchorAvatarCover;
    this.microSeatListView = microSeatListView;
  }

  @Override
  @NonNull
  public MicroSeatComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMicroSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMicroSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the layout root, not parent,
    // reaches bind. parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.component_micro_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMicroSeatBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is reassigned before each search. For example, with every anchor view present but
    // microSeatListView missing, the exception message ends in microSeatListView. Reaching the
    // return means all six lookups succeeded.
    missingId: {
      missingId = "liveAnchorNickName";
      AppCompatTextView liveAnchorNickName = rootView.findViewById(R.id.liveAnchorNickName);
      if (liveAnchorNickName == null) {
        break missingId;
      }

      missingId = "liveAnchorOnline";
      AppCompatTextView liveAnchorOnline = rootView.findViewById(R.id.liveAnchorOnline);
      if (liveAnchorOnline == null) {
        break missingId;
      }

      missingId = "liveAnchorRestText";
      AppCompatTextView liveAnchorRestText = rootView.findViewById(R.id.liveAnchorRestText);
      if (liveAnchorRestText == null) {
        break missingId;
      }

      missingId = "liveRoomAnchorAvatar";
      SimpleDraweeView liveRoomAnchorAvatar = rootView.findViewById(R.id.liveRoomAnchorAvatar);
      if (liveRoomAnchorAvatar == null) {
        break missingId;
      }

      missingId = "liveRoomAnchorAvatarCover";
      AppCompatImageView liveRoomAnchorAvatarCover =
          rootView.findViewById(R.id.liveRoomAnchorAvatarCover);
      if (liveRoomAnchorAvatarCover == null) {
        break missingId;
      }

      missingId = "microSeatListView";
      LinearLayout microSeatListView = rootView.findViewById(R.id.microSeatListView);
      if (microSeatListView == null) {
        break missingId;
      }

      // Casts to MicroSeatComponent; a different root type throws ClassCastException.
      return new ComponentMicroSeatBinding((MicroSeatComponent) rootView, liveAnchorNickName,
          liveAnchorOnline, liveAnchorRestText, liveRoomAnchorAvatar, liveRoomAnchorAvatarCover,
          microSeatListView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
