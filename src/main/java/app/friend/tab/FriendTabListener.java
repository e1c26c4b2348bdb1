/*
 * Switches FriendFragment between friend and group display when a TabLayout tab is selected,
 * writing the fragment's groupMode flag and toggling its views directly.
 */
package app.friend.tab;

import ai.obneren.yogo.greendao.bean.GroupBean;
import ai.obneren.yogo.ui.wechat.friend.FriendFragment;

import android.graphics.Color;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import io.rong.callkit.R;

import java.util.List;

public class FriendTabListener implements TabLayout.OnTabSelectedListener {

    private final FriendFragment fragment;

    public FriendTabListener(FriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only a tab whose text equals "好友" selects friend mode; any other tab selects group mode
        // and shows the create-group row.
        if (tab.getText().equals("好友")) {
            fragment.groupMode = false;
            fragment.ll_create_group.setVisibility(View.GONE);
            fragment.mContent_tip.setVisibility(View.GONE);
            fragment.showUsers();
        } else {
            fragment.groupMode = true;
            fragment.ll_create_group.setVisibility(View.VISIBLE);

            List<GroupBean> groups = fragment.groups;
            // Only a non-null empty group list shows the empty tip, hides the divider and list,
            // and returns early. A null list falls through to the normal group display, the same
            // as a non-empty one.
            if (groups != null && groups.size() == 0) {
                fragment.mLine.setVisibility(View.GONE);
                fragment.mContent_tip.setVisibility(View.VISIBLE);
                fragment.frameLayout.setVisibility(View.GONE);
                fragment.ll_create_group.setBackground(fragment.getResources().getDrawable(R.drawable.background_last_item));
                return;
            }
            fragment.ll_create_group.setBackgroundColor(Color.WHITE);
            fragment.mContent_tip.setVisibility(View.GONE);
            fragment.mLine.setVisibility(View.VISIBLE);
            fragment.frameLayout.setVisibility(View.VISIBLE);

            fragment.showGroups(fragment.groups);
        }
    }

    /**
     * Unselect and reselect do nothing, so tapping the current tab again does not refresh the
     * list.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
