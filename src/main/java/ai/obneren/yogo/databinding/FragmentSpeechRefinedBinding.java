/*
 * Collects the twenty-one child views of the fragment_speech_refined layout, plus its
 * ConstraintLayout root, into final fields. The inflate overloads create the tree and pass its
 * root to bind, which resolves each child by resource ID in field order and returns a binding only
 * if every lookup succeeds. The children span custom view types, a SimpleDraweeView, several
 * FrameLayouts and three WaveView instances, so each assignment in bind also fixes the type the
 * element in the XML must have.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.speech.content.cardview.SmallSessionCardView;
import ai.obneren.yogo.ui.speech.view.CarAnimeView;
import ai.obneren.yogo.ui.speech.view.CommandResponseView;
import ai.obneren.yogo.ui.speech.view.RecordIndicator;
import ai.obneren.yogo.ui.speech.view.WaveView;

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

public final class FragmentSpeechRefinedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View type: bind accepts whatever element carries bottomShadowCover, as it does for
   * unreadHint.
   */
  @NonNull
  public final View bottomShadowCover;

  @NonNull
  public final FrameLayout callFrameLayout;

  /**
   * A nested ConstraintLayout distinct from rootView, found by its own ID.
   */
  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final CommandResponseView commandResponseList;

  @NonNull
  public final AppCompatImageView exitHelpBtn;

  @NonNull
  public final AppCompatImageView helpBtn;

  @NonNull
  public final FrameLayout helpContainer;

  @NonNull
  public final CarAnimeView ivCarAnime;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final FrameLayout navigationContainer;

  @NonNull
  public final FrameLayout pushContainer;

  @NonNull
  public final RecordIndicator recordIndicator;

  @NonNull
  public final FrameLayout sessionContainer;

  @NonNull
  public final SmallSessionCardView smallSessionCardView;

  @NonNull
  public final AppCompatTextView tvMicDown;

  @NonNull
  public final View unreadHint;

  /**
   * SimpleDraweeView comes from the imported Facebook drawee library; the element with
   * waitWakeupIndicator must be one or a subclass for bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView waitWakeupIndicator;

  @NonNull
  public final WaveView wvRecognizeWave1;

  @NonNull
  public final WaveView wvRecognizeWave2;

  @NonNull
  public final WaveView wvRecognizeWave3;

  /**
   * Takes all twenty-two views positionally in field order; since several parameters share a type,
   * such as the six FrameLayouts and three WaveViews, swapped arguments would still compile and
   * put views in the wrong fields.
   */
  public FragmentSpeechRefinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadowCover, @NonNull FrameLayout callFrameLayout,
      @NonNull ConstraintLayout clBottomBar, @NonNull AppCompatImageView closeBtn,
      @NonNull CommandResponseView commandResponseList, @NonNull AppCompatImageView exitHelpBtn,
      @NonNull AppCompatImageView helpBtn, @NonNull FrameLayout helpContainer,
      @NonNull CarAnimeView ivCarAnime, @NonNull FrameLayout menuContainer,
      @NonNull FrameLayout navigationContainer, @NonNull FrameLayout pushContainer,
      @NonNull RecordIndicator recordIndicator, @NonNull FrameLayout sessionContainer,
      @NonNull SmallSessionCardView smallSessionCardView, @NonNull AppCompatTextView tvMicDown,
      @NonNull View unreadHint, @NonNull SimpleDraweeView waitWakeupIndicator,
      @NonNull WaveView wvRecognizeWave1, @NonNull WaveView wvRecognizeWave2,
      @NonNull WaveView wvRecognizeWave3) {
    this.rootView = rootView;
    this.bottomShadowCover = bottomShadowCover;
    this.callFrameLayout = callFrameLayout;
    this.clBottomBar = clBottomBar;
    this.closeBtn = closeBtn;
    this.commandResponseList = commandResponseList;
    this.exitHelpBtn = exitHelpBtn;
    this.helpBtn = helpBtn;
    this.helpContainer = helpContainer;
    this.ivCarAnime = ivCarAnime;
    this.menuContainer = menuContainer;
    this.navigationContainer = navigationContainer;
    this.pushContainer = pushContainer;
    this.recordIndicator = recordIndicator;
    this.sessionContainer = sessionContainer;
    this.smallSessionCardView = smallSessionCardView;
    this.tvMicDown = tvMicDown;
    this.unreadHint = unreadHint;
    this.waitWakeupIndicator = waitWakeupIndicator;
    this.wvRecognizeWave1 = wvRecognizeWave1;
    this.wvRecognizeWave2 = wvRecognizeWave2;
    this.wvRecognizeWave3 = wvRecognizeWave3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the root are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentSpeechRefinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeechRefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; when attachToParent is true the root is added afterwards through
    // addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_speech_refined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeechRefinedBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Twenty-one lookups run in field order and stop at the first failure, so one call reports one
    // missing view even if several are absent: with both helpBtn and tvMicDown missing, the
    // message names helpBtn because its lookup runs seventh and tvMicDown's sixteenth.
    missingId: {
      // Setting missingId before each lookup keeps the name in step with the lookup that fails.
      id = R.id.bottomShadowCover;
      missingId = "bottomShadowCover";
      View bottomShadowCover = rootView.findViewById(id);
      if (bottomShadowCover == null) {
        break missingId;
      }

      id = R.id.callFrameLayout;
      missingId = "callFrameLayout";
      FrameLayout callFrameLayout = rootView.findViewById(id);
      if (callFrameLayout == null) {
        break missingId;
      }

      id = R.id.clBottomBar;
      missingId = "clBottomBar";
      // findViewById on rootView also searches inside clBottomBar and other nested groups, so a
      // view's depth in the hierarchy does not affect whether it is found.
      ConstraintLayout clBottomBar = rootView.findViewById(id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      missingId = "closeBtn";
      AppCompatImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.commandResponseList;
      missingId = "commandResponseList";
      CommandResponseView commandResponseList = rootView.findViewById(id);
      if (commandResponseList == null) {
        break missingId;
      }

      id = R.id.exitHelpBtn;
      missingId = "exitHelpBtn";
      AppCompatImageView exitHelpBtn = rootView.findViewById(id);
      if (exitHelpBtn == null) {
        break missingId;
      }

      id = R.id.helpBtn;
      missingId = "helpBtn";
      AppCompatImageView helpBtn = rootView.findViewById(id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.helpContainer;
      missingId = "helpContainer";
      FrameLayout helpContainer = rootView.findViewById(id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.ivCarAnime;
      missingId = "ivCarAnime";
      CarAnimeView ivCarAnime = rootView.findViewById(id);
      if (ivCarAnime == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      missingId = "menuContainer";
      FrameLayout menuContainer = rootView.findViewById(id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.navigationContainer;
      missingId = "navigationContainer";
      FrameLayout navigationContainer = rootView.findViewById(id);
      if (navigationContainer == null) {
        break missingId;
      }

      id = R.id.pushContainer;
      missingId = "pushContainer";
      FrameLayout pushContainer = rootView.findViewById(id);
      if (pushContainer == null) {
        break missingId;
      }

      id = R.id.recordIndicator;
      missingId = "recordIndicator";
      RecordIndicator recordIndicator = rootView.findViewById(id);
      if (recordIndicator == null) {
        break missingId;
      }

      id = R.id.sessionContainer;
      missingId = "sessionContainer";
      FrameLayout sessionContainer = rootView.findViewById(id);
      if (sessionContainer == null) {
        break missingId;
      }

      id = R.id.smallSessionCardView;
      missingId = "smallSessionCardView";
      SmallSessionCardView smallSessionCardView = rootView.findViewById(id);
      if (smallSessionCardView == null) {
        break missingId;
      }

      id = R.id.tvMicDown;
      missingId = "tvMicDown";
      AppCompatTextView tvMicDown = rootView.findViewById(id);
      if (tvMicDown == null) {
        break missingId;
      }

      id = R.id.unreadHint;
      missingId = "unreadHint";
      View unreadHint = rootView.findViewById(id);
      if (unreadHint == null) {
        break missingId;
      }

      id = R.id.waitWakeupIndicator;
      missingId = "waitWakeupIndicator";
      SimpleDraweeView waitWakeupIndicator = rootView.findViewById(id);
      if (waitWakeupIndicator == null) {
        break missingId;
      }

      // These three IDs are snake_case while the fields and missingId strings are camelCase, so
      // the exception reports wvRecognizeWave1 rather than the resource name wv_recognize_wave1.
      id = R.id.wv_recognize_wave1;
      missingId = "wvRecognizeWave1";
      WaveView wvRecognizeWave1 = rootView.findViewById(id);
      if (wvRecognizeWave1 == null) {
        break missingId;
      }

      id = R.id.wv_recognize_wave2;
      missingId = "wvRecognizeWave2";
      WaveView wvRecognizeWave2 = rootView.findViewById(id);
      if (wvRecognizeWave2 == null) {
        break missingId;
      }

      id = R.id.wv_recognize_wave3;
      missingId = "wvRecognizeWave3";
      WaveView wvRecognizeWave3 = rootView.findViewById(id);
      if (wvRecognizeWave3 == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups return non-null; the cast then requires
      // fragment_speech_refined to have a ConstraintLayout at the top.
      return new FragmentSpeechRefinedBinding((ConstraintLayout) rootView, bottomShadowCover,
          callFrameLayout, clBottomBar, closeBtn, commandResponseList, exitHelpBtn, helpBtn,
          helpContainer, ivCarAnime, menuContainer, navigationContainer, pushContainer,
          recordIndicator, sessionContainer, smallSessionCardView, tvMicDown, unreadHint,
          waitWakeupIndicator, wvRecognizeWave1, wvRecognizeWave2, wvRecognizeWave3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
