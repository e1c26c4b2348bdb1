/*
 * Puts a tab strip over a ViewPager for the room member views. The constructor inflates the
 * layout, gives the tab navigator an adapter built from this view, and binds the strip and the
 * pager so each follows the other's page changes. The pages themselves are supplied later through
 * setViewPagerAdapter.
 */
package ai.obneren.yogo.view.live.memberlist;

import io.rong.callkit.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.live.rank.RankPagerAdapter;
import app.live.rank.RoomMemberTabAdapter;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;


/**
 * 直播间成员列表布局
 */
public class LiveRoomMemberList extends ConstraintLayout {

    public MagicIndicator indicator;
    public ViewPager viewPager;

    public String[] titles = {"本场贡献", "贡献周榜", "贡献总榜", "在线用户"};
    /**
     * Fixed-size list view backed by titles, so replacing an element of titles also changes
     * titleList.
     */
    public List<String> titleList = Arrays.asList(titles);

    public LiveRoomMemberList(Context context) {
        this(context, null);
    }

    public LiveRoomMemberList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomMemberList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.view_layout_liveroom_member_list, this);

        indicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.viewPager);

        CommonNavigator navigator = new CommonNavigator(getContext());
        // The tab adapter is given this view itself. By this point the field initializers have
        // already filled titles and titleList.
        navigator.setAdapter(new RoomMemberTabAdapter(this));
        indicator.setNavigator(navigator);

        ViewPagerHelper.bind(indicator, viewPager);
    }

    public void setViewPagerAdapter(RankPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

}
