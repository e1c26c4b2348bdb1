/*
 * Binds the driving-help fragment layout, a ConstraintLayout root with ten child views: two
 * LinearLayouts, an image view, four text views, a FrameLayout, a Guideline and a Group. The
 * inflate overloads inflate R.layout.fragment_driving_help and pass the result to bind. bind
 * resolves each id in turn and builds the binding only when every lookup succeeds; otherwise it
 * throws NullPointerException with the name of the first missing field. The fields are set once in
 * the constructor and never reassigned.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class FragmentDrivingHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dhHelp;

  @NonNull
  public final AppCompatImageView exitHelp;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing and serves as an anchor for
   * constraints. Moving it through its layout params moves the views constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView hChat;

  @NonNull
  public final FrameLayout hContainer;

  @NonNull
  public final AppCompatTextView hRecreate;

  @NonNull
  public final AppCompatTextView hSample;

  @NonNull
  public final AppCompatTextView hSystem;

  @NonNull
  public final LinearLayout lTipContent;

  /**
   * A ConstraintLayout Group has no visual of its own. Setting its visibility applies to every
   * view it references, so toggling titleGroup changes those views together and can override their
   * own visibility calls.
   */
  @NonNull
  public final Group titleGroup;

  public FragmentDrivingHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dhHelp, @NonNull AppCompatImageView exitHelp,
      @NonNull Guideline guideline, @NonNull AppCompatTextView hChat,
      @NonNull FrameLayout hContainer, @NonNull AppCompatTextView hRecreate,
      @NonNull AppCompatTextView hSample, @NonNull AppCompatTextView hSystem,
      @NonNull LinearLayout lTipContent, @NonNull Group titleGroup) {
    this.rootView = rootView;
    this.dhHelp = dhHelp;
    this.exitHelp = exitHelp;
    this.guideline = guideline;
    this.hChat = hChat;
    this.hContainer = hContainer;
    this.hRecreate = hRecreate;
    this.hSample = hSample;
    this.hSystem = hSystem;
    this.lTipContent = lTipContent;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrivingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrivingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided after inflation, so passing true for attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_driving_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrivingHelpBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.dh_help;
      missingId = "dhHelp";
      LinearLayout dhHelp = rootView.findViewById(id);
      if (dhHelp == null) {
        break missingId;
      }

      id = R.id.exit_help;
      missingId = "exitHelp";
      AppCompatImageView exitHelp = rootView.findViewById(id);
      if (exitHelp == null) {
        break missingId;
      }

      id = R.id.guideline;
      missingId = "guideline";
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.h_chat;
      missingId = "hChat";
      AppCompatTextView hChat = rootView.findViewById(id);
      if (hChat == null) {
        break missingId;
      }

      id = R.id.h_container;
      missingId = "hContainer";
      FrameLayout hContainer = rootView.findViewById(id);
      if (hContainer == null) {
        break missingId;
      }

      id = R.id.h_recreate;
      missingId = "hRecreate";
      AppCompatTextView hRecreate = rootView.findViewById(id);
      if (hRecreate == null) {
        break missingId;
      }

      id = R.id.h_sample;
      missingId = "hSample";
      AppCompatTextView hSample = rootView.findViewById(id);
      if (hSample == null) {
        break missingId;
      }

      id = R.id.h_system;
      missingId = "hSystem";
      AppCompatTextView hSystem = rootView.findViewById(id);
      if (hSystem == null) {
        break missingId;
      }

      id = R.id.l_tip_content;
      missingId = "lTipContent";
      LinearLayout lTipContent = rootView.findViewById(id);
      if (lTipContent == null) {
        break missingId;
      }

      // For a Group, the lookup returns the helper view itself, not the views it references.
      id = R.id.title_group;
      missingId = "titleGroup";
      Group titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }

      // Reached once all ten children are found. The arguments follow the constructor order;
      // swapping two neighbours of the same type, such as hSample and hSystem, would still compile
      // but bind the wrong views.
      return new FragmentDrivingHelpBinding((ConstraintLayout) rootView, dhHelp, exitHelp,
          guideline, hChat, hContainer, hRecreate, hSample, hSystem, lTipContent, titleGroup);
    }
    // For example, a layout without l_tip_content lets the first eight lookups succeed, then
    // yields a message ending in lTipContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
