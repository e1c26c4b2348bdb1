/*
 * Binds the view_live_room_add_friend layout: an AppCompatEditText, an AppCompatImageView, a
 * LinearLayout and five AppCompatTextViews under a ConstraintLayout root. inflate builds the tree
 * and passes its root to bind. bind finds each of the eight children by ID in a set order and
 * throws a NullPointerException naming the first one it cannot find. On success it returns a
 * binding whose final fields hold those views and whose getRoot returns the root.
 */
package ai.obneren.yogo.databinding;

import io.rong.callkit.R;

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

public final class ViewLiveRoomAddFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only editable view in this binding; the others are text, image and container views.
   */
  @NonNull
  public final AppCompatEditText etAddFriendMessage;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvMaxLengthTip;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Five AppCompatTextView parameters sit in a row (tvCancel through tvTitle), so passing them in
   * the wrong order compiles but mislabels the views; keep them in field order.
   */
  public ViewLiveRoomAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAddFriendMessage, @NonNull AppCompatImageView ivClear,
      @NonNull LinearLayout llName, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvMaxLengthTip,
      @NonNull AppCompatTextView tvSend, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etAddFriendMessage = etAddFriendMessage;
    this.ivClear = ivClear;
    this.llName = llName;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvMaxLengthTip = tvMaxLengthTip;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the layout root no LayoutParams from a parent and leaves it detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRoomAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.view_live_room_add_friend, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomAddFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    // The eight lookups run in the written order, and the first absent view decides the name in
    // the exception.
    missingId: {
      id = R.id.et_AddFriendMessage;
      missingId = "etAddFriendMessage";
      AppCompatEditText etAddFriendMessage = rootView.findViewById(id);
      if (etAddFriendMessage == null) {
        break missingId;
      }

      id = R.id.iv_Clear;
      missingId = "ivClear";
      AppCompatImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_Name;
      missingId = "llName";
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_Cancel;
      missingId = "tvCancel";
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_Hint;
      missingId = "tvHint";
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_MaxLengthTip;
      missingId = "tvMaxLengthTip";
      AppCompatTextView tvMaxLengthTip = rootView.findViewById(id);
      if (tvMaxLengthTip == null) {
        break missingId;
      }

      id = R.id.tv_Send;
      missingId = "tvSend";
      AppCompatTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // R.id.tv_Title is also looked up by the manager list binding. Each search is limited to its
      // own rootView, so the shared ID does not mix views between the two layouts.
      id = R.id.tv_Title;
      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ViewLiveRoomAddFriendBinding((ConstraintLayout) rootView, etAddFriendMessage,
          ivClear, llName, tvCancel, tvHint, tvMaxLengthTip, tvSend, tvTitle);
    }
    // For example, if tvHint and tvSend are both absent, the search stops at tvHint, and the
    // message reads "Missing required view with ID: tvHint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
