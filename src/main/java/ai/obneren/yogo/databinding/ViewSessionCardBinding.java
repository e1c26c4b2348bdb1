/*
 * Binds the view_session_card layout, a CardView root holding nine required children: images, text
 * views, a nested CardView, a speaker ConstraintLayout and a MessagePlayAnimation. Each inflate
 * builds the tree and calls bind. bind looks up all nine ids in a fixed order and stops at the
 * first absent one with a NullPointerException naming it. Only when every lookup succeeds does it
 * pass the views, in that same order, to the constructor, which stores them in final fields. The
 * binding holds no other state, so callers update the card through these fields directly.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.speech.view.MessagePlayAnimation;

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

public final class ViewSessionCardBinding implements ViewBinding {
  /**
   * Typed as CardView, unlike the ConstraintLayout roots of the pager bindings, because bind casts
   * the given root to CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clSpeakerLayout;

  @NonNull
  public final AppCompatImageView ivCallIcon;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final SimpleDraweeView ivSpeakerAvatar;

  @NonNull
  public final SimpleDraweeView ivSpeakerIcon;

  /**
   * A second CardView, looked up by id like the other children. bind does not compare it with
   * rootView.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOnlineMemberCount;

  @NonNull
  public final MessagePlayAnimation vMsgPlayAnime;

  /**
   * Stores the ten views as given and adds no null checks of its own, so any caller that bypasses
   * bind must supply real views itself.
   */
  public ViewSessionCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clSpeakerLayout, @NonNull AppCompatImageView ivCallIcon,
      @NonNull SimpleDraweeView ivCover, @NonNull SimpleDraweeView ivSpeakerAvatar,
      @NonNull SimpleDraweeView ivSpeakerIcon, @NonNull CardView rootCard,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOnlineMemberCount,
      @NonNull MessagePlayAnimation vMsgPlayAnime) {
    this.rootView = rootView;
    this.clSpeakerLayout = clSpeakerLayout;
    this.ivCallIcon = ivCallIcon;
    this.ivCover = ivCover;
    this.ivSpeakerAvatar = ivSpeakerAvatar;
    this.ivSpeakerIcon = ivSpeakerIcon;
    this.rootCard = rootCard;
    this.tvName = tvName;
    this.tvOnlineMemberCount = tvOnlineMemberCount;
    this.vMsgPlayAnime = vMsgPlayAnime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSessionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to produce params from
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSessionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so bind always receives this
    // layout's root. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_session_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSessionCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is absent; missingId then holds its name.
    String missingId;
    missingId: {
      // The lookup order below sets which id is reported when several are absent. For example, a
      // tree lacking both ivCover and tvName reports ivCover.
      missingId = "clSpeakerLayout";
      ConstraintLayout clSpeakerLayout = rootView.findViewById(R.id.clSpeakerLayout);
      if (clSpeakerLayout == null) {
        break missingId;
      }

      missingId = "ivCallIcon";
      AppCompatImageView ivCallIcon = rootView.findViewById(R.id.ivCallIcon);
      if (ivCallIcon == null) {
        break missingId;
      }

      missingId = "ivCover";
      SimpleDraweeView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "ivSpeakerAvatar";
      SimpleDraweeView ivSpeakerAvatar = rootView.findViewById(R.id.ivSpeakerAvatar);
      if (ivSpeakerAvatar == null) {
        break missingId;
      }

      missingId = "ivSpeakerIcon";
      SimpleDraweeView ivSpeakerIcon = rootView.findViewById(R.id.ivSpeakerIcon);
      if (ivSpeakerIcon == null) {
        break missingId;
      }

      // rootCard is resolved by id like the other children, not taken from the rootView argument.
      missingId = "rootCard";
      CardView rootCard = rootView.findViewById(R.id.rootCard);
      if (rootCard == null) {
        break missingId;
      }

      missingId = "tvName";
      AppCompatTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOnlineMemberCount";
      AppCompatTextView tvOnlineMemberCount = rootView.findViewById(R.id.tvOnlineMemberCount);
      if (tvOnlineMemberCount == null) {
        break missingId;
      }

      // The last check; passing it means all nine children were found.
      missingId = "vMsgPlayAnime";
      MessagePlayAnimation vMsgPlayAnime = rootView.findViewById(R.id.vMsgPlayAnime);
      if (vMsgPlayAnime == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind is handed a root of another type, even
      // after all lookups succeed.
      return new ViewSessionCardBinding((CardView) rootView, clSpeakerLayout, ivCallIcon, ivCover,
          ivSpeakerAvatar, ivSpeakerIcon, rootCard, tvName, tvOnlineMemberCount, vMsgPlayAnime);
    }
    // missingId holds the name of the failing view, for example Missing required view with ID:
    // vMsgPlayAnime when only the animation view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
