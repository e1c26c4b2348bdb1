/*
 * Binds the sound-type picker layout, a LinearLayout holding a swipe-enabled list, an image view
 * stored as tvCancel, and a tip text, into one object. Both inflate overloads end in bind, which
 * resolves the three children in order and throws if any one of them is absent.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewLiveSoundTypeBinding implements ViewBinding {
  /**
   * Root of the picker. It must be a LinearLayout, because bind casts the root to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rclSound;

  /**
   * Holds an AppCompatImageView despite its name, so the view with ID tv_cancel in this layout
   * must be an image view, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvCancel;

  @NonNull
  public final AppCompatTextView tvTip;

  public ViewLiveSoundTypeBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView rclSound, @NonNull AppCompatImageView tvCancel,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.rclSound = rclSound;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSoundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; with attachToParent true, addView adds the root, so parent must
   * then be non-null.
   */
  @NonNull
  public static ViewLiveSoundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_sound_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSoundTypeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    // missingId is set before each lookup, so if rcl_sound resolves but tv_cancel does not, the
    // break leaves "tvCancel" for the exception message.
    missingId: {
      missingId = "rclSound";
      SwipeRecyclerView rclSound = rootView.findViewById(R.id.rcl_sound);
      if (rclSound == null) {
        break missingId;
      }

      missingId = "tvCancel";
      AppCompatImageView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvTip";
      AppCompatTextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      return new ViewLiveSoundTypeBinding((LinearLayout) rootView, rclSound, tvCancel, tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
