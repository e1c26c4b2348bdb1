/*
 * Runs one chat screen, reading the conversation type from the last path segment of the launch URI
 * and targetId and title from its query. initView sets up the header for that type, starts
 * ChatRoomPresenter requests for room notice, members or group info, and loads
 * SupportConversationFragment. EventBus subscribers and ChatRoomView callbacks then update the
 * title, member count, mute banner and inserted notices. The skipNextNotice and muted flags link
 * pairs of these handlers. Share actions build link queries from state filled in by showGroupInfo.
 * onDestroy clears the global RongIM listeners and the countdown timers.
 */
package ai.obneren.yogo.ui.wechat.conversation;

import ai.obneren.yogo.R;
import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.im.ws.room.WsRoomBlockMessage;
import ai.obneren.yogo.im.ws.room.WsRoomMemberCountMessage;
import ai.obneren.yogo.im.ws.room.WsRoomMemberForbiddenMessage;
import ai.obneren.yogo.im.ws.room.WsRoomNoticeMessage;
import ai.obneren.yogo.im.ws.room.WsRoomRoleMessage;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.ui.bean.ChatRoomNotice;
import ai.obneren.yogo.ui.bean.ShareItemBean;
import ai.obneren.yogo.ui.groupdetail.GroupDetailActivity;
import ai.obneren.yogo.ui.privatechatsetting.PrivateChatSettingActivity;
import ai.obneren.yogo.ui.wechat.conversation.groupmember.MemberRemindActivity;
import ai.obneren.yogo.ui.wechat.view.NoticeMessage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import app.common.AppUtils;
import app.util.MediaUtils;
import app.core.SessionStore;
import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.event.UserPair;
import app.live.share.SharePanelDialog;
import app.chat.room.ChatRoomPresenter;
import app.chat.room.ChatRoomQuitListener;
import app.chat.room.ChatRoomView;
import app.chat.room.GroupInfoSubscriber;
import app.chat.room.NotifyStatusCallback;
import app.chat.room.RoomExitSubscriber;
import app.chat.room.RoomMemberSubscriber;
import app.chat.room.RoomNoticeSubscriber;
import app.chat.room.SendMessageListener;
import app.chat.room.ShareMenuListener;
import app.chat.conversation.SupportConversationFragment;
import app.chooser.TipDialog;
import app.chat.util.ImageUriUtils;
import app.chat.util.ShareHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imkit.mention.IMentionedInputListener;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class ConversationActivity extends BaseActivity implements ChatRoomView,WbShareCallback {

    /**
     * Invite sentence built in showGroupInfo and used as the description in the QQ, moments and
     * friend shares; it is null until group info arrives.
     */
    public String inviteText;
    /**
     * Group avatar delivered by Glide in showGroupInfo; it stays null until loading finishes, and
     * the moments and friend shares pass whatever it holds at that moment.
     */
    public Bitmap avatarBitmap;
    public String groupAvatar;
    public String title;
    public String targetId;
    public String ownerUserId;
    public Conversation.ConversationType conversationType;
    public ShareListener shareListener;
    /**
     * Countdown started by onRoomMemberForbiddenMessage; banTimer is the one started from the
     * launch extra in initView. Both are disposed in onDestroy.
     */
    public Disposable muteTimer;
    public Disposable banTimer;
    /**
     * Set by mute messages and read in onResume, so the muted dialog is shown again each time the
     * screen returns to the foreground while the mute lasts.
     */
    public boolean muted = false;

    @Override
    public int setLayout() {
        return R.layout.activity_conversation;
    }


    /**
     * 房间公告消息已插入时，过滤下一次公告回调
     */
    public boolean skipNextNotice = false;

    @BindView(R.id.tv_title)
    public TextView mTitle;

    @OnClick({R.id.tv_cancel, R.id.tv_add_friend, R.id.tv_share})
    public void OnClick(View v) {
        // Rapid repeated taps are dropped, so one tap cannot open two share panels or two detail
        // screens.
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_share:
                // Items are added in the order WeChat, QQ, Weibo, moments. ShareMenuListener
                // receives this activity, whose showShareTo methods handle the chosen target.
                SharePanelDialog.ShareDialogBuilder builder = new SharePanelDialog.ShareDialogBuilder();
                builder.title = "分享至";
                Bitmap qq = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_qq);
                Bitmap wechat = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wechat);
                Bitmap friend = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_friend);
                Bitmap moment = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_moment);
                builder.items.addAll(Arrays.asList(new ShareItemBean(wechat, "微信"), new ShareItemBean(qq, "QQ"), new ShareItemBean(friend, "微博"), new ShareItemBean(moment, "朋友圈")));
                builder.listener = new ShareMenuListener(this);
                SharePanelDialog dialog = new SharePanelDialog();
                dialog.options = builder;
                dialog.show(getSupportFragmentManager(), "Share");
                break;
            case R.id.tv_cancel:
                // Posts event type 1010 before closing. Unlike exitConversation, this path does
                // not quit a chat room.
                EventBus.getDefault().post(new UniversalEvent(1010));
                finish();
                break;
            case R.id.tv_add_friend:
                // The detail screen depends on the type. Private chats open
                // PrivateChatSettingActivity and groups open GroupDetailActivity, each receiving
                // target_id and conversation_type.
                if (conversationType == Conversation.ConversationType.PRIVATE) {
                    Intent intent = new Intent(this, PrivateChatSettingActivity.class);
                    intent.putExtra("target_id", targetId);
                    intent.putExtra("conversation_type", Conversation.ConversationType.PRIVATE);
                    startActivity(intent);
                } else if (conversationType == Conversation.ConversationType.GROUP) {
                    Intent groupDetailIntent = new Intent(this, GroupDetailActivity.class);
                    groupDetailIntent.putExtra("target_id", targetId);
                    groupDetailIntent.putExtra("conversation_type", Conversation.ConversationType.GROUP);
                    startActivity(groupDetailIntent);
                } else if (conversationType == Conversation.ConversationType.DISCUSSION) {

                }
                break;
        }
    }

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Intent intent = getIntent();
        // Without a data URI the activity finishes. finish only schedules the close, so the title
        // and fragment setup below still run.
        if (intent != null && intent.getData() != null) {
            targetId = intent.getData().getQueryParameter("targetId");
            // The path segment is upper-cased with Locale.US before valueOf, so a segment such as
            // "chatroom" maps to CHATROOM. A segment naming no enum constant throws
            // IllegalArgumentException.
            conversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));
            title = intent.getData().getQueryParameter("title");
            if (conversationType == Conversation.ConversationType.CHATROOM) {
                Bundle extras = intent.getExtras();
                // The notice is fetched unless the launcher passes SHOW_NOTICE as false. A missing
                // extra counts as true.
                boolean showNotice = extras.getBoolean("SHOW_NOTICE", true);
                if (showNotice) {
                    ChatRoomPresenter chatRoomPresenter = (ChatRoomPresenter) presenter;
                    chatRoomPresenter.addSubscription(ChatRoomRepository.getInstance().getRoomNotice(targetId),new RoomNoticeSubscriber(chatRoomPresenter));
                }

                // 禁言提示
                int muteT = extras.getInt(GlobalContact.CHAT_ROOM_MUTE_TIME);
                // intervalRange(0, muteT + 1, 0, 1s) emits 0..muteT once per second, starting at
                // once. For muteT = 3 the tip reads 3, 2, 1, 0 seconds, and then doOnComplete
                // hides the banner.
                if (muteT > 0) {
                    ll_ban.setVisibility(View.VISIBLE);
                    banTimer = Flowable.intervalRange(0L, muteT + 1, 0L, 1L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(l -> tv_ban_tip.setText(muteT - l + "秒后可以发言"))
                            .doOnComplete(() -> ll_ban.setVisibility(View.GONE)).subscribe();
                }
                // Chat rooms show the group top view instead of the normal toolbar and load the
                // member list with the session auth token.
                mGroupChatTopView.setVisibility(View.VISIBLE);
                ll_toolbar.setVisibility(View.GONE);
                ChatRoomPresenter presenter = (ChatRoomPresenter) this.presenter;
                presenter.addSubscription(ChatRoomRepository.getInstance().getRoomMember(targetId, SessionStore.instance.authToken), new RoomMemberSubscriber(presenter));
            } else {
                // Only groups show the member count and request group info. Other non-room types
                // hide the count and the share button.
                if (conversationType == Conversation.ConversationType.GROUP) {
                    mGroupNumber.setVisibility(View.VISIBLE);
                    ChatRoomPresenter chatRoomPresenter = (ChatRoomPresenter) presenter;
                    chatRoomPresenter.addSubscription(ChatRoomRepository.getInstance().getGroupInfo(targetId), new GroupInfoSubscriber(chatRoomPresenter));
                } else {
                    mGroupNumber.setVisibility(View.GONE);
                    tv_share.setVisibility(View.GONE);
                }
                ll_ban.setVisibility(View.GONE);
                mGroupChatTopView.setVisibility(View.GONE);
                ll_toolbar.setVisibility(View.VISIBLE);
                // 与自己的单聊，去掉分享按钮
                User selfUser = YogoApplication.currentUser;
                // In a private chat with oneself, share and add-friend become INVISIBLE, so they
                // keep their layout space.
                if (selfUser != null && targetId.equals(selfUser.getUserId())) {
                    tv_share.setVisibility(View.INVISIBLE);
                    tv_add_friend.setVisibility(View.INVISIBLE);
                }
            }
            // Both run for every conversation type read from the URI. The send listener is global
            // in RongIM, so onDestroy resets it to null.
            RongIM.getInstance().getConversationNotificationStatus(conversationType, targetId, new NotifyStatusCallback(this));
            RongIM.getInstance().setSendMessageListener(new SendMessageListener(this));

        } else {
            finish();
        }
        mTitle.setText(title);
        SupportConversationFragment mSupportFragment = findFragment(SupportConversationFragment.class);
        // The fragment is reused if the fragment manager already holds one, for example after
        // recreation, so it is not added twice to R.id.container.
        if (mSupportFragment == null) {
            mSupportFragment = SupportConversationFragment.newInstance();
            loadRootFragment(R.id.container, mSupportFragment);
        }
        // Posts event type 1006, the same type exitConversation posts before finishing a non-room
        // conversation.
        EventBus.getDefault().post(new UniversalEvent(1006));
        // 添加 @功能的监听
        RongMentionManager.getInstance().setMentionedInputListener(new IMentionedInputListener() {
            @Override
            public boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId) {
                Intent intent = new Intent(ConversationActivity.this, MemberRemindActivity.class);
                intent.putExtra("target_id", targetId);
                intent.putExtra("conversation_type", conversationType);
                ConversationActivity.this.startActivity(intent);
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (muted) {
            showMutedDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupNumberChangeMessage(UniversalEvent universalEvent) {
        // Only type 49 events whose first object is a GroupInfo are handled. Other UniversalEvent
        // types reach this method too and are ignored.
        if (universalEvent.getType() == 49 && universalEvent.getObj1() instanceof GroupInfo) {
            final GroupInfo info = (GroupInfo) universalEvent.getObj1();
            showGroupInfo(info);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupNameChangeMessage(UniversalEvent universalEvent) {
        // Type 47 carries the new name in getMsg. An empty or null name leaves the title
        // unchanged.
        if (universalEvent.getType() == 47) {
            final String groupName = universalEvent.getMsg();
            if (!TextUtils.isEmpty(groupName)) {
                mTitle.setText(groupName);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void disturbStatusMessage(UniversalEvent universalEvent) {
        if (universalEvent.getType() == 48) {
            // The null check comes before the unboxing cast, which would throw on null.
            if (universalEvent.getObj1() == null) {
                return;
            }
            boolean isDisturb = (boolean) universalEvent.getObj1();
            if (isDisturb) {
                mDisturbIcon.setVisibility(View.VISIBLE);
            } else {
                mDisturbIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showGroupInfo(GroupInfo info) {
        groupAvatar = info.avatar;
        // For memberNum 12 the label reads "(12)". inviteText below uses the same count with the
        // group name.
        mGroupNumber.setText(TextUtils.concat("(", String.valueOf(info.memberNum), ")"));
        inviteText = String.format(Locale.CHINA, "我加入了%s，群里有%d个人，等你加入", info.name, info.memberNum);
        // Loads asynchronously into avatarBitmap through a SimpleTarget, which is not tied to any
        // ImageView. groupAvatar keeps the URL for the QQ share.
        Glide.with(this).asBitmap()
                .load(info.avatar)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        avatarBitmap = resource;
                    }
                });
    }

    /**
     * 房间成员变化消息
     *
     * @param message msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatRoomMemberCountMessage(WsRoomMemberCountMessage message) {
        // Room count messages for other rooms are ignored. For a total of 25 the label becomes
        // "25人在聊", replacing the "(n)" group format.
        if (message.getTargetId().equals(targetId)) {
            final String roomMember = String.format(Locale.getDefault(), "%d人在聊", message.getTotalCount());
            mGroupNumber.setText(roomMember);
        }
    }

    /**
     * 房间公告更新消息
     *
     * @param message msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomNoticeMessage(WsRoomNoticeMessage message) {
        // The notice comes from the socket message itself. The flag set afterwards makes the next
        // showNotice call return without inserting a second copy.
        insertNoticeMessage("公告", message.getNotice(), message.getOwnerUserId());
        skipNextNotice = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomBlockMessage(WsRoomBlockMessage message) {
        // The block time text is used as is in the title, for example "10分钟" gives "10分钟后才能加入".
        final String retry = message.getBlockTime();

        // TipDialog.content is a static field, so each dialog built here or in showMutedDialog
        // replaces the content of the one before. It is filled before show.
        TipDialog.content = new TipDialog.TipContent();
        final TipDialog dialog = new TipDialog();
        // The dialog cannot be dismissed by back or outside taps. ChatRoomQuitListener is the only
        // way out of it.
        dialog.setCancelable(false);
        TipDialog.content.listener = new ChatRoomQuitListener(this);
        TipDialog.content.title = retry + "后才能加入";
        TipDialog.content.content = "您因不正当言论，已被管理员移出该聊天室";
        TipDialog.content.buttonText = "知道了";
        dialog.show(getSupportFragmentManager(), "tip");
    }

    //插入一条新消息
    public void insertNoticeMessage(String title, String content, final String receiveId) {
        final NoticeMessage noticeMessage = new NoticeMessage();
        noticeMessage.setTitle(title);
        noticeMessage.setContent(content);
        // Always inserted into a CHATROOM conversation for targetId, whatever the current type,
        // with receiveId as the sender and ReceivedStatus flags 0. Both callbacks only log.
        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.CHATROOM,
                targetId,
                receiveId,
                new Message.ReceivedStatus(0),
                noticeMessage,
                new RongIMClient.ResultCallback() {

                    @Override
                    public void onSuccess(Object o) {
                        io.rong.imlib.model.Message msg = (io.rong.imlib.model.Message) o;
                        Timber.e("插入消息成功！");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Timber.e("插入消息失败！");
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomRoleMessage(WsRoomRoleMessage message) {
        // A role change in the room triggers a fresh member fetch with the current auth token, the
        // same request initView makes.
        ChatRoomPresenter chatRoomPresenter = (ChatRoomPresenter) presenter;
        chatRoomPresenter.addSubscription(ChatRoomRepository.getInstance().getRoomMember(targetId, SessionStore.instance.authToken), new RoomMemberSubscriber(chatRoomPresenter));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChanged(UserPair pair) {
        // The title is replaced with the remark or nickname only when the changed user is the
        // conversation target, which only fits private chats.
        if (pair != null && pair.hasUserId()) {
            if (pair.user.userId.equals(targetId)) {
                mTitle.setText(pair.user.getRemarkOrNick());
            }
        }
    }

    @Override
    public BasePresenter createPresent() {
        // Every (ChatRoomPresenter) cast in this class depends on this factory returning a
        // ChatRoomPresenter.
        return new ChatRoomPresenter();
    }

    @Override
    public void onBackPressedSupport() {
        // Uses the same double-click guard as OnClick, so a fast second back press is ignored.
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        exitConversation();
    }

    public final void exitConversation() {
        // A chat room is left on the RongIM side first. The server-side quitRoom call runs after
        // that finishes, also on error, so the screen still closes.
        if (conversationType == Conversation.ConversationType.CHATROOM) {
            RongIM.getInstance().quitChatRoom(targetId, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    ((ChatRoomPresenter) presenter).addSubscription(ChatRoomRepository.getInstance().quitChatRoom(targetId), new RoomExitSubscriber((ChatRoomPresenter) presenter));
                    Timber.e("：退出聊天");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    onSuccess();
                }
            });
        } else {
            EventBus.getDefault().post(new UniversalEvent(1006));
            finish();
        }
    }

    @Override
    public void onEventMainThread(UniversalEvent universalEvent) {
        super.onEventMainThread(universalEvent);
        switch (universalEvent.getType()) {
            // Event types 23, 24, 1001 and 1002 close the screen directly, without
            // exitConversation, so a chat room is not quit here.
            case 23:
            case 24:
            case 1001:
            case 1002:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDestroyMessage(UniversalEvent universalEvent) {
        // Type 55 goes through exitConversation, so a chat room is quit before the screen closes.
        if (universalEvent.getType() == 55) {
            exitConversation();
        }
    }

    // 房间禁言状态更改
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomMemberForbiddenMessage(WsRoomMemberForbiddenMessage message) {
        if (message.isForbidden()) {
            // muted is set before the dialog, so onResume shows it again later. The banner is
            // shown even when no duration is given.
            muted = true;
            showMutedDialog();
            int muteTimeS = message.getMuteTimeSecond();
            ll_ban.setVisibility(View.VISIBLE);
            if (muteTimeS > 0) {
                ll_ban.setVisibility(View.VISIBLE);
                // The countdown started from the launch extra and any earlier mute countdown are
                // disposed so that two timers do not both write tv_ban_tip.
                if (banTimer != null) {
                    banTimer.dispose();
                }
                if (muteTimer != null) {
                    muteTimer.dispose();
                }
                // The countdown works like the initView timer. For muteTimeS = 60 it shows 60 down
                // to 0 over one minute, then hides the banner.
                muteTimer = Flowable.intervalRange(0L, muteTimeS + 1, 0L, 1L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(l -> tv_ban_tip.setText(muteTimeS - l + "秒后可以发言"))
                        .doOnComplete(() -> ll_ban.setVisibility(View.GONE)).subscribe();
            }
        } else { // 禁言解除
            // An unmute hides the banner and clears muted, but leaves any running countdown as it is.
            muted = false;
            ll_ban.setVisibility(View.GONE);
        }
    }

    public void showMutedDialog() {
        // The button only dismisses the dialog, so the user stays in the room while muted.
        TipDialog.content = new TipDialog.TipContent();
        final TipDialog dialog = new TipDialog();
        dialog.setCancelable(false);
        TipDialog.content.listener = dialog::dismiss;
        TipDialog.content.title = "您已被禁言";
        TipDialog.content.content = "您因不正当言论，已被管理员禁言";
        TipDialog.content.buttonText = "知道了";
        dialog.show(getSupportFragmentManager(), "tip");
    }

    // 群主公告消息
    @Override
    public void showNotice(final ChatRoomNotice chatRoomNotice) {
        // One socket notice suppresses exactly one later showNotice call. The flag is cleared
        // here, so the notice after that is inserted normally.
        if (skipNextNotice) {
            skipNextNotice = false;
            return;
        }
        ownerUserId = chatRoomNotice.getOwnerUserId();
        insertNoticeMessage("公告", chatRoomNotice.getNotice(), chatRoomNotice.getOwnerUserId());
    }


    @Override
    public void showShareToMoments(String shareUrl) {
        // The title, nick and notice values are URL-encoded as in the QQ share.
        String urlStyle = "&cType=GRPADD&tId=" + targetId + "&title=" + encodeQueryValue(title) + "&nick=" + encodeQueryValue(GlobalContact.USER_NICKNAME) + "&notice=" + encodeQueryValue(inviteText) + "&avatar=" + GlobalContact.USER_AVATAR;
        // The shared link is shareLinkUrl + shareUrl + urlStyle. The avatar value is appended
        // without encoding.
        ImageUriUtils.shareToTimeline(this, GlobalContact.shareLinkUrl + shareUrl + urlStyle, title, inviteText, avatarBitmap);
    }

    @Override
    public void showShareToQq(String shareUrl) {
        // Shares through shareLinkToQQ and passes URL-encoded query values.
        String urlStyle = "";
        try {
            urlStyle = "&cType=GRPADD&tId=" + targetId + "&title=" + URLEncoder.encode(title, "UTF-8") + "&nick=" + URLEncoder.encode(GlobalContact.USER_NICKNAME, "UTF-8") + "&notice=" + URLEncoder.encode(inviteText, "UTF-8") + "&avatar=" + GlobalContact.USER_AVATAR;
            shareListener = new ShareListener();
            ShareHelper.getInstance().shareLinkToQQ(this, shareListener, shareUrl, title, inviteText, groupAvatar, urlStyle);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showShareToWeibo(String shareUrl) {
        final ShareHelper shareHelper = ShareHelper.getInstance();
        // The result comes back through onNewIntent or onActivityResult to the WbShareCallback
        // methods below.
        shareHelper.shareToWeibo(getWBAPI(), this, shareUrl);
    }

    @Override
    public void showShareToFriend(String shareUrl) {
        // As with the other link shares, the title, nick and notice values are URL-encoded.
        String urlStyle = "&cType=GRPADD&tId=" + targetId + "&title=" + encodeQueryValue(title) + "&nick=" + encodeQueryValue(GlobalContact.USER_NICKNAME) + "&notice=" + encodeQueryValue(inviteText) + "&avatar=" + GlobalContact.USER_AVATAR;
        // Same query as the moments share, but sent to a chat session instead of the timeline.
        ImageUriUtils.shareToSession(this, GlobalContact.shareLinkUrl + shareUrl + urlStyle, title, inviteText, avatarBitmap);
    }

    private static String encodeQueryValue(String value) {
        try {
            // String.valueOf turns null into the text "null" before encoding, so a missing title
            // yields "title=null". URLEncoder encodes spaces as "+".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always present on Java platforms, so this fallback returns the raw text
            // without encoding.
            return String.valueOf(value);
        }
    }

    @Override
    public void onComplete() {
        // These three are the Weibo WbShareCallback results, reached through
        // getWBAPI().doResultIntent.
        AppUtils.showToast("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        AppUtils.showToast("分享失败");
    }

    @Override
    public void onCancel() {
        AppUtils.showToast("已取消");
    }

    @Override
    public void onExit() {
        // Called through ChatRoomView to close the screen.
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Weibo may return its share result in a new intent delivered to this existing activity.
        getWBAPI().doResultIntent(intent, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to shareListener, which is only set after a QQ share has been started.
        // The Tencent handling runs only for request code 10100 and the three listed result codes.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, shareListener);
            }
        }
        // The same result is also offered to the Weibo API, so either SDK can consume it.
        getWBAPI().doResultIntent(data, this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both listeners are global singletons that point back to this activity, so they are reset
        // here to stop them outliving it.
        RongIM.getInstance().setSendMessageListener(null);
        RongMentionManager.getInstance().setMentionedInputListener(null);
        if (banTimer != null) {
            banTimer.dispose();
        }
        if (muteTimer != null) {
            muteTimer.dispose();
        }
    }

    /**
     * QQ share listener. Cancel and error both show the failure toast. A new instance is stored in
     * shareListener on each QQ share.
     */
    public class ShareListener implements IUiListener {

        @Override
        public void onCancel() {
            AppUtils.showToast("分享失败！");
        }

        @Override
        public void onComplete(Object response) {
            AppUtils.showToast("分享成功！");
        }

        @Override
        public void onError(com.tencent.tauth.UiError e) {
            AppUtils.showToast("分享失败！");
        }
    }

    @BindView(R.id.tv_add_friend)
    public ImageView tv_add_friend;

    @BindView(R.id.tv_share)
    public ImageView tv_share;

    @BindView(R.id.ll_ban)
    public LinearLayout ll_ban;

    @BindView(R.id.tv_ban_tip)
    public TextView tv_ban_tip;

    @BindView(R.id.ll_toolbar)
    public ConstraintLayout ll_toolbar;

    @BindView(R.id.mGroupChatTopView)
    public View mGroupChatTopView;

    @BindView(R.id.mDisturbIcon)
    public ImageView mDisturbIcon;

    @BindView(R.id.mGroupNumber)
    public TextView mGroupNumber;

}
