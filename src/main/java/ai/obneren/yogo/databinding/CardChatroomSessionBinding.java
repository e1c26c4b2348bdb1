/*
 * Holds direct references to the views of the chat room session card so callers reach them without
 * searching the tree. Either inflate overload builds the view tree and passes it to bind. Bind can
 * also be used on a tree inflated elsewhere: it finds six child views under the root, casts the
 * root to ConstraintLayout and stores all seven in final fields, each set once in the constructor.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class CardChatroomSessionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final SimpleDraweeView ivSpeakerAvatar;

  @NonNull
  public final AppCompatImageView ivSpeakerIcon;

  @NonNull
  public final CardView sessionCardView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNoSpeaker;

  public CardChatroomSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull SimpleDraweeView ivSpeakerAvatar,
      @NonNull AppCompatImageView ivSpeakerIcon, @NonNull CardView sessionCardView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNoSpeaker) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSpeakerAvatar = ivSpeakerAvatar;
    this.ivSpeakerIcon = ivSpeakerIcon;
    this.sessionCardView = sessionCardView;
    this.tvName = tvName;
    this.tvNoSpeaker = tvNoSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChatroomSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChatroomSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for that container, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.card_chatroom_session, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChatroomSessionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by it.
    String missingId;
    missingView: {
      missingId = "ivCover";
      // findViewById searches the root and its descendants. A view found under this ID but of
      // another type throws ClassCastException on assignment instead of taking the null branch.
      SimpleDraweeView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingView;
      }

      missingId = "ivSpeakerAvatar";
      SimpleDraweeView ivSpeakerAvatar = rootView.findViewById(R.id.iv_speaker_avatar);
      if (ivSpeakerAvatar == null) {
        break missingView;
      }

      missingId = "ivSpeakerIcon";
      AppCompatImageView ivSpeakerIcon = rootView.findViewById(R.id.iv_speaker_icon);
      if (ivSpeakerIcon == null) {
        break missingView;
      }

      missingId = "sessionCardView";
      CardView sessionCardView = rootView.findViewById(R.id.session_card_view);
      if (sessionCardView == null) {
        break missingView;
      }

      missingId = "tvName";
      AppCompatTextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      missingId = "tvNoSpeaker";
      AppCompatTextView tvNoSpeaker = rootView.findViewById(R.id.tv_no_speaker);
      if (tvNoSpeaker == null) {
        break missingView;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // of the given tree is not a ConstraintLayout.
      return new CardChatroomSessionBinding((ConstraintLayout) rootView, ivCover, ivSpeakerAvatar,
          ivSpeakerIcon, sessionCardView, tvName, tvNoSpeaker);
    }
    // Example: if ivCover and ivSpeakerAvatar are found but ivSpeakerIcon is not, the break leaves
    // missingId as ivSpeakerIcon and the message ends with that name; the views after it are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
