/*
 * Binds the card_session layout, whose root view is a SessionCardView, and holds typed references
 * to that root and to the view with id session_card_view. Both inflate overloads inflate the
 * layout and then call bind. bind looks up the child view and fails fast with a
 * NullPointerException that names the missing view.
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

public final class CardSessionBinding implements ViewBinding {
  @NonNull
  public final SessionCardView rootView;

  @NonNull
  public final SessionCardView sessionCardView;

  public CardSessionBinding(@NonNull SessionCardView rootView,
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
  public static CardSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so inflate returns the layout's own root rather than
    // parent, and parent only supplies layout params. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.card_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSessionBinding bind(@NonNull View rootView) {
    SessionCardView sessionCardView = rootView.findViewById(R.id.session_card_view);
    if (sessionCardView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("sessionCardView"));
    }

    // The cast assumes the view handed to bind is a SessionCardView; any other root type throws
    // ClassCastException. findViewById also checks the root itself, so rootView and
    // sessionCardView may be the same object.
    return new CardSessionBinding((SessionCardView) rootView, sessionCardView);
  }
}
