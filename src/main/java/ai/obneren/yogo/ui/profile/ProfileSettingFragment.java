/*
 * Shows the settings of one contact and acts on them. initView copies the user id and chat room id
 * from the arguments into the fragment and into the presenter's contactUserId, which the later
 * handlers read. It then loads the user through UserRepository, has the presenter turn that user
 * into list items, and shows the rows in a RecyclerView. Row clicks open the complaint screen,
 * switch the blacklist entry (with a confirmation step), or open RemarkFragment to edit the note
 * name. A changed note name comes back as a UserPair on EventBus and updates the remark row.
 * resetState leaves the screen and removes the chat with this user.
 */
package ai.obneren.yogo.ui.profile;

import io.rong.callkit.R;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.complaint.ComplaintActivity;
import ai.obneren.yogo.view.YogoActionBar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.UniversalEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.api.UserRepository;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.ImManager;
import app.core.main.widget.dialog.BottomOptionsDialog;
import app.profile.ProfileMenuView;
import app.profile.ProfileSettingClickListener;
import app.profile.ProfileSettingPresenter;
import app.settings.item.ConsumerObserver;
import app.settings.item.ListItem;
import app.settings.item.OnItemClickListener;
import app.settings.item.SettingListAdapter;
import app.ui.dialog.ListDividerDecoration;
import app.util.MediaUtils;
import app.common.AppUtils;
import app.event.UserPair;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.ObservableSource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;
import io.reactivex.functions.Function;

