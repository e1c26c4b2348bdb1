/*
 * Wraps the inflated room-name editing layout in one object whose fields give typed access to its
 * six child views. Both inflate overloads end in bind, which looks each child up by resource ID in
 * a fixed order and builds the object only when all of them are found. The object only holds
 * references, so its fields stay valid as long as the inflated hierarchy does.
 */
package ai.obneren.yogo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.rong.callkit.R;

public final class ViewLiveRoomNameEditBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns; every other field is a descendant
   * that bind found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etLiveRoomName;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ViewLiveRoomNameEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etLiveRoomName, @NonNull AppCompatImageView ivClear,
      @NonNull LinearLayout llName, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etLiveRoomName = etLiveRoomName;
    this.ivClear = ivClear;
    this.llName = llName;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; the parent still lets the root get layout params
   * for that container, and attaching is then done with addView. A true attachToParent needs a
   * non-null parent, or addView is called on null.
   */
  @NonNull
  public static ViewLiveRoomNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_room_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomNameEditBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming the view that was
    // not found. If iv_clear is absent, the loop stops at "ivClear" and the exception message ends
    // with that name.
    missingId: {
      missingId = "etLiveRoomName";
      AppCompatEditText etLiveRoomName = rootView.findViewById(R.id.et_live_room_name);
      if (etLiveRoomName == null) {
        break missingId;
      }

      missingId = "ivClear";
      AppCompatImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "tvCancel";
      AppCompatTextView tvCancel = rootView.findViewById(R.id.tv_Cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSave";
      AppCompatTextView tvSave = rootView.findViewById(R.id.tv_Save);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_Title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ViewLiveRoomNameEditBinding((ConstraintLayout) rootView, etLiveRoomName, ivClear,
          llName, tvCancel, tvSave, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
