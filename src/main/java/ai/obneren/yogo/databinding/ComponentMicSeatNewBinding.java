/*
 * Binds the component_mic_seat_new layout, whose root is a MicroSeatComponent, to ten final
 * fields: three text views, a SimpleDraweeView avatar with an image view cover, and four
 * MicroSeatView seats held as separate fields. inflate builds the view tree and hands its root to
 * bind, which resolves all nine children by id in declaration order. The binding is created only
 * when every lookup succeeds. Otherwise a NullPointerException names the first view that was not
 * found.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.liveroom.view.MicroSeatComponent;
import ai.obneren.yogo.ui.liveroom.view.MicroSeatView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ComponentMicSeatNewBinding implements ViewBinding {
  @NonNull
  public final MicroSeatComponent rootView;

  @NonNull
  public final AppCompatTextView liveAnchorNickName;

  @NonNull
  public final AppCompatTextView liveAnchorOnline;

  @NonNull
  public final AppCompatTextView liveAnchorRestText;

  /**
   * SimpleDraweeView comes from the Fresco library, so the view under liveRoomAnchorAvatar must be
   * that type or bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView liveRoomAnchorAvatar;

  @NonNull
  public final AppCompatImageView liveRoomAnchorAvatarCover;

  /**
   * Each seat has its own id, mic_seat_0 to mic_seat_3, and its own field rather than a shared
   * list.
   */
  @NonNull
  public final MicroSeatView micSeat0;

  @NonNull
  public final MicroSeatView micSeat1;

  @NonNull
  public final MicroSeatView micSeat2;

  @NonNull
  public final MicroSeatView micSeat3;

  public ComponentMicSeatNewBinding(@NonNull MicroSeatComponent rootView,
      @NonNull AppCompatTextView liveAnchorNickName, @NonNull AppCompatTextView liveAnchorOnline,
      @NonNull AppCompatTextView liveAnchorRestText,
      @NonNull SimpleDraweeView liveRoomAnchorAvatar,
      @NonNull AppCompatImageView liveRoomAnchorAvatarCover, @NonNull MicroSeatView micSeat0,
      @NonNull MicroSeatView micSeat1, @NonNull MicroSeatView micSeat2,
      @NonNull MicroSeatView micSeat3) {
    this.rootView = rootView;
    this.liveAnchorNickName = liveAnchorNickName;
    this.liveAnchorOnline = liveAnchorOnline;
    this.liveAnchorRestText = liveAnchorRestText;
    this.liveRoomAnchorAvatar = liveRoomAnchorAvatar;
    this.liveRoomAnchorAvatarCover = liveRoomAnchorAvatarCover;
    this.micSeat0 = micSeat0;
    this.micSeat1 = micSeat1;
    this.micSeat2 = micSeat2;
    this.micSeat3 = micSeat3;
  }

  @Override
  @NonNull
  public MicroSeatComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMicSeatNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMicSeatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is left to addView below. Passing
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.component_mic_seat_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMicSeatNewBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // All nine lookups share one missingId, and each assignment happens before its search, so a
    // break carries the current name to the throw. For example, if mic_seat_2 is absent, the
    // message ends in micSeat2 and micSeat3 is never searched. The six anchor and seat views
    // already found are then dropped.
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

      missingId = "micSeat0";
      MicroSeatView micSeat0 = rootView.findViewById(R.id.mic_seat_0);
      if (micSeat0 == null) {
        break missingId;
      }

      missingId = "micSeat1";
      MicroSeatView micSeat1 = rootView.findViewById(R.id.mic_seat_1);
      if (micSeat1 == null) {
        break missingId;
      }

      missingId = "micSeat2";
      MicroSeatView micSeat2 = rootView.findViewById(R.id.mic_seat_2);
      if (micSeat2 == null) {
        break missingId;
      }

      missingId = "micSeat3";
      MicroSeatView micSeat3 = rootView.findViewById(R.id.mic_seat_3);
      if (micSeat3 == null) {
        break missingId;
      }

      // The root must be a MicroSeatComponent; any other type throws ClassCastException here,
      // after every lookup has passed.
      return new ComponentMicSeatNewBinding((MicroSeatComponent) rootView, liveAnchorNickName,
          liveAnchorOnline, liveAnchorRestText, liveRoomAnchorAvatar, liveRoomAnchorAvatarCover,
          micSeat0, micSeat1, micSeat2, micSeat3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
