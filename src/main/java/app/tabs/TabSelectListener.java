/*
 * Forwards each newly selected tab to a consumer through AppUtils.invokeConsumerSafely. Unselect
 * and reselect events are ignored, so tapping the current tab does nothing.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;

import app.common.AppUtils;

import io.reactivex.functions.Consumer;

public class TabSelectListener implements TabLayout.OnTabSelectedListener {

    public Consumer<TabLayout.Tab> tabSubject;

    public TabSelectListener(Consumer<TabLayout.Tab> subject) {
        this.tabSubject = subject;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        AppUtils.invokeConsumerSafely(tabSubject, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
