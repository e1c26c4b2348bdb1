/*
 * Binds the item_micro_seat layout: a ConstraintLayout root with a SimpleDraweeView avatar, two
 * image views, two text views and two plain views. Both inflate overloads feed the inflated root
 * into bind. bind resolves the seven children by id in declaration order and builds the binding
 * only if every one is present; otherwise it throws, naming the first one it could not find.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ai.obneren.yogo.R;

public final class ItemMicroSeatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView MicroSeatAvatar;

  @NonNull
  public final AppCompatImageView MicroSeatAvatarBg;

  @NonNull
  public final AppCompatImageView MicroSeatMuteIcon;

  @NonNull
  public final AppCompatTextView MicroSeatNickname;

  /**
   * Holds a different view from MicroSeatAvatarBg above: the names differ only in case, and the
   * two are looked up by the separate ids micro_seat_avatar_bg and MicroSeatAvatarBg, as a plain
   * View and an AppCompatImageView.
   */
  @NonNull
  public final View microSeatAvatarBg;

  @NonNull
  public final AppCompatTextView tvConnectText;

  /**
   * Typed only as View, so callers get no image or text methods from it without a cast.
   */
  @NonNull
  public final View vConnectBg;

  /**
   * Takes the views as given, with no lookup or runtime null check; bind is what guarantees that
   * each view came from the inflated layout.
   */
  public ItemMicroSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView MicroSeatAvatar, @NonNull AppCompatImageView MicroSeatAvatarBg,
      @NonNull AppCompatImageView MicroSeatMuteIcon, @NonNull AppCompatTextView MicroSeatNickname,
      @NonNull View microSeatAvatarBg, @NonNull AppCompatTextView tvConnectText,
      @NonNull View vConnectBg) {
    this.rootView = rootView;
    this.MicroSeatAvatar = MicroSeatAvatar;
    this.MicroSeatAvatarBg = MicroSeatAvatarBg;
    this.MicroSeatMuteIcon = MicroSeatMuteIcon;
    this.MicroSeatNickname = MicroSeatNickname;
    this.microSeatAvatarBg = microSeatAvatarBg;
    this.tvConnectText = tvConnectText;
    this.vConnectBg = vConnectBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because false is passed; with true, LayoutInflater
    // would return the parent rather than the seat item.
    View root = inflater.inflate(R.layout.item_micro_seat, parent, false);
    // Attaching by hand needs a non-null parent, or this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroSeatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String name;
    missingId: {
      id = R.id.MicroSeatAvatar;
      name = "MicroSeatAvatar";
      SimpleDraweeView MicroSeatAvatar = rootView.findViewById(id);
      if (MicroSeatAvatar == null) {
        break missingId;
      }

      id = R.id.MicroSeatAvatarBg;
      name = "MicroSeatAvatarBg";
      AppCompatImageView MicroSeatAvatarBg = rootView.findViewById(id);
      if (MicroSeatAvatarBg == null) {
        break missingId;
      }

      id = R.id.MicroSeatMuteIcon;
      name = "MicroSeatMuteIcon";
      AppCompatImageView MicroSeatMuteIcon = rootView.findViewById(id);
      if (MicroSeatMuteIcon == null) {
        break missingId;
      }

      id = R.id.MicroSeatNickname;
      name = "MicroSeatNickname";
      AppCompatTextView MicroSeatNickname = rootView.findViewById(id);
      if (MicroSeatNickname == null) {
        break missingId;
      }

      // The lower-case id is a separate resource from R.id.MicroSeatAvatarBg, so renaming either
      // id in the layout affects only its own field.
      id = R.id.micro_seat_avatar_bg;
      name = "microSeatAvatarBg";
      View microSeatAvatarBg = rootView.findViewById(id);
      if (microSeatAvatarBg == null) {
        break missingId;
      }

      id = R.id.tv_connect_text;
      name = "tvConnectText";
      AppCompatTextView tvConnectText = rootView.findViewById(id);
      if (tvConnectText == null) {
        break missingId;
      }

      id = R.id.v_connect_bg;
      name = "vConnectBg";
      View vConnectBg = rootView.findViewById(id);
      if (vConnectBg == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast still requires the root to be a
      // ConstraintLayout.
      return new ItemMicroSeatBinding((ConstraintLayout) rootView, MicroSeatAvatar,
          MicroSeatAvatarBg, MicroSeatMuteIcon, MicroSeatNickname, microSeatAvatarBg, tvConnectText,
          vConnectBg);
    }
    // For example, if both avatar-background views exist but tv_connect_text is absent, the
    // message ends in tvConnectText and v_connect_bg is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
