/*
 * Binds the fragment_voice_ability layout, a ConstraintLayout root with a MagicIndicator and a
 * ViewPager, to typed fields. The inflate overloads inflate the layout and hand the root to bind.
 * bind finds both children in order and throws a NullPointerException naming the first one
 * missing. getRoot returns the root ConstraintLayout.
 */
package ai.obneren.yogo.databinding;

import ai.obneren.yogo.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentVoiceAbilityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A MagicIndicator from the magicindicator library, even though its id and name say tabLayout.
   */
  @NonNull
  public final MagicIndicator voiceAbilityTabLayout;

  @NonNull
  public final ViewPager voiceAbilityViewPager;

  public FragmentVoiceAbilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator voiceAbilityTabLayout, @NonNull ViewPager voiceAbilityViewPager) {
    this.rootView = rootView;
    this.voiceAbilityTabLayout = voiceAbilityTabLayout;
    this.voiceAbilityViewPager = voiceAbilityViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the explicit addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voice_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceAbilityBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      // The indicator is looked up first, so if both views were absent the message would name
      // voiceAbilityTabLayout.
      id = R.id.voice_ability_tabLayout;
      missingId = "voiceAbilityTabLayout";
      MagicIndicator voiceAbilityTabLayout = rootView.findViewById(id);
      if (voiceAbilityTabLayout == null) {
        break missingId;
      }

      id = R.id.voice_ability_viewPager;
      missingId = "voiceAbilityViewPager";
      ViewPager voiceAbilityViewPager = rootView.findViewById(id);
      if (voiceAbilityViewPager == null) {
        break missingId;
      }

      // Builds the binding only after both lookups succeed; the root cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentVoiceAbilityBinding((ConstraintLayout) rootView, voiceAbilityTabLayout,
          voiceAbilityViewPager);
    }
    // The name is the camelCase field name, for example "voiceAbilityViewPager" for
    // R.id.voice_ability_viewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
