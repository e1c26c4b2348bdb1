package app.fragment.support;

import app.fragment.animation.FragmentAnimator;

/**
 * Contract for activities that host support fragments: it exposes their delegate and animator and
 * handles back presses.
 */
public interface SupportActivity {

    FragmentAnimator getFragmentAnimator();

    void onBackPressedSupport();

    FragmentDelegate getSupportDelegate();

    FragmentAnimator onCreateFragmentAnimator();
}
