/*
 * Builds the seat-management panel as two tabs over a ViewPager, wired like the member list and
 * inflated from the same layout. Adjust mode makes the tabs share the width of the strip. While
 * attached to a window, the view is registered on the default EventBus, so posted
 * WsUserMicApplyMessage events reach onUserMicApplyMessage on the main thread. The pager's pages
 * come from setViewPagerAdapter.
 */
package ai.obneren.yogo.view.live.microseat;

import io.rong.callkit.R;
import ai.obneren.yogo.ui.liveroom.message.ws.WsUserMicApplyMessage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.live.micseat.MicroSeatPagerAdapter;
import app.live.micseat.SeatIndicatorAdapter;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 直播间麦位列表布局
 */
public class MicroSeatLayout extends ConstraintLayout {

    public MagicIndicator indicator;
    public ViewPager viewPager;

    public String[] titles = {"麦位管理", "上麦申请"};
    public List<String> titleList = Arrays.asList(titles);

    public MicroSeatLayout(Context context) {
        this(context, null);
    }

    public MicroSeatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicroSeatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.view_layout_liveroom_member_list, this);

        indicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.viewPager);

        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new SeatIndicatorAdapter(this));
        indicator.setNavigator(navigator);

        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attach and undone on detach, so the default bus, which holds its
        // registered subscribers, drops this view once it leaves the window.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void setViewPagerAdapter(MicroSeatPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserMicApplyMessage(WsUserMicApplyMessage message) {
    }

}
