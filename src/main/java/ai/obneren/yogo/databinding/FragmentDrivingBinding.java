/*
 * Binds the driving-mode fragment layout: a ConstraintLayout root holding two ConstraintLayouts, a
 * FrameLayout, three image views, the session avatar, display name and status views, a
 * SpeechIndicator, and a plain View named unreadHint. inflate turns R.layout.fragment_driving into
 * a view tree and hands it to bind. bind resolves all eleven child ids in order and either returns
 * a binding whose final fields hold them or throws NullPointerException naming the first absent
 * field. Each field's type must match the view class in the layout, because every lookup result is
 * cast on assignment.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.speech.SpeechIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentDrivingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * A FrameLayout, unlike the other containers; none of its descendants are bound in this class.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatImageView exitHelpBtn;

  @NonNull
  public final AppCompatImageView helpBtn;

  /**
   * SimpleDraweeView comes from Fresco, and Fresco must be initialized before this layout is
   * inflated; otherwise creating this view fails.
   */
  @NonNull
  public final SimpleDraweeView sessionAvatar;

  @NonNull
  public final AppCompatTextView sessionDisplayName;

  @NonNull
  public final ConstraintLayout sessionLayout;

  @NonNull
  public final AppCompatTextView sessionStatus;

  @NonNull
  public final SpeechIndicator speechIndicator;

  /**
   * Typed as plain View, so any view class satisfies this field, and the lookup can fail only if
   * the id is absent.
   */
  @NonNull
  public final View unreadHint;

  /**
   * Assigns the references as passed and runs no null checks, so callers that skip bind must
   * supply real views themselves.
   */
  public FragmentDrivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView closeBtn,
      @NonNull FrameLayout contentContainer, @NonNull AppCompatImageView exitHelpBtn,
      @NonNull AppCompatImageView helpBtn, @NonNull SimpleDraweeView sessionAvatar,
      @NonNull AppCompatTextView sessionDisplayName, @NonNull ConstraintLayout sessionLayout,
      @NonNull AppCompatTextView sessionStatus, @NonNull SpeechIndicator speechIndicator,
      @NonNull View unreadHint) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.closeBtn = closeBtn;
    this.contentContainer = contentContainer;
    this.exitHelpBtn = exitHelpBtn;
    this.helpBtn = helpBtn;
    this.sessionAvatar = sessionAvatar;
    this.sessionDisplayName = sessionDisplayName;
    this.sessionLayout = sessionLayout;
    this.sessionStatus = sessionStatus;
    this.speechIndicator = speechIndicator;
    this.unreadHint = unreadHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root pick up layout params that suit
    // parent, and inflate still returns the root rather than parent.
    View root = inflater.inflate(R.layout.fragment_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the whole tree under rootView and returns the first view it reaches with
   * that id. If an id appears twice, for example inside an included layout, the first match is the
   * one that gets bound.
   */
  @NonNull
  public static FragmentDrivingBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.cl_container;
      missingId = "clContainer";
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.close_btn;
      missingId = "closeBtn";
      AppCompatImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_container;
      missingId = "contentContainer";
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.exit_help_btn;
      missingId = "exitHelpBtn";
      AppCompatImageView exitHelpBtn = rootView.findViewById(id);
      if (exitHelpBtn == null) {
        break missingId;
      }

      id = R.id.help_btn;
      missingId = "helpBtn";
      AppCompatImageView helpBtn = rootView.findViewById(id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.session_avatar;
      missingId = "sessionAvatar";
      SimpleDraweeView sessionAvatar = rootView.findViewById(id);
      if (sessionAvatar == null) {
        break missingId;
      }

      id = R.id.session_display_name;
      missingId = "sessionDisplayName";
      AppCompatTextView sessionDisplayName = rootView.findViewById(id);
      if (sessionDisplayName == null) {
        break missingId;
      }

      id = R.id.session_layout;
      missingId = "sessionLayout";
      ConstraintLayout sessionLayout = rootView.findViewById(id);
      if (sessionLayout == null) {
        break missingId;
      }

      id = R.id.session_status;
      missingId = "sessionStatus";
      AppCompatTextView sessionStatus = rootView.findViewById(id);
      if (sessionStatus == null) {
        break missingId;
      }

      id = R.id.speech_indicator;
      missingId = "speechIndicator";
      SpeechIndicator speechIndicator = rootView.findViewById(id);
      if (speechIndicator == null) {
        break missingId;
      }

      id = R.id.unread_hint;
      missingId = "unreadHint";
      View unreadHint = rootView.findViewById(id);
      if (unreadHint == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass. The cast to ConstraintLayout throws
      // ClassCastException if the layout's root is of another type.
      return new FragmentDrivingBinding((ConstraintLayout) rootView, clContainer, closeBtn,
          contentContainer, exitHelpBtn, helpBtn, sessionAvatar, sessionDisplayName, sessionLayout,
          sessionStatus, speechIndicator, unreadHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
