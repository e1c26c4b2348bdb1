/*
 * Binds the incoming call card, whose root is a custom SessionCardView. Inflate creates the tree
 * and bind locates the session card view inside it, so callers use the two final fields instead of
 * searching.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.speech.content.cardview.SessionCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CardIncomingCallBinding implements ViewBinding {
  @NonNull
  public final SessionCardView rootView;

  @NonNull
  public final SessionCardView sessionCardView;

  public CardIncomingCallBinding(@NonNull SessionCardView rootView,
      @NonNull SessionCardView sessionCardView) {
    this.rootView = rootView;
    this.sessionCardView = sessionCardView;
  }

  @Override
  @NonNull
  public SessionCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.card_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardIncomingCallBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "sessionCardView";
      SessionCardView sessionCardView;
      // A view that lacks it makes bind throw and report sessionCardView.
      sessionCardView = rootView.findViewById(R.id.session_card_view);
      if (sessionCardView == null) {
        break missingView;
      }

      // findViewById checks the root before its children, so if the root carries the session card
      // ID, the two fields refer to the same object. A root of any other type fails this cast with
      // ClassCastException.
      return new CardIncomingCallBinding((SessionCardView) rootView, sessionCardView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
