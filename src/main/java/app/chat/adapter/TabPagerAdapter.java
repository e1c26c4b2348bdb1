/*
 * Supplies four GuideFragment pages, creating a new fragment for each requested position and
 * passing the index through its pageIndex field. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
 * the visible page reaches the resumed state.
 */
package app.chat.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.launch.GuideFragment;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    public TabPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        GuideFragment fragment = new GuideFragment();
        fragment.pageIndex = position;
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed page count, so positions run from 0 to 3.
        return 4;
    }
}
