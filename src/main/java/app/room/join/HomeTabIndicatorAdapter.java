/*
 * Builds the tab strip for the home fragment: one scaling title for each entry in the fragment's
 * titles list, and one rounded line indicator under the selected tab. Titles and the pager are
 * read from the fragment on every call, so the strip follows whatever list the fragment holds at
 * that moment. Tapping a title switches the fragment's pager to that title's index.
 */
package app.room.join;

import ai.obneren.yogo.ui.mian.home.HomeFragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.live.rx.ScalePagerTitleView;

import java.util.List;


import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HomeTabIndicatorAdapter extends CommonNavigatorAdapter {

    public final HomeFragment homeFragment;

    public HomeTabIndicatorAdapter(HomeFragment fragment){
        homeFragment = fragment;
    }

    @Override
    public int getCount(){
        List<String> tabTitles = homeFragment.titles;
        // A null titles list gives zero tabs instead of failing.
        if(tabTitles == null){
            return 0;
        }

        return tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index){
        ScalePagerTitleView titleView = new ScalePagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#AAAAAA"));
        titleView.setSelectedColor(Color.parseColor("#333333"));
        titleView.setTextSize(17.0f);
        // Horizontal padding of 15dp on each side is converted to pixels for the screen density.
        // Vertical padding stays zero.
        titleView.setPadding(UIUtil.dip2px(context, 15.0), 0, UIUtil.dip2px(context, 15.0), 0);
        titleView.setMinScale(0.85f);
        titleView.getPaint().setFakeBoldText(true);

        // Relies on the list still holding this index. getCount sized the strip from the same
        // list.
        titleView.setText(homeFragment.titles.get(index));
        titleView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // index is captured separately for each title view, so each click targets its own
                // page.
                homeFragment.mViewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context){
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // The height, width and corner radius are given in dp and converted to pixels, so the line
        // keeps the same physical size on every density.
        indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
        indicator.setLineWidth(UIUtil.dip2px(context, 12.0));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
        // The line's two edges move with different easing curves while the pager scrolls between
        // tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(Color.parseColor("#0DD798"));
        return indicator;
    }
}
