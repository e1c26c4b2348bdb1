/*
 * Shows a screen with five tabs above a swipeable pager of room lists, and closes the screen from
 * the action bar's start button. initView builds the tabs, then links the TabLayout and the
 * ViewPager in both directions by position, so tab index N and page index N must refer to the same
 * list. TabPagerAdapter makes the fragment for each page, and its count and switch cases must stay
 * in step with the five tabs added here.
 */
package ai.obneren.yogo.ui.chatroom.explore;

import io.rong.callkit.R;
import ai.obneren.yogo.view.YogoActionBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.tabs.DetailPresenter;
import app.tabs.FavoriteRoomFragment;
import app.tabs.FootprintRoomFragment;
import app.tabs.LiveRoomFragment;
import app.tabs.MineRoomFragment;
import app.tabs.TabSelectListener;
import app.tabs.TopicRoomFragment;
import app.ui.pager.PageChangeForwarder;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RoomListActivity extends BaseActivity {

    @BindView(R.id.action_bar)
    public YogoActionBar actionBar;
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.vp_room_view_pager)
    public ViewPager vpRoomViewPager;

    /**
     * Kept so the page-change listener can map a page position back to its Tab object, so the
     * order of adds here defines the position of each tab.
     */
    public List<TabLayout.Tab> tabs = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    @Override
    public int setLayout() {
        return R.layout.layout_activity_room_list;
    }

    @Override
    public BasePresenter createPresent() {
        return new DetailPresenter();
    }

    @Override
    public void initView() {
        // The start button only finishes the activity, with no confirmation or result.
        actionBar.setStartClickListener(view -> finish());
        tabs.add(mTabLayout.newTab().setText("直播"));
        tabs.add(mTabLayout.newTab().setText("话题"));
        tabs.add(mTabLayout.newTab().setText("收藏"));
        tabs.add(mTabLayout.newTab().setText("足迹"));
        tabs.add(mTabLayout.newTab().setText("我的"));
        // Tabs are added one by one in list order, so mTabLayout positions 0 to 4 match the tabs
        // list indices.
        for (TabLayout.Tab tab : tabs) {
            mTabLayout.addTab(tab);
        }
        // Tab to page: selecting tab N moves the pager to page N.
        mTabLayout.addOnTabSelectedListener(new TabSelectListener(tab -> {
            vpRoomViewPager.setCurrentItem(tab.getPosition());
        }));
        // Uses the activity's own FragmentManager, so the page fragments belong to this activity.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        vpRoomViewPager.setAdapter(pagerAdapter);
        // Page 0 is the first list shown, matching the first tab.
        vpRoomViewPager.setCurrentItem(0);
        // Page to tab: swiping to page N selects tabs.get(N), which requires the pager count to be
        // no larger than the tabs list size.
        vpRoomViewPager.addOnPageChangeListener(new PageChangeForwarder(position -> {
            mTabLayout.selectTab(tabs.get(position));
        }));
    }


    /**
     * Being a state adapter, it may destroy off-screen pages and keep only their saved state, so
     * getItem is called again to make a new fragment whenever a page is rebuilt.
     */
    public static class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the visible page's fragment reaches the resumed state, and
            // the others stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 4 follow the same order as the tabs added in initView.
            switch (position) {
                case 0:
                    return new LiveRoomFragment();
                case 1:
                    return new TopicRoomFragment();
                case 2:
                    return new FavoriteRoomFragment();
                case 3:
                    return new FootprintRoomFragment();
                case 4:
                    return new MineRoomFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            // Fixed at 5 to match the five tabs and the switch cases 0 to 4.
            return 5;
        }
    }
}
