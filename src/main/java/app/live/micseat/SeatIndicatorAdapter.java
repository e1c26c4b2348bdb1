package app.live.micseat;

import ai.obneren.yogo.view.live.microseat.MicroSeatLayout;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import common.util.DisplayUtil;

import io.rong.callkit.R;

import r.a.a.a.d.a.b.a_2;
import r.a.a.a.d.a.b.c;
import r.a.a.a.d.a.b.d;

/**
 * Builds one title per entry in seatLayout's title list, plus the indicator under the selected
 * title.
 */
public class SeatIndicatorAdapter extends a_2 {

    public final MicroSeatLayout seatLayout;

    public SeatIndicatorAdapter(MicroSeatLayout seatLayout) {
        super();
        this.seatLayout = seatLayout;
    }

    @Override
    public int a() {
        // A null title list counts as zero titles, so the title builder below is never called for
        // an index.
        return seatLayout.getTitleList() == null ? 0 : seatLayout.getTitleList().size();
    }

    @Override
    public d a(Context context, final int index) {
        // The title view is built from seatLayout's context, not from the context passed in.
        r.a.a.a.d.a.e.a_2 simplePagerTitleView = new r.a.a.a.d.a.e.a_2(seatLayout.getContext());
        simplePagerTitleView.setNormalColor(seatLayout.getResources().getColor(R.color.text_alpha50));
        simplePagerTitleView.setSelectedColor(seatLayout.getResources().getColor(R.color.text));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.getPaint().setFakeBoldText(true);
        simplePagerTitleView.setText(seatLayout.getTitleList().get(index));
        // Tapping a title selects the page at the same index, so titles and pages must share one
        // order.
        simplePagerTitleView.setOnClickListener(v -> {
            seatLayout.viewPager.setCurrentItem(index);
        });
        return simplePagerTitleView;
    }

    @Override
    public c a(Context context) {
        r.a.a.a.d.a.c.a_2 indicator = new r.a.a.a.d.a.c.a_2(context);
        indicator.setMode(2);
        // Sizes are given in dp and converted to px: 4 high, 14 wide, corner radius 3.
        indicator.setLineHeight(DisplayUtil.dpToPx(context, 4));
        indicator.setLineWidth(DisplayUtil.dpToPx(context, 14));
        indicator.setRoundRadius(DisplayUtil.dpToPx(context, 3));
        // The start interpolator accelerates and the end one decelerates with factor 2.0.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(seatLayout.getResources().getColor(R.color.main));
        return indicator;
    }
}
