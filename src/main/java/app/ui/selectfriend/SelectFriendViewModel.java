/*
 * Turns user lists into sectioned picker rows and reads back which rows are checked. Each of the
 * three MapLiveData holders, groupMembers, includeFriends and excludeFriends, runs its input
 * through convertToItems. That method sorts users by initial and inserts a header row whenever the
 * initial changes. A fragment assigns one holder to selectableItems, and getSelectedIds walks that
 * list for checked user rows.
 */
package app.ui.selectfriend;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.modal.PageResult;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.common.AppUtils;
import app.main.core.data.list.item.ChatListHeader;
import app.main.core.data.list.item.ChatListUserItem;
import app.main.core.data.list.item.CheckState;
import app.main.core.data.list.item.ListItem;
import app.base.livedata.MapLiveData;
import app.base.livedata.SwitchLiveData;
import app.main.core.data.livedata.pinyin.PinyinHelper;
import app.network.task.FriendApiHolder;
import app.network.task.RemoteDataSource;
import app.model.Resource;

import io.rong.callkit.R;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectFriendViewModel extends AndroidViewModel {
    public MapLiveData<List<User>, List<ListItem>> includeFriends;
    public MapLiveData<List<User>, List<ListItem>> excludeFriends;
    /**
     * The constructor leaves this unset; a fragment's fetchUsers assigns it, and getSelectedIds
     * needs it assigned.
     */
    public MutableLiveData<List<ListItem>> selectableItems;
    public ArrayList<String> selectedIds;
    public ArrayList<String> tempIds;
    public FriendApiHolder repository;
    public SwitchLiveData<Resource<PageResult<GroupInfo>>> groupPages = new SwitchLiveData<>();
    public RemoteDataSource groupRepository;
    public MapLiveData<Resource<List<User>>, List<ListItem>> groupMembers;

    public SelectFriendViewModel(@NonNull Application application) {
        super(application);

        repository = new FriendApiHolder(application);
        groupRepository = new RemoteDataSource(application);
        groupMembers = new MapLiveData<>(new Function<Resource<List<User>>, List<ListItem>>() {
            @Override
            public List<ListItem> apply(Resource<List<User>> input) {
                // A resource without data maps to null, so observers see no rows until data
                // arrives.
                return input.data == null ? null : convertToItems(SelectFriendViewModel.this, input.data);
            }
        });
        includeFriends = new MapLiveData<>(new Function<List<User>, List<ListItem>>() {
            @Override
            public List<ListItem> apply(List<User> input) {
                return convertToItems(SelectFriendViewModel.this, input);
            }
        });
        excludeFriends = new MapLiveData<>(new Function<List<User>, List<ListItem>>() {
            @Override
            public List<ListItem> apply(List<User> input) {
                return convertToItems(SelectFriendViewModel.this, input);
            }
        });
    }

    /**
     * convert from List<User> to List<ListItem>
     */
    public static List<ListItem> convertToItems(SelectFriendViewModel viewModel, List<User> input) {
        // Returns null for null input and an empty list for empty input. The input is sorted in
        // place, so the caller's own list is reordered.
        ArrayList<ListItem> friends = null;
        if (input != null) {
            AppUtils.d("SelectBaseViewModel", "convert input.size()" + input.size());

            friends = new ArrayList<>();
            // Starting from an empty caption makes the first user always open a header.
            String currentCaption = "";
            Collections.sort(input, new ContactNameComparator());
            // Example: initials B, A, B sort to A, B, B and produce header A, user, header B,
            // user, user.
            for (User user : input) {
                String initial = PinyinHelper.toPinyin(user.getRemarkOrNick());
                if (!TextUtils.isEmpty(initial)) {
                    initial = initial.substring(0, 1);
                    initial = initial.toUpperCase();
                }
                // Users without a pinyin initial share a '#' header.
                if (TextUtils.isEmpty(initial)) {
                    if (!currentCaption.equals("#")) {
                        friends.add(new ListItem<>(new ChatListHeader("#"), R.layout.item_chat_list_title));
                    }
                    currentCaption = "#";
                } else if (!currentCaption.equals(initial)) {
                    // A header is added only when the initial differs from the previous one, which
                    // relies on the sort having grouped equal initials.
                    friends.add(new ListItem<>(new ChatListHeader(initial), R.layout.item_chat_list_title));
                    currentCaption = initial;
                }
                ChatListUserItem item = new ChatListUserItem<>(user, R.layout.select_fragment_friend_item);
                // Both the row id and userId take the user id.
                item.userId = user.getUserId();
                item.id = user.getUserId();
                friends.add(item);
            }
        }
        return friends;
    }

    public ArrayList<String> getSelectedIds() {
        // A fresh list is built on each call; the selectedIds field is left untouched.
        ArrayList<String> selectedIds = new ArrayList<>();
        List<ListItem> listItems = selectableItems.getValue();
        // With no rows the result is empty and does not even include the current user.
        if (listItems == null) {
            return selectedIds;
        }
        // When rows exist, the current user's id always comes first, so two checked friends give a
        // size of 3.
        selectedIds.add(RongIM.getInstance().getCurrentUserId());
        for (ListItem item : listItems) {
            // Only rows using select_fragment_friend_item are user rows; header rows are skipped.
            if (item.viewType == R.layout.select_fragment_friend_item) {
                final ChatListUserItem chatListUserItem = (ChatListUserItem) item;
                if (chatListUserItem.checkState == CheckState.CHECKED) {
                    selectedIds.add(((User) chatListUserItem.data).getUserId());
                }
            }
        }
        return selectedIds;
    }

    /**
     * Does nothing here; SelectMultiViewModel overrides it to toggle checks.
     */
    public void onItemClicked(ChatListUserItem item) {
    }


}
