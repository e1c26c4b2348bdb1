/*
 * Builds the tab strip for a LiveRoomMemberList. It makes one bold 14sp title per entry in the
 * list's titleList, half-transparent when idle and in full text color when selected. Tapping a
 * title switches the list's viewPager to that title's index. The strip also gets a rounded line
 * indicator in the main color.
 */
package app.live.rank;

import ai.obneren.yogo.view.live.memberlist.LiveRoomMemberList;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import io.rong.callkit.R;


import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class RoomMemberTabAdapter extends CommonNavigatorAdapter {
	public final LiveRoomMemberList list;

	public RoomMemberTabAdapter(LiveRoomMemberList list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null titleList counts as zero tabs rather than causing an exception.
		return list.titleList == null ? 0 : list.titleList.size();
	}

	@Override
	public IPagerTitleView getTitleView(Context context, int index) {
		// Titles are built with the list's own context, while the indicator uses the context
		// passed in.
		SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(list.getContext());
		simplePagerTitleView.setNormalColor(list.getResources().getColor(R.color.text_alpha50));
		simplePagerTitleView.setSelectedColor(list.getResources().getColor(R.color.text));
		simplePagerTitleView.setTextSize(14.0F);
		simplePagerTitleView.getPaint().setFakeBoldText(true);
		simplePagerTitleView.setText(list.titleList.get(index));
		// The index is captured per title, so tapping the third title calls setCurrentItem(2).
		simplePagerTitleView.setOnClickListener(v -> {
			list.viewPager.setCurrentItem(index);
		});
		return simplePagerTitleView;
	}

	@Override
	public IPagerIndicator getIndicator(Context context) {
		LinePagerIndicator indicator = new LinePagerIndicator(context);
		indicator.setMode(2);
		indicator.setLineHeight(UIUtil.dip2px(context, 4.0));
		indicator.setLineWidth(UIUtil.dip2px(context, 14.0));
		indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
		// The indicator accelerates as it starts and decelerates with factor 2 as it ends.
		indicator.setStartInterpolator(new AccelerateInterpolator());
		indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
		int color = list.getResources().getColor(R.color.main);
		indicator.setColors(color);
		return indicator;
	}
}
