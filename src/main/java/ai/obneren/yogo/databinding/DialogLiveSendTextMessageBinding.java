/*
 * Wraps the dialog_live_send_text_message layout, whose root is a LiveTextInputPanel, and exposes
 * a LiveTextInputPanel found by R.id.dialogSendTxtMessage. inflate hands the inflated root to
 * bind, which requires that one id, casts the root, and returns an immutable pair of references.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.view.live.LiveTextInputPanel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogLiveSendTextMessageBinding implements ViewBinding {
  @NonNull
  public final LiveTextInputPanel rootView;

  @NonNull
  public final LiveTextInputPanel dialogSendTxtMessage;

  public DialogLiveSendTextMessageBinding(@NonNull LiveTextInputPanel rootView,
      @NonNull LiveTextInputPanel dialogSendTxtMessage) {
    this.rootView = rootView;
    this.dialogSendTxtMessage = dialogSendTxtMessage;
  }

  @Override
  @NonNull
  public LiveTextInputPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSendTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveSendTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is a separate step below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_send_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSendTextMessageBinding bind(@NonNull View rootView) {
    // View.findViewById checks the root's own id before its children, so dialogSendTxtMessage may
    // be the same instance as rootView.
    LiveTextInputPanel dialogSendTxtMessage = rootView.findViewById(R.id.dialogSendTxtMessage);
    if (dialogSendTxtMessage == null) {
      // The message is the fixed prefix followed by the id name, for example "Missing required
      // view with ID: dialogSendTxtMessage".
      throw new NullPointerException(
          "Missing required view with ID: ".concat("dialogSendTxtMessage"));
    }
    // The root cast runs only after the child check, so a root of the wrong type surfaces as
    // ClassCastException.
    return new DialogLiveSendTextMessageBinding((LiveTextInputPanel) rootView,
        dialogSendTxtMessage);
  }
}
