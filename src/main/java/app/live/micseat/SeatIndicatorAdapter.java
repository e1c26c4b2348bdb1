/*
 * Supplies MagicIndicator's common navigator with one tab title per entry in the seat layout's
 * titleList and a rounded line indicator under the selected tab. Titles and the view pager are
 * read straight from the MicroSeatLayout, so the tab count follows titleList and tapping a title
 * pages the layout's viewPager.
 */
package app.live.micseat;

import ai.obneren.yogo.view.live.microseat.MicroSeatLayout;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.common.DisplayUtil;

import io.rong.callkit.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SeatIndicatorAdapter extends CommonNavigatorAdapter {

    public final MicroSeatLayout seatLayout;

    public SeatIndicatorAdapter(MicroSeatLayout seatLayout) {
        super();
        this.seatLayout = seatLayout;
    }

    @Override
    public int getCount() {
        // A null titleList counts as zero tabs.
        return seatLayout.titleList == null ? 0 : seatLayout.titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Built with the seat layout's context and resources, not the context argument. Titles are
        // 14-size fake-bold text, shown in the dimmed color when unselected.
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(seatLayout.getContext());
        simplePagerTitleView.setNormalColor(seatLayout.getResources().getColor(R.color.text_alpha50));
        simplePagerTitleView.setSelectedColor(seatLayout.getResources().getColor(R.color.text));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.getPaint().setFakeBoldText(true);
        simplePagerTitleView.setText(seatLayout.titleList.get(index));
        simplePagerTitleView.setOnClickListener(v -> {
            // index is final and captured, so each title jumps to its own page.
            seatLayout.viewPager.setCurrentItem(index);
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line is 4dp thick and 14dp wide with 3dp corners. Its start edge accelerates and its
        // end edge decelerates with factor 2, so the two ends move at different speeds while
        // paging.
        indicator.setMode(2);
        indicator.setLineHeight(DisplayUtil.dpToPx(context, 4));
        indicator.setLineWidth(DisplayUtil.dpToPx(context, 14));
        indicator.setRoundRadius(DisplayUtil.dpToPx(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(seatLayout.getResources().getColor(R.color.main));
        return indicator;
    }
}
