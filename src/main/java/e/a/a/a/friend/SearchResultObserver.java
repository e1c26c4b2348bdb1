/*
 * Turns a user search result into the list the search screen shows. In entry modes 1 and 3 it
 * first rebuilds local group matches: conversation groups are merged into groups, deduplicated by
 * name, matched on name or pinyin, and wrapped as group-flagged User objects in activity.friends.
 * Server users are then filtered with isOtherUser and passed with those entries to
 * searchAdapter.updateData. The no-data view appears instead when neither kind of entry is left.
 */
package e.a.a.a.friend;

import ai.obneren.yogo.greendao.bean.Avatar;
import ai.obneren.yogo.greendao.bean.GroupBean;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.PageResult;
import ai.obneren.yogo.ui.fuzzyserach.FuzzySearchActivity;

import android.view.View;

import androidx.lifecycle.Observer;

import app.common.AppUtils;
import app.main.core.data.livedata.pinyin.PinyinHelper;
import app.model.Resource;
import app.model.ResourceStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SearchResultObserver implements Observer<Resource<PageResult<User>>> {

    public final FuzzySearchActivity activity;

    public SearchResultObserver(FuzzySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<PageResult<User>> userPageResultResource) {
        // In other entry modes friends is not cleared and keeps the entries it already held.
        if (activity.searchEnter == 1 || activity.searchEnter == 3) {
            activity.groupList.clear();
            activity.friends.clear();

            activity.groups.addAll(activity.conversationGroups);
            // Only the first group of each name is kept, so groups already in the list win over
            // conversation groups of the same name: [A#1] plus [A#2, B] gives [A#1, B].
            activity.groups = distinctByGroupName(activity.groups);
            for (int i = 0; i < activity.groups.size(); i++) {
                // The test is a case-sensitive substring check on the trimmed keyword, so an empty
                // keyword matches every group with a non-null name. The pinyin check runs only
                // when the plain name fails.
                if (activity.groups.get(i).groupName != null && activity.groups.get(i).groupName.contains(activity.mKeyWords.getText().toString().trim())) {
                    activity.groupList.add(activity.groups.get(i));
                } else {
                    String pinyin = toPinyin(activity.groups.get(i).groupName);
                    if (pinyin != null && pinyin.contains(activity.mKeyWords.getText().toString().trim()))
                        activity.groupList.add(activity.groups.get(i));
                }
            }
            // Each match becomes a User whose user id holds the group id and whose single Avatar
            // holds the group avatar, so people and groups share one list.
            for (int i = 0; i < activity.groupList.size(); i++) {
                User groupUser = new User();
                Avatar avatar = new Avatar();
                avatar.avatar = activity.groupList.get(i).getAvatar();
                ArrayList<Avatar> avatarArrayList = new ArrayList<>();
                avatarArrayList.add(avatar);
                groupUser.setAvatars(avatarArrayList);
                groupUser.setGroupType(true);
                groupUser.setUserId(activity.groupList.get(i).getGroupId());
                groupUser.setNickname(activity.groupList.get(i).groupName);
                activity.friends.add(groupUser);
            }
            if (activity.friends.size() > 0) {
                activity.mRecommendRecyclerView.setVisibility(View.GONE);
            }
        }
        if (userPageResultResource.data != null && userPageResultResource.data.list != null && userPageResultResource.data.list.size() > 0) {
            // 对搜索结果进行过滤
            List<User> filterDatas = new ArrayList<>();
            for (User user : userPageResultResource.data.list) {
                if (FuzzySearchActivity.isOtherUser(user)) {
                    filterDatas.add(user);
                }
            }
            // The no-data view appears only when no server users and no local matches remain.
            // Otherwise both lists go to the adapter and the recommend list is hidden.
            if (filterDatas.size() == 0 && activity.friends.size() == 0) {
                activity.mRecyclerView.setVisibility(View.GONE);
                activity.mRecommendRecyclerView.setVisibility(View.GONE);
                activity.mSearchNoDataView.setVisibility(View.VISIBLE);
            } else {
                activity.searchAdapter.updateData(filterDatas, activity.friends);
                activity.mSearchNoDataView.setVisibility(View.GONE);
                activity.mRecommendRecyclerView.setVisibility(View.GONE);
                activity.mRecyclerView.setVisibility(View.VISIBLE);
            }
        } else if (userPageResultResource.status == ResourceStatus.ERROR) {
            // An error with no data only shows "没有此用户" (no such user) and leaves the views as they
            // were.
            AppUtils.showToast("没有此用户");
        } else {
            // A result with no users still shows the local group matches when there are any.
            if (activity.friends.size() == 0) {
                activity.mRecyclerView.setVisibility(View.GONE);
                activity.mRecommendRecyclerView.setVisibility(View.GONE);
                activity.mSearchNoDataView.setVisibility(View.VISIBLE);
            } else {
                activity.searchAdapter.updateData(null, activity.friends);
                activity.mSearchNoDataView.setVisibility(View.GONE);
                activity.mRecommendRecyclerView.setVisibility(View.GONE);
                activity.mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    // Keeps only the first group of each group name
    private static ArrayList<GroupBean> distinctByGroupName(List<GroupBean> groups) {
        // HashSet admits one null, so among groups with a null name only the first is kept.
        HashSet<Object> seenNames = new HashSet<>();
        ArrayList<GroupBean> result = new ArrayList<>();
        for (GroupBean group : groups) {
            if (seenNames.add(group.getGroupName())) {
                result.add(group);
            }
        }
        return result;
    }

    // Replaces each multi-byte character by its pinyin, other characters stay as they are
    private static String toPinyin(String text) {
        // Null or empty input gives null, which the caller treats as no match.
        if (text == null || text.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String ch = text.substring(i, i + 1);
            // getBytes uses the platform charset, UTF-8 on Android, so every non-ASCII char
            // qualifies. For "ab" plus one Chinese char, "ab" stays and the third char becomes
            // PinyinHelper's result, or stays as it is if that result is null.
            if (ch.getBytes().length >= 2) {
                String pinyin = PinyinHelper.getPinyin(ch);
                if (pinyin != null) {
                    ch = pinyin;
                }
            }
            builder.append(ch);
        }
        return builder.toString();
    }
}
