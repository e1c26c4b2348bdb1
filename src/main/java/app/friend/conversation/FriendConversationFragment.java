/*
 * Shows the IM conversation list, limited to the types set in onViewCreated, with a header row
 * that opens AddNewFriendActivity and carries an unread badge for friend requests. Lifecycle
 * callbacks are forwarded to a FragmentSupportDelegate, which also supplies the host activity in
 * onAttach. onAddHeaderView needs that activity, so it must run after attach. The badge count
 * lives in the shared static GlobalContact.NEW_FRIEND_COUNT and is changed by two greenrobot
 * EventBus subscribers, registered in onCreate and unregistered in onDestroy. Two event buses are
 * in use: greenrobot for friend events, and the Rong bus for the MessageLeftEvent posted on
 * resume.
 */
package app.friend.conversation;

import ai.obneren.yogo.databinding.RcDuduItemConversationListNewFriendBinding;
import ai.obneren.yogo.im.ws.friend.WsFriendApplyMessage;
import ai.obneren.yogo.im.ws.friend.WsFriendApplyPassMessage;
import ai.obneren.yogo.ui.friend.AddNewFriendActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.GlobalContact;

import app.chat.DuduConversationAdapter;
import app.common.AppUtils;
import app.fragment.animation.FragmentAnimator;
import app.fragment.contract.FragmentSupportDelegate;
import app.fragment.contract.SupportFragment;

import io.rong.eventbus.EventBus;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.Event;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 会话列表
 */
public class FriendConversationFragment extends ConversationListFragment implements SupportFragment {
    /**
     * Host activity taken from the delegate in onAttach. It is null until then and is used to
     * inflate the header and to start the add-friend screen.
     */
    private FragmentActivity activity;
    /**
     * Header row binding, set only in onAddHeaderView; both friend-request subscribers write the
     * badge through it.
     */
    private RcDuduItemConversationListNewFriendBinding newFriendBinding;
    /**
     * Receives every forwarded lifecycle call. It is created with this fragment, so it exists
     * before onAttach hands it the activity.
     */
    private final FragmentSupportDelegate delegate = new FragmentSupportDelegate(this);

    /**
     * Factory that attaches an empty argument Bundle, so getArguments() is non-null for this
     * fragment.
     */
    public static FriendConversationFragment newInstance() {
        Bundle args = new Bundle();
        FriendConversationFragment fragment = new FriendConversationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentSupportDelegate getSupportDelegate() {
        return delegate;
    }

    @Override
    public boolean isSupportVisible() {
        return delegate.isSupportVisible();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public List<View> onAddHeaderView() {
        // Inflated with no parent so the list can add it as a header view. The binding is kept so
        // the badge can be updated later.
        View view = LayoutInflater.from(activity).inflate(ai.obneren.yogo.R.layout.rc_dudu_item_conversation_list_new_friend, null);
        newFriendBinding = RcDuduItemConversationListNewFriendBinding.bind(view);
        AppUtils.setThrottledClickListener(view, v -> {
            Intent intent = new Intent(activity, AddNewFriendActivity.class);
            activity.startActivity(intent);
        });
        List<View> views = new ArrayList<>();
        views.add(view);
        return views;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached through an Activity context. The delegate
        // then exposes that activity, which is copied into the field.
        delegate.onAttach((Activity) context);
        activity = delegate.activity;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves back-press handling to the host.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the badge subscribers receive events
        // for the whole fragment lifetime, not just while it is visible.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // nextAnim is ignored; the delegate picks the animation from transit and enter alone.
        return delegate.onCreateAnimation(transit, enter);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return delegate.onCreateFragmentAnimator();
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        delegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * Runs on the main thread because it touches views. Each request raises the shared count and
     * shows it; for example, a count of 2 becomes 3 and the badge reads "3".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendApply(WsFriendApplyMessage message) {
        GlobalContact.NEW_FRIEND_COUNT++;
        newFriendBinding.tvUnreadHint.setVisibility(View.VISIBLE);
        newFriendBinding.tvUnreadHint.setText(String.valueOf(GlobalContact.NEW_FRIEND_COUNT));
    }

    /**
     * A passed request hides the badge and resets the shared count to 0, however many requests
     * were pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendApplyPass(WsFriendApplyPassMessage message) {
        newFriendBinding.tvUnreadHint.setVisibility(View.GONE);
        GlobalContact.NEW_FRIEND_COUNT = 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        delegate.onHiddenChanged(hidden);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onNewBundle(Bundle args) {
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        // Supplies DuduConversationAdapter to render the list rows.
        return new DuduConversationAdapter(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
        // Posted on the Rong event bus, not greenrobot, every time the fragment resumes, with a
        // count of 0.
        EventBus.getDefault().post(new Event.MessageLeftEvent(0));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        delegate.onSaveInstanceState(outState);
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //私聊
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false") //群
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false") //公共服务号
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true") //系统
                .build();
        setUri(uri);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        delegate.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible();
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // A nested fragment routes the request through its parent fragment, so the result is
        // delivered to the parent rather than to this fragment.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }
}
