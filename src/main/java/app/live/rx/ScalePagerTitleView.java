/*
 * Pager tab title that blends its text color and scales its size as the indicator moves. Entering
 * grows the title from minScale to full size while shifting toward the selected color, and leaving
 * does the reverse.
 */
package app.live.rx;

import android.content.Context;


import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

public class ScalePagerTitleView extends SimplePagerTitleView {
    public float minScale = 0.75f;

    public ScalePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {  // 进入
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, getNormalColor(), getSelectedColor()));
        // Scale is linear from minScale at 0 to 1 at full entry: with the default 0.75 and
        // enterPercent 0.4, it is 0.75 + 0.25 * 0.4 = 0.85.
        float scale = minScale + (1.0f - minScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {    // 离开
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, getSelectedColor(), getNormalColor()));
        // Mirror of onEnter: with leavePercent 0.4 and the default minScale, the scale is 1 - 0.25
        // * 0.4 = 0.9.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
