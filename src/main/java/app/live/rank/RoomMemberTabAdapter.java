package app.live.rank;

import ai.obneren.yogo.view.live.memberlist.LiveRoomMemberList;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import io.rong.callkit.R;

import o.o.g3;

import r.a.a.a.d.a.b.a_2;
import r.a.a.a.d.a.b.c;
import r.a.a.a.d.a.b.d;

/**
 * Builds the tab titles and the indicator from list.titleList and list.viewPager.
 */
public class RoomMemberTabAdapter extends a_2 {
	public final LiveRoomMemberList list;

	public RoomMemberTabAdapter(LiveRoomMemberList list) {
		this.list = list;
	}

	@Override
	public int a() {
		// A null titleList gives zero tabs, so the title builder is then never asked for an index.
		return list.titleList == null ? 0 : list.titleList.size();
	}

	@Override
	public d a(Context context, int index) {
		r.a.a.a.d.a.e.a_2 simplePagerTitleView = new r.a.a.a.d.a.e.a_2(list.getContext());
		simplePagerTitleView.setNormalColor(list.getResources().getColor(R.color.text_alpha50));
		simplePagerTitleView.setSelectedColor(list.getResources().getColor(R.color.text));
		simplePagerTitleView.setTextSize(14.0F);
		simplePagerTitleView.getPaint().setFakeBoldText(true);
		simplePagerTitleView.setText(list.titleList.get(index));
		// index is captured per title, so tapping a title moves the pager to that same page.
		simplePagerTitleView.setOnClickListener(v -> {
			list.viewPager.setCurrentItem(index);
		});
		return simplePagerTitleView;
	}

	@Override
	public c a(Context context) {
		r.a.a.a.d.a.c.a_2 indicator = new r.a.a.a.d.a.c.a_2(context);
		indicator.setMode(2);
		indicator.setLineHeight(g3.a(context, 4.0));
		indicator.setLineWidth(g3.a(context, 14.0));
		indicator.setRoundRadius(g3.a(context, 3.0));
		indicator.setStartInterpolator(new AccelerateInterpolator());
		indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
		// The indicator uses the main color while titles switch between text_alpha50 and text.
		int color = list.getResources().getColor(R.color.main);
		indicator.setColors(color);
		return indicator;
	}
}
