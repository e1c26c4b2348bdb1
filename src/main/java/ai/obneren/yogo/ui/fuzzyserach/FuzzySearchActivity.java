/*
 * A search screen whose mode comes from the "search_tip" extra: 1005 searches strangers on the
 * server, 1004 filters a locally held list of platform users, and 1003 filters the user's friends
 * and saved groups for forwarding. initView builds the row list and adapter for the chosen mode.
 * searchRunnable then either sends a StrangerSearchTask into UserViewModel.pageResult or applies
 * the SearchAdapter filter. When "friend_recommend_type" is 1006, a second list shows phone
 * contacts matched by the server once the contacts permission is granted. The full match result is
 * stored in YogoApplication.otherUsers, the same list mode 1004 reads in initView.
 */
package ai.obneren.yogo.ui.fuzzyserach;

import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.Avatar;
import ai.obneren.yogo.greendao.bean.GroupBean;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.bean.ItemEntity;
import ai.obneren.yogo.ui.friendinfo.FriendInfoActivity;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.AppUtils;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.manager.GroupManager;
import app.manager.UserManager;
import app.network.task.MobileContactsApplyTask;
import app.network.task.StrangerSearchTask;
import app.core.SessionStore;
import app.chat.adapter.FriendListAdapter;
import app.chat.adapter.FriendSearchAdapter;
import app.ui.friend.UserViewModel;
import e.a.a.a.friend.AddFriendResultObserver;
import e.a.a.a.friend.EmptyDataPresenter;
import app.main.core.data.livedata.pinyin.PinyinHelper;
import e.a.a.a.friend.SearchAdapter;
import e.a.a.a.friend.SearchItemClickListener;
import e.a.a.a.friend.SearchKeywordWatcher;
import e.a.a.a.friend.SearchRecommendClickListener;
import e.a.a.a.friend.SearchResultObserver;
import e.a.a.a.friend.SortLetterComparator;
import app.mail.list.MailListViewModel;
import app.chat.util.ContactsLoader;
import app.live.list.ItemClickListener;

import io.rong.callkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import timber.log.Timber;

public class FuzzySearchActivity extends BaseActivity implements ItemClickListener {

    @BindView(R.id.mKeyWords)
    public EditText mKeyWords;

    @BindView(R.id.mRecommendRecyclerView)
    public SwipeRecyclerView mRecommendRecyclerView;

    @BindView(R.id.mRecyclerView)
    public SwipeRecyclerView mRecyclerView;

    @BindView(R.id.mSearchNoDataView)
    public Group mSearchNoDataView;

    @BindView(R.id.mClear)
    public ImageView mClear;

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

    public UserViewModel searchViewModel;
    public ContactsLoader phoneContactsHelper;
    public MailListViewModel phoneContactViewModel;

    public FriendListAdapter recommendAdapter;

    public Handler handler = new Handler();
    public List<ItemEntity> items = new ArrayList<>();
    /**
     * initView overwrites this with the extra, which defaults to 0; 0 matches no mode, so no
     * adapter is set for the main list.
     */
    public int searchTip = 1;
    /**
     * In mode 1005 this picks the hint (2 means phone or ID only) and the server search type. A
     * value of 1 also loads group conversations.
     */
    public int searchEnter;
    public FriendSearchAdapter searchAdapter;
    public SearchAdapter friendAdapter;
    public int friendRecommendType = 0;
    /**
     * Per-user scratch value in mode 1004, reset to null before each user so one user's avatar
     * never carries over to the next.
     */
    public String avatarUrl;
    public List<GroupBean> groupList = new ArrayList<>();
    /**
     * Filled asynchronously from the group conversation list when searchEnter is 1.
     */
    public List<GroupBean> conversationGroups = new ArrayList<>();
    public List<User> friends = new ArrayList<>();
    /**
     * Loaded from GroupManager on each initView and used by mode 1003 to add groups as rows.
     */
    public List<GroupBean> groups;

    /**
     * Clearing sets the text to empty, which reaches the attached text watcher like any other
     * edit.
     */
    @OnClick({R.id.mBack, R.id.mClear})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mBack:
                //返回
                onBackPressed();
                break;
            case R.id.mClear:
                //清空搜索框
                mKeyWords.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter createPresent() {
        return new EmptyDataPresenter();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_fuzzysearch;
    }

