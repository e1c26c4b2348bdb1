/*
 * Builds the grouped member list from a group-member-info result. Users are sorted with
 * ContactNameComparator. For each user, the first letter of the pinyin of the remark or nickname
 * is upper-cased, and a header row is added whenever that letter changes. Names with no pinyin go
 * under "#". The finished list is stored in items and passed to the view.
 */
package app.chat.groupmember;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.GroupMemberInfoResult;

import android.text.TextUtils;

import app.ui.selectfriend.ContactNameComparator;
import app.main.core.data.list.item.ChatListHeader;
import app.main.core.data.list.item.ChatListUserItem;
import app.main.core.data.list.item.ListItem;
import app.main.core.data.livedata.pinyin.PinyinHelper;
import app.network.task.GroupRepository;
import app.model.Resource;
import app.base.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.rong.callkit.R;

public class GroupMemberPresenter extends BasePresenter<GroupMemberView> {

    public GroupRepository repository;
    /**
     * Stays null until a result arrives. It is also set to null when a result carries no member
     * list.
     */
    public List<ListItem> items = null;

    @Override
    public void initData() {
    }

    public void onMemberInfoResult(Resource resource) {
        // A null payload does nothing, so the view keeps whatever it showed before.
        GroupMemberInfoResult result = (GroupMemberInfoResult) resource.data;
        if (result != null) {
            List<User> data = result.getMemberList().list;
            ArrayList<ListItem> listData = null;
            if (data != null) {
                listData = new ArrayList<>();

                Collections.sort(data, new ContactNameComparator());
                // Starting from an empty tag forces a header before the first user. For example,
                // sorted users whose letters are A, B, B produce: header A, user, header B, user,
                // user. Only adjacent equal letters share a header, so the comparator order
                // decides the grouping.
                String itemTag = "";
                for (User item : data) {
                    String itemPinyin = PinyinHelper.toPinyin(item.getRemarkOrNick());
                    if (!TextUtils.isEmpty(itemPinyin)) {
                        itemPinyin = itemPinyin.substring(0, 1).toUpperCase();
                    }
                    // item_chat_list_title: header row layout, select_fragment_friend_item: member row layout
                    if (TextUtils.isEmpty(itemPinyin)) {
                        // A run of users with empty pinyin gets a single "#" header.
                        if (!"#".equals(itemTag)) {
                            listData.add(new ListItem(new ChatListHeader("#"), R.layout.item_chat_list_title));
                        }
                        itemTag = "#";
                    } else if (!itemTag.equals(itemPinyin)) {
                        listData.add(new ListItem(new ChatListHeader(itemPinyin), R.layout.item_chat_list_title));
                        itemTag = itemPinyin;
                    }
                    ChatListUserItem chatListUserItem = new ChatListUserItem<User>(item, R.layout.select_fragment_friend_item);
                    chatListUserItem.id = item.getUserId();
                    listData.add(chatListUserItem);
                }
            }
            items = listData;
            // The view receives null when the member list was null.
            getView().showMembers(items);
        }
    }
}