public class ProfileSettingFragment extends BaseMvpFragment implements ProfileMenuView, OnItemClickListener {
    @BindView(R.id.rv_settings)
    public RecyclerView rvSettings;
    /**
     * Created in initView; showMenuItems replaces its items and refreshItem redraws single rows.
     */
    public SettingListAdapter adapter;
    @BindView(R.id.yogoActionBar)
    public YogoActionBar yogoActionBar;
    /**
     * Copied from the "USER_ID" argument in initView.
     */
    public String userId;
    /**
     * Copied from the "KEY_ROOM_ID" argument; it stays null when the fragment is built through
     * newInstanceForUser, and the complaint screen then receives a null CHAT_ROOM_ID.
     */
    public String roomId;
    /**
     * Visible only while the loaded user is a friend; see showUser.
     */
    @BindView(R.id.tvDeleteFriend)
    public AppCompatTextView tvDeleteFriend;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_profile_setting;
    }


    /**
     * Builds the fragment by reflection and attaches the two ids as arguments. If reflection
     * throws, the catch leaves instance null and the method returns null.
     */
    public static ProfileSettingFragment newInstance(String userId, String chatRoomId) {
        Bundle args = new Bundle();
        args.putString("USER_ID", userId);
        args.putString("KEY_ROOM_ID", chatRoomId);

        Class<?> cls = null;
        BaseMvpFragment instance = null;
        try {
            cls = ProfileSettingFragment.class;
            instance = (BaseMvpFragment) cls.newInstance();
            // Both keys are always put above, even with null values, so the bundle is never empty
            // on this path.
            if (!args.isEmpty()) {
                instance.setArguments(args);
            }
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
        }
        return (ProfileSettingFragment) instance;
    }

    @Override
    public void resetState() {
        // only refreshes the cached contact list
        UserRepository.INSTANCE.getContactList().subscribe(users -> {
        }, throwable -> Timber.e(throwable, "cache contacts failed"));

        // The fragment is popped and its activity finished before the cleanup calls. The user id
        // is read again from the arguments for each of the three calls.
        pop(true);
        _mActivity.finish();
        // Removes the private conversation with this user from the conversation list.
        RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, getArguments().getString("USER_ID"), null);

        // Notifies EventBus subscribers with a UniversalEvent carrying code 23.
        EventBus.getDefault().post(new UniversalEvent(23));
        RongIM.getInstance().addToBlacklist(getArguments().getString("USER_ID"),
                new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
        // Also clears the local history of that same private conversation.
        ImManager.getInstance().clearHistory(Conversation.ConversationType.PRIVATE, getArguments().getString("USER_ID"));


    }

    @Override
    public BasePresenter createPresenter() {
        return new ProfileSettingPresenter();
    }

    /**
     * Called with the loaded user. The UI changes are wrapped in post(...). A null user or one who
     * is not a friend hides the delete button.
     */
    @Override
    public void showUser(User user) {
        post(() -> {
            rvSettings.setVisibility(View.VISIBLE);
            if (user != null && user.isFriend()) {
                tvDeleteFriend.setVisibility(View.VISIBLE);
                // Each call to showUser sets a new click listener, replacing the previous one.
                tvDeleteFriend.setOnClickListener(v -> {
                    BottomOptionsDialog.DialogConfig config = new BottomOptionsDialog.DialogConfig();
                    config.showNegativeButton = true;
                    config.showPositiveButton = true;
                    config.content = "确定删除该好友？";
                    // The confirmation is handled by ProfileSettingClickListener, which is given
                    // this fragment.
                    config.listener = new ProfileSettingClickListener(this);
                    BottomOptionsDialog dialog = new BottomOptionsDialog();
                    dialog.config = config;
                    dialog.show(getParentFragmentManager(), "DELETE_FRIEND_DIALOG");
                });
            } else {
                tvDeleteFriend.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Expects "USER_ID" in the arguments. Without it, contactUserId stays empty, so a toast is
     * shown and pop() is called.
     */
    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            userId = getArguments().getString("USER_ID");
            roomId = getArguments().getString("KEY_ROOM_ID");
            ((ProfileSettingPresenter) presenter).contactUserId = userId;
        }

        if (TextUtils.isEmpty(((ProfileSettingPresenter) presenter).contactUserId)) {
            AppUtils.showToast("未获取到用户信息");
            pop();
        }

        yogoActionBar.setStartClickListener(v -> pop());

        adapter = new SettingListAdapter(getContext());
        rvSettings.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // A divider one dp thick, converted to pixels.
        rvSettings.addItemDecoration(new ListDividerDecoration(MediaUtils.dpToPx(1.0F), 0));
        rvSettings.setAdapter(adapter);
        // Routes row clicks to onItemClick below.
        adapter.itemClickListener = this;
        // loads the contact and builds the setting items from it
        ProfileSettingPresenter settingPresenter = (ProfileSettingPresenter) presenter;
        // getUser emits the contact, and flatMap swaps it for the item list built by the
        // presenter's loadUser. ConsumerObserver hands that list to setItems. The subscription is
        // registered with the presenter through addSubscription, and no error consumer is given.
        settingPresenter.addSubscription(UserRepository.INSTANCE.getUser(settingPresenter.contactUserId)
                        .flatMap(user -> (ObservableSource<List<ListItem>>) settingPresenter.loadUser(user)),
                new ConsumerObserver(items -> settingPresenter.setItems((List) items), null));
    }

    @Override
    public void showError(Throwable throwable) {
        // Failures are only logged; nothing is shown to the user.
        Timber.e(throwable, "onDeleteFriendFailed");
    }

    /**
     * Delivered on the main thread. Events about other users are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChanged(UserPair userPair) {
        ProfileSettingPresenter presenter = (ProfileSettingPresenter) this.presenter;
        if (presenter == null) {
            return;
        }
        // Only a UserPair for the contact shown here updates the remark row, with the new
        // noteName.
        if (userPair != null
                && userPair.hasUserId()
                && userPair.user.userId.equals(presenter.contactUserId)) {
            presenter.updateSetting(R.string.my_remark, userPair.user.noteName);
        }
    }

    /**
     * Same as newInstance, but without a chat room id, so roomId stays null.
     */
    public static ProfileSettingFragment newInstanceForUser(String userId) {
        Bundle args = new Bundle();
        args.putString("USER_ID", userId);

        Class<?> cls = null;
        BaseMvpFragment instance = null;
        try {
            cls = ProfileSettingFragment.class;
            instance = (BaseMvpFragment) cls.newInstance();
            if (!args.isEmpty()) {
                instance.setArguments(args);
            }
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
        }
        return (ProfileSettingFragment) instance;
    }

    @Override
    public void onItemClick(View itemView, ListItem item, int position) {
        // Rows are identified by the string resource id in leftText. Rows whose leftText is not an
        // Integer, or whose id is not one of the three cases, do nothing when clicked.
        if (item.leftText instanceof Integer) {
            switch ((int) item.leftText) {
                case R.string.complaint:
                    // Reports this private contact, passing complainBizType 0 and the room id
                    // (null when none was given).
                    Intent intent = new Intent(getActivity(), ComplaintActivity.class);
                    intent.putExtra("target_id", ((ProfileSettingPresenter) presenter).contactUserId);
                    intent.putExtra("complainBizType", 0);
                    intent.putExtra("conversation_type", Conversation.ConversationType.PRIVATE);
                    intent.putExtra("CHAT_ROOM_ID", roomId);
                    startActivity(intent);
                    break;
                case R.string.key_blacklist:
                    // A checked row asks for confirmation before the blacklist is set. For
                    // example, if checked is true and the user taps cancel, the setting is sent as
                    // false. An unchecked row sends false at once, with no dialog.
                    if (item.checked) {
                        BottomOptionsDialog.DialogConfig config = new BottomOptionsDialog.DialogConfig();
                        config.showNegativeButton = true;
                        config.showPositiveButton = true;

                        config.content = "确定加入黑名单？";
                        config.listener = new BottomOptionsDialog.ActionDialogListener() {
                            @Override
                            public void onNegativeClick(View v, Bundle args) {
                                ((ProfileSettingPresenter) presenter).updateSetting(R.string.key_blacklist, false);
                            }

                            @Override
                            public void onPositiveClick(View v, Bundle args) {
                                ((ProfileSettingPresenter) presenter).updateSetting(R.string.key_blacklist, item.checked);
                            }
                        };
                        BottomOptionsDialog dialog = new BottomOptionsDialog();
                        dialog.config = config;
                        dialog.show(getParentFragmentManager(), "BLACK_LIST_DIALOG");
                    } else {
                        ((ProfileSettingPresenter) presenter).updateSetting(R.string.key_blacklist, false);
                    }

                    break;

                case R.string.my_remark:
                    // Passes the current note name, or null when the presenter has not loaded a
                    // user yet.
                    start(RemarkFragment.newInstance(((ProfileSettingPresenter) presenter).contactUserId, ((ProfileSettingPresenter) presenter).user == null ? null : ((ProfileSettingPresenter) presenter).user.noteName));
                    break;
            }
        }
    }

    @Override
    public void refreshItem(int position) {
        // Redraws only the row at the given position.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showMenuItems(List<ListItem> items) {
        // Replaces the whole list; a null list leaves it empty.
        adapter.items.clear();
        if (items != null) {
            adapter.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }
}
