/*
 * Drives the guide screen's skip button and indicator dots from ViewPager events, writing straight
 * into the activity's skipButton and indicatorDots.
 */
package app.launch;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.GuideActivity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

public class GuidePageListener implements ViewPager.OnPageChangeListener {

    public final GuideActivity activity;

    public GuidePageListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Timber.d("positionOffset:" + positionOffset + " &&& positionOffsetPixels : " + positionOffsetPixels);
        // While swiping from page index 2 toward 3, the skip button fades in with the offset.
        // Halfway gives an alpha of 0.5, and swiping back fades it out the same way.
        if (position == 2) {
            activity.skipButton.setVisibility(View.VISIBLE);
            activity.skipButton.setAlpha(positionOffset);
        }

        // The button is enabled only once index 3 is the settled position, so a partly faded
        // button cannot be pressed.
        activity.skipButton.setEnabled(position == 3);
    }

    @Override
    public void onPageSelected(int position) {
        // The dot at the selected index gets the selected background, and every other dot gets the
        // normal one.
        for (int i = 0; i < activity.indicatorDots.size(); i++) {
            if (i == position) {
                activity.indicatorDots.get(i).setBackground(activity.getResources().getDrawable(R.drawable.shape_dot_selected));
            } else {
                activity.indicatorDots.get(i).setBackground(activity.getResources().getDrawable(R.drawable.shape_dot_normal));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