    @Override
    public void initView() {
        setStatusBar(Color.TRANSPARENT);
        Intent intent = getIntent();

        // Focus is requested and the keyboard forced open so typing can start at once.
        mKeyWords.setFocusable(true);
        mKeyWords.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mKeyWords, InputMethodManager.SHOW_FORCED);
        groups = GroupManager.getInstance().loadAll();
        if (intent != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setOnItemClickListener(this);
            searchTip = intent.getIntExtra("search_tip", 0);
            searchEnter = intent.getIntExtra("search_enter", -1);
            // The IM client returns group conversations in a callback, so conversationGroups fills
            // in after initView has returned. Errors are ignored and leave it empty.
            if (searchEnter == 1) {
                //显示已进组
                RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback() {
                    @Override
                    public void onSuccess(Object conversations) {
                        List<Conversation> conversationList = (List<Conversation>) conversations;
                        if (conversationList != null) {
                            for (int i = 0; i < conversationList.size(); i++) {
                                // Conversations whose group info is not in the user info cache
                                // return null here and are skipped.
                                io.rong.imlib.model.Group Group = RongUserInfoManager.getInstance().getGroupInfo(conversationList.get(i).getTargetId());
                                if (Group != null) {
                                    GroupBean GroupBean = new GroupBean();
                                    GroupBean.setGroupId(Group.getId());
                                    GroupBean.setGroupName(Group.getName());
                                    if (Group.getPortraitUri() != null) {
                                        GroupBean.setAvatar(Group.getPortraitUri().toString());
                                    }
                                    conversationGroups.add(GroupBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                }, Conversation.ConversationType.GROUP);
            }
            friendRecommendType = intent.getIntExtra("friend_recommend_type", 0);
            switch (searchTip) {
                case 1005:
                    //添加朋友
                    mKeyWords.setHint(searchEnter == 2 ? "手机号/嘟嘟 ID" : "昵称/手机号/嘟嘟 ID");
                    searchAdapter = new FriendSearchAdapter(this);
                    // This replaces the listener set above. Rows are read by position from the
                    // adapter's current items: a group row opens a group conversation with the
                    // row's id and name, any other row opens FriendInfoActivity. A
                    // NullPointerException on the way is only logged.
                    mRecyclerView.setOnItemClickListener((view, position) -> {
                        try {
                            if (searchAdapter.getItems().get(position).isGroupType()) {
                                RongIM.getInstance().startConversation(this, Conversation.ConversationType.GROUP, searchAdapter.getItems().get(position).getUserId(), searchAdapter.getItems().get(position).getRemarkOrNick());
                            } else {
                                Intent friendInfoIntent = new Intent(this, FriendInfoActivity.class);
                                friendInfoIntent.putExtra("target_id", searchAdapter.getItems().get(position).getUserId());
                                startActivity(friendInfoIntent);
                            }
                         } catch (NullPointerException e) {
                            Timber.d(e);
                        }
                    });
                    mRecyclerView.setAdapter(searchAdapter);
                    // The adapter's own listener receives the user directly and also opens
                    // FriendInfoActivity.
                    searchAdapter.listener = (view, position, user) -> {
                        Intent friendInfoIntent = new Intent(this, FriendInfoActivity.class);
                        friendInfoIntent.putExtra("target_id", user.getUserId());
                        startActivity(friendInfoIntent);
                    };
                    break;
                case 1004:
                    //全平台新的朋友
                    List<User> list = YogoApplication.otherUsers;
                    if (list != null) {
                        List<ItemEntity> loadedItems = new ArrayList<>();
                        for (User item : list) {
                            // The section letter is the first character of the first pinyin entry,
                            // upper-cased and kept only if it is A to Z. For example, an entry
                            // "zhang" gives "Z", "1abc" gives "#", and a null or empty list gives
                            // "#".
                            List<String> strings = PinyinHelper.toPinyinList(item.getRemarkOrNick());
                            String firstNorm = "#";
                            if (strings != null && !strings.isEmpty()) {
                                firstNorm = strings.get(0).substring(0, 1).toUpperCase();
                                if (!firstNorm.matches("[A-Z]")) {
                                    firstNorm = "#";
                                }
                            }
                            avatarUrl = null;
                            if (item.getAvatars() != null && !item.getAvatars().isEmpty() && item.getAvatars().get(0) != null) {
                                avatarUrl = item.getAvatars().get(0).avatar;
                            }
                            // Mode 1004 rows show the mobile note name and carry the user's own
                            // friend status.
                            loadedItems.add(new ItemEntity(item.getMobileNoteName(), firstNorm.toUpperCase(), strings, item.getMobile(), avatarUrl,
                                    item.getUserId(), item.getFriendStatus(), item.getYogoId(), item.isGroupType()));
                        }
                        items = loadedItems;
                        // Rows are sorted before the adapter is built, so the adapter gets them
                        // already in section order.
                        Collections.sort(items, new SortLetterComparator());
                    }
                    mKeyWords.setHint("搜索");
                    friendAdapter = new SearchAdapter(items, this);
                    mRecyclerView.setAdapter(friendAdapter);
                    friendAdapter.itemClickListener = new SearchRecommendClickListener(this);
                    break;
                case 1003:
                    //转发搜索列表
                    List<User> friendList = UserManager.getInstance().loadFriends();
                    for (int j = 0; j < groups.size(); j++) {
                        User group = new User();
                        group.setGroupType(true);
                        group.setUserId(groups.get(j).getGroupId());
                        group.setNickname(groups.get(j).getGroupName());
                        Avatar avatar = new Avatar();
                        avatar.avatar = groups.get(j).getAvatar();
                        List<Avatar> avatarList = new ArrayList<>();
                        avatarList.add(avatar);
                        group.setAvatars(avatarList);
                        friendList.add(group);
                    }
                    if (friendList != null) {
                        List<ItemEntity> loadedItems = new ArrayList<>();
                        for (User friend : friendList) {
                            List<String> strings = PinyinHelper.toPinyinList(friend.getRemarkOrNick());
                            String firstNorm = "#";
                            if (strings != null && !strings.isEmpty()) {
                                firstNorm = strings.get(0).substring(0, 1).toUpperCase();
                                if (!firstNorm.matches("[A-Z]")) {
                                    firstNorm = "#";
                                }
                            }
                            // Only users with a non-null avatar list become rows, and the group
                            // entries built above always have one. Friend status is fixed at -2
                            // for every row in this mode.
                            if (friend.getAvatars() != null) {
                                loadedItems.add(new ItemEntity(friend.getRemarkOrNick(), firstNorm.toUpperCase(), strings, friend.getMobile(), friend.getAvatar(),
                                        friend.getUserId(), -2, friend.getYogoId(), friend.isGroupType()));
                            }
                        }
                        items = loadedItems;
                        Collections.sort(items, new SortLetterComparator());
                    }
                    mKeyWords.setHint("昵称/手机号/嘟嘟 ID");
                    friendAdapter = new SearchAdapter(items, this);
                    mRecyclerView.setAdapter(friendAdapter);
                    friendAdapter.itemClickListener = new SearchItemClickListener(this);
                    break;
                default:
                    break;
            }

            // Recommendations need READ_CONTACTS. When it is missing, request code 201 asks for
            // it, and onRequestPermissionsResult calls showRecommend if it is granted.
            if (friendRecommendType == 1006) {
                //通讯录好友推荐
                mRecommendRecyclerView.setVisibility(View.VISIBLE);
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 201);
                } else {
                    showRecommend();
                }
            }
        }

        // This runs even when the intent is null. SearchResultObserver receives whatever
        // searchRunnable feeds into pageResult in mode 1005.
        searchViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        searchViewModel.pageResult.observe(this, new SearchResultObserver(this));
        searchViewModel.addFriendResult.observe(this, (androidx.lifecycle.Observer) new AddFriendResultObserver(this));
        mKeyWords.addTextChangedListener(new SearchKeywordWatcher(this));
        // Swiping does nothing on this screen.
        refreshLayout.setEnabled(false);
    }

    /**
     * Puts a FriendListAdapter in mRecommendRecyclerView. Its button sends an SMS invite for
     * contacts with no user id and opens FriendInfoActivity for the others. Phone contacts from
     * ContactsLoader go to MobileContactsApplyTask, whose result is observed through
     * MailListViewModel.contactMapper.
     */
    public void showRecommend() {
        recommendAdapter = new FriendListAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecommendRecyclerView.setLayoutManager(layoutManager);
        mRecommendRecyclerView.setNestedScrollingEnabled(false);
        mRecommendRecyclerView.setAdapter(recommendAdapter);
        phoneContactsHelper = new ContactsLoader(this);
        //陌生人推荐列表适配器按钮点击监听
        recommendAdapter.onUserClickListener = (view, position, model) -> {
            if (model.getUserId() == null) {
                //邀请
                sendSms(model.getMobile(), "http://invite.example");
            } else {
                Intent intent = new Intent(this, FriendInfoActivity.class);
                intent.putExtra("target_id", model.getUserId());
                startActivity(intent);
            }
            return false;
        };
        //获取提交推荐手机号码列表结果
        if (phoneContactsHelper.loadContacts() == null) {
            AppUtils.showToast("未获取到手机联系人！");
            finish();
        } else {
            phoneContactViewModel = ViewModelProviders.of(this).get(MailListViewModel.class);
            phoneContactViewModel.contactMapper.setSource(new MobileContactsApplyTask(phoneContactViewModel.dataSource, phoneContactsHelper.loadContacts()).result);
            phoneContactViewModel.contactMapper.observe(this, result -> {
                if (result != null && result.data != null) {
                    List<User> contactLists = new ArrayList<>();
                    List<User> contactList = result.data.getContactList();
                    // Keeps contacts that have a user id, whose id differs from
                    // SessionStore.instance.authToken, and whose friend status is -1 or 2. For
                    // example, a contact with status 1 or with no user id is dropped.
                    for (int i = 0; i < contactList.size(); i++) {
                        //排除自己，只保留状态为 -1 或 2 的联系人
                        if (contactList.get(i).getUserId() != null && !contactList.get(i).getUserId().equals(SessionStore.instance.authToken)
                                && (contactList.get(i).getFriendStatus() == -1 || contactList.get(i).getFriendStatus() == 2)) {
                            contactLists.add(contactList.get(i));
                        }
                    }
                    recommendAdapter.defaultUserName = "好友推荐";
                    recommendAdapter.setDatas(contactLists);

                    // The unfiltered list, including dropped entries, is what mode 1004 reads next
                    // time.
                    YogoApplication.otherUsers = result.data.getContactList();
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 201 is the code used in initView. An empty grantResults, as from a cancelled request, is
        // treated as a denial and closes the screen.
        if (requestCode == 201) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showRecommend();
            } else {
                AppUtils.showToast("未获取手机通讯录权限！");
                //未获取手机通讯录权限，关闭界面
                finish();
            }
        }
    }

    /**
     * Returns true when the user id differs from the auth token. A null user id throws
     * NullPointerException.
     */
    public static Boolean isOtherUser(User model) {
        return !model.getUserId().equals(SessionStore.instance.authToken);
    }

    /**
     * ACTION_SENDTO with an smsto: uri opens an SMS app addressed to the number with the body
     * prefilled. startActivity throws ActivityNotFoundException when no app can handle it.
     */
    public void sendSms(String phone, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", content);
        startActivity(intent);
    }

    /**
     * 按输入的关键字搜索
     */
    public Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // The keyword is trimmed, so input of only spaces counts as empty. The reset applies
            // only when searchAdapter exists, which is mode 1005.
            if (TextUtils.isEmpty(mKeyWords.getText().toString().trim()) && searchAdapter != null) {
                searchAdapter.updateData(null, null);
                mSearchNoDataView.setVisibility(View.GONE);
                mRecommendRecyclerView.setVisibility(View.VISIBLE);
                return;
            }
            switch (searchTip) {
                case 1005:
                    // The search type sent is 1 when searchEnter is 1 or 3 and 2 otherwise. For
                    // example, 2 or the default -1 both give 2.
                    int phone = searchEnter == 1 || searchEnter == 3 ? 1 : 2;
                    //网络搜索
                    UserViewModel viewModel = searchViewModel;
                    String keyword = mKeyWords.getText().toString().trim();
                    AppUtils.logDebug("SearchFriendNetViewModel", "searchFriendFromServer phoneSearchFr: " + keyword);
                    // The task gets the repository, search type, trimmed keyword and the fixed
                    // arguments 500 and 0. Its result is routed into pageResult for
                    // SearchResultObserver.
                    viewModel.pageResult.setSource(new StrangerSearchTask(viewModel.repository, phone, keyword, 500, 0).result);
                    break;
                case 1004:
                case 1003:
                    //搜索添加好友 & 转发好友
                    if (TextUtils.isEmpty(mKeyWords.getText().toString().trim())) {
                        SearchAdapter adapter = friendAdapter;
                        adapter.displayItems.clear();
                        List<ItemEntity> current = adapter.displayItems;
                        if (current != null && current.size() > 0) {
                            adapter.displayItems.addAll(null);
                        }
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    // Otherwise the SearchAdapter filter runs on the trimmed keyword.
                    friendAdapter.getFilter().filter(mKeyWords.getText().toString().trim());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Registered as the row click listener in initView. Mode 1005 replaces it; in the other modes
     * it stays in place and does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {

    }
}
