package app.live.rx;

import android.content.Context;

import o.o.g3;

import r.a.a.a.d.a.e.a_2;

public class ScalePagerTitleView extends a_2 {
    public float minScale = 0.75f;

    public ScalePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount, float enterPercent, boolean leftToRight) {  // 进入
        setTextColor(g3.a(enterPercent, b, a));
        // Grows linearly from minScale to 1. With 0.75 and an enterPercent of 0.5, the scale is
        // 0.875.
        float scale = minScale + (1.0f - minScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {    // 离开
        setTextColor(g3.a(leavePercent, a, b));
        // Mirrors entering: shrinks from 1 to minScale as leavePercent goes from 0 to 1.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * Only takes effect on the next enter or leave call.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
