package ai.obneren.yogo.ui;

import ai.obneren.yogo.MainActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.databinding.FragmentViewPagerBinding;
import ai.obneren.yogo.ui.mian.MainFragment;
import ai.obneren.yogo.ui.mian.home.HomeFragment;
import ai.obneren.yogo.view.BottomBar;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.friend.conversation.FriendConversationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Root fragment of MainActivity: one page per bottom-bar tab. Tab 0 is the home page, tab 1 the
 * rooms page (which also takes the shared link from SHARE_EXT_INFO) and tab 2 the conversation
 * list, whose tab carries the friend-request red dot. Pages change only through the bottom bar.
 */
public class ViewPagerFragment extends BaseMvpFragment {

    public List<Fragment> pages = new ArrayList<>();
    public FragmentViewPagerBinding binding;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_view_pager;
    }

    @Override
    public Class<? extends ViewBinding> getViewBindingClass() {
        return FragmentViewPagerBinding.class;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        binding = (FragmentViewPagerBinding) viewBinding;
        Bundle args = getArguments();
        String shareExtInfo = args == null ? null : args.getString("SHARE_EXT_INFO");
        pages.clear();
        pages.add(new MainFragment());
        pages.add(HomeFragment.newInstance(shareExtInfo));
        pages.add(FriendConversationFragment.newInstance());
        binding.viewPager.setTouchable(false);
        binding.viewPager.setOffscreenPageLimit(pages.size() - 1);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        FragmentActivity activity = requireActivity();
        if (activity instanceof MainActivity) {
            BottomBar bottomBar = ((MainActivity) activity).mBottomBar;
            binding.viewPager.setCurrentItem(bottomBar.getCurrentItemPosition(), false);
            // The activity's own listener (tab 0 opens the voice assistant) keeps running after
            // the page switch
            BottomBar.OnTabSelectedListener activityListener = bottomBar.listener;
            bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
                @Override
                public void OnTabSelected(int position, int prevPosition) {
                    showPage(position);
                    if (activityListener != null) {
                        activityListener.OnTabSelected(position, prevPosition);
                    }
                }

                @Override
                public void onTabReselected(int position) {
                    if (activityListener != null) {
                        activityListener.onTabReselected(position);
                    }
                }
            });
        }
    }

    /** Shows the page of a tab; positions without a page are ignored. */
    public void showPage(int position) {
        if (binding != null && position >= 0 && position < pages.size()) {
            binding.viewPager.setCurrentItem(position, false);
        }
    }
}
