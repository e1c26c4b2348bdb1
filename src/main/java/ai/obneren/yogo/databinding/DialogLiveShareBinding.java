/*
 * Wraps the dialog_live_share layout, whose root is a LiveShareBoardView, and exposes a
 * LiveShareBoardView child found by R.id.dialogLiveShare. The inflate overloads build the tree,
 * optionally attach it, and pass it to bind, which checks the one id and stores both references.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.LiveShareBoardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveShareBinding implements ViewBinding {
  @NonNull
  public final LiveShareBoardView rootView;

  @NonNull
  public final LiveShareBoardView dialogLiveShare;

  public DialogLiveShareBinding(@NonNull LiveShareBoardView rootView,
      @NonNull LiveShareBoardView dialogLiveShare) {
    this.rootView = rootView;
    this.dialogLiveShare = dialogLiveShare;
  }

  @Override
  @NonNull
  public LiveShareBoardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_share, parent, false);
    // Attaching happens before bind, so if bind throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShareBinding bind(@NonNull View rootView) {
    // findViewById considers the root as well, so this may return rootView when the root carries
    // R.id.dialogLiveShare.
    LiveShareBoardView dialogLiveShare = rootView.findViewById(R.id.dialogLiveShare);
    if (dialogLiveShare == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("dialogLiveShare"));
    }
    // The root must be a LiveShareBoardView, or the cast throws ClassCastException.
    return new DialogLiveShareBinding((LiveShareBoardView) rootView, dialogLiveShare);
  }
}
