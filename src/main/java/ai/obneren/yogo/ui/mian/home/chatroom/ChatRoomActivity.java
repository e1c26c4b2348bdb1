/*
 * Runs one chat room or conversation screen. The target id, conversation type and title are read
 * from the launching Intent's data URI, and a ChatConversationFragment is placed in the layout. A
 * SharePresenter (created by createPresent) loads the room description, notice and share ids. It
 * also calls back into the view methods here: showRoomInfo, the showShare methods, showNotice and
 * onRoomLeft. EventBus subscribers on the main thread handle room websocket messages for muting,
 * notices, role changes and ejection. Mute state lives in isBanned, the ban banner and two
 * countdown Disposables. Leaving a CHATROOM goes through RongIM's quitChatRoom, then the
 * presenter, then onRoomLeft, which finishes the activity.
 */
package ai.obneren.yogo.ui.mian.home.chatroom;

import ai.obneren.speech.view.SpeechActivity;
import ai.obneren.yogo.R;
import ai.obneren.yogo.im.ws.room.WsRoomBlockMessage;
import ai.obneren.yogo.im.ws.room.WsRoomMemberCountMessage;
import ai.obneren.yogo.im.ws.room.WsRoomMemberForbiddenMessage;
import ai.obneren.yogo.im.ws.room.WsRoomNoticeMessage;
import ai.obneren.yogo.im.ws.room.WsRoomRoleMessage;
import ai.obneren.yogo.ui.bean.ChatRoomDescribeBean;
import ai.obneren.yogo.ui.bean.ShareItemBean;
import ai.obneren.yogo.ui.chatroom.roomsetting.RoomSettingFragment;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.ui.wechat.conversation.groupmember.MemberRemindActivity;
import ai.obneren.yogo.ui.wechat.view.NoticeMessage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import app.chooser.TipDialog;
import app.chat.util.AnalyticsUtil;
import app.chat.util.ImageUriUtils;
import app.chat.util.ShareHelper;
import app.chat.util.SoftInputResizer;
import app.chat.conversation.ChatConversationFragment;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.event.UserPair;
import app.live.share.SharePanelDialog;
import app.core.SessionStore;
import app.common.AppUtils;
import app.util.MediaUtils;
import app.util.ScreenUtils;
import e.a.a.a.chatroom.ChatRoomInitializer;
import e.a.a.a.chatroom.ChatRoomQuitCallback;
import e.a.a.a.chatroom.ChatRoomView;
import e.a.a.a.chatroom.SharePresenter;

import io.rong.imkit.RongIM;
import io.rong.imkit.mention.IMentionedInputListener;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.transition.Transition;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

/**
 * 聊天室
 */
public class ChatRoomActivity extends BaseActivity implements ChatRoomView, WbShareCallback {
    /**
     * Ban banner. It is shown while a mute countdown runs and hidden when the countdown completes,
     * when the user is unmuted, or when the conversation is not a CHATROOM.
     */
    @BindView(R.id.ll_ban)
    public LinearLayout ll_ban;
    @BindView(R.id.scrollTitle)
    public TextView mScrollTitle;
    @BindView(R.id.image)
    public ImageView mTopImage;
    /**
     * Shows the remaining mute time, rewritten once a second by whichever countdown is active.
     */
    @BindView(R.id.tv_ban_tip)
    public TextView tv_ban_tip;
    @BindView(R.id.status_bar_view)
    public View mStatusBarView;
    /**
     * Taken from the "targetId" query parameter. It is passed to every presenter call, to
     * analytics, to share links and to RongIM quit and insert calls.
     */
    public String chatRoomId;
    /**
     * Title from the "title" query parameter. It is used in share links and share text and passed
     * to SpeechActivity; the on-screen title comes from showRoomInfo instead.
     */
    public String roomTitle;
    /**
     * Set by showRoomInfo. Until then it is null, and it is encoded as an empty string in share
     * links.
     */
    public String roomAvatar;
    /**
     * Room notice from showRoomInfo, used as the share description and as the "notice" link
     * parameter.
     */
    public String roomNotice;
    public Conversation.ConversationType conversationType;
    /**
     * Set only when the Glide avatar load in showRoomInfo completes, so it stays null until then.
     * It is passed to the WeChat and Moments share calls.
     */
    public Bitmap shareBitmap;
    /**
     * Countdown started in initView from the mute time carried in the launch extras.
     */
    public Disposable muteTimerDisposable;
    /**
     * Countdown started by a forbidden websocket message. Both countdowns are disposed before a
     * new one starts, so only one writes to tv_ban_tip at a time.
     */
    public Disposable forbiddenTimerDisposable;
    /**
     * Kept as a field because onActivityResult must hand the same listener to Tencent when QQ
     * returns. It is null until a QQ share has started.
     */
    public QqShareListener qqShareListener;
    /**
     * Set when a forbidden message arrives. It is cleared by the ban dialog's button or when the
     * forbidden countdown completes.
     */
    public boolean isBanned = false;
    /**
     * Created on the first showBanDialog call and then reused. onResume uses whether it is null to
     * decide whether the ban dialog was ever shown.
     */
    public TipDialog.TipDialogBuilder tipDialogBuilder;
    @Override
    public int setLayout() {
        return R.layout.activity_chatroom;
    }

    /**
     * Parses the launch URI, starts CHATROOM-only loading and the initial mute countdown, and
     * hosts the conversation fragment. It also installs the global RongIM send and mention
     * listeners and lays the window out under the status bar.
     */
    @Override
    public void initView() {
        new SoftInputResizer(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        Intent intent = getIntent();
        if (intent == null || intent.getData() == null) {
            finish();
        } else {
            // With data such as ".../chatroom?targetId=X&title=Y", the id is X and the last path
            // segment "chatroom" becomes "CHATROOM".
            chatRoomId = intent.getData().getQueryParameter("targetId");
            // Locale.US keeps upper-casing independent of the device locale. valueOf throws if the
            // segment does not name a ConversationType constant.
            String type = intent.getData().getLastPathSegment().toUpperCase(Locale.US);
            conversationType = Conversation.ConversationType.valueOf(type);
            roomTitle = intent.getData().getQueryParameter("title");
            new ChatRoomInitializer(this);
            // Room description, the initial mute countdown and signRoom apply only to CHATROOM.
            // Other types just hide the ban banner.
            if (conversationType == Conversation.ConversationType.CHATROOM) {
                ((SharePresenter) presenter).loadRoomDescribe(chatRoomId);
                int remainTime = intent.getExtras().getInt(GlobalContact.CHAT_ROOM_MUTE_TIME);
                // intervalRange emits 0 through remainTime, which is remainTime+1 ticks starting
                // at once. With remainTime = 3 the text reads 3, 2, 1 and 0 seconds left, and the
                // banner is hidden after the final tick.
                if (remainTime > 0) {
                    ll_ban.setVisibility(View.VISIBLE);
                    // 每秒刷新一次剩余禁言时间，倒计时结束后隐藏提示
                    muteTimerDisposable = Flowable.intervalRange(0L, remainTime + 1, 0L, 1L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext((Long time) -> tv_ban_tip.setText(new StringBuilder("禁言 ")
                                    .append(MediaUtils.formatDurationHms(remainTime - time)).toString()))
                            .doOnComplete(() -> ll_ban.setVisibility(View.GONE))
                            .subscribe();
                }

                ((SharePresenter) presenter).signRoom(chatRoomId, SessionStore.instance.authToken);
            } else {
                ll_ban.setVisibility(View.GONE);
            }
        }
        //创建会话 Fragment
        ChatConversationFragment chatFragment = new ChatConversationFragment();
        // The fragment is swapped into fl_fragment on every path, including when the Intent lacked
        // data.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment, chatFragment);
        transaction.commit();
        //加载群公告
        ((SharePresenter) presenter).loadRoomNotice(chatRoomId);

        EventBus.getDefault().post(new UniversalEvent(1006));

        // Mention input is routed to MemberRemindActivity with the target id and conversation
        // type. The manager is global, so onDestroy clears this listener.
        RongMentionManager.getInstance().setMentionedInputListener(new IMentionedInputListener() {
            @Override
            public boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId) {
                Intent intent = new Intent(ChatRoomActivity.this, MemberRemindActivity.class);
                intent.putExtra("target_id", targetId);
                intent.putExtra("conversation_type", conversationType);
                startActivity(intent);
                return true;
            }
        });

        // The placeholder view is sized to the real screen width and the status bar height. With
        // the full-screen layout flag below, content draws behind the status bar, and this view
        // fills that strip.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        Point point = new Point();
        WindowManager windowManager = getWindowManager();
        windowManager.getDefaultDisplay().getRealSize(point);
        int screenWidth = point.x;
        ViewGroup.LayoutParams params = mStatusBarView.getLayoutParams();
        params.width = screenWidth;
        params.height = statusBarHeight;
        mStatusBarView.setLayoutParams(params);
        //全屏显示
        int uiflag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(uiflag);

        // The listener is process-wide in RongIM and captures this activity, so onDestroy sets it
        // back to null.
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
            @Override
            public Message onSend(Message message) {
                // Returns the message unchanged, so outgoing messages are sent as composed.
                return message;
            }

            // Analytics run only when the error code is null. TextMode is "0" for "RC:TxtMsg",
            // which also records the text, "1" for "RC:VcMsg" and "2" for any other object name.
            @Override
            public boolean onSent(Message message, RongIM.SentMessageErrorCode e) {
                // 当消息发送成功时调用
                if (e == null) {
                    AnalyticsUtil.reportVoiceEvent(ChatRoomActivity.this, 0, 2);
                    Map<String, String> params = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken,
                            chatRoomId, 0, GlobalContact.ROOM_SIGN, 2);
                    // If getObjectName() returned null, this equals call would throw.
                    if (message.getObjectName().equals("RC:TxtMsg")) {
                        params.put("TextMode", "0");
                        if (message.getContent() instanceof TextMessage) {
                            TextMessage textMessage = (TextMessage) message.getContent();
                            params.put("Um_Text", textMessage.getContent());
                        }
                    } else if(message.getObjectName().equals("RC:VcMsg")) {
                        params.put("TextMode", "1");
                    }else {
                        params.put("TextMode", "2");
                    }
                    AnalyticsUtil.reportKeyedEvent(ChatRoomActivity.this, params, "Um_key_Speak");
                    install.sdk.api.InstallEntry.reportEffectPoint("effect_message", 1L);
                }
                return false;
            }
        });
    }

    /**
     * Handles the close, share, title and drive buttons. A double tap within the MediaUtils window
     * is ignored entirely.
     */
    @OnClick({R.id.fcrd_close, R.id.fcrd_share, R.id.scrollTitle, R.id.fcrd_drive})
    public void OnClick(View view) {
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fcrd_close:
                quitRoom();
                break;
            // Builds a share panel from four decoded icons. Each tapped item asks the presenter
            // for a share id for this room.
            case R.id.fcrd_share: {
                SharePanelDialog.ShareDialogBuilder builder = new SharePanelDialog.ShareDialogBuilder();
                builder.title = "分享至";
                Bitmap qqIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.qq_icon);
                Bitmap weChatIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.wechat_icon);
                Bitmap weiboIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wb);
                Bitmap momentsIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wechat_moents_share);
                ShareItemBean[] shareItems = {new ShareItemBean(weChatIcon, "微信"),
                        new ShareItemBean(momentsIcon, "朋友圈"), new ShareItemBean(qqIcon, "QQ"),
                        new ShareItemBean(weiboIcon, "微博")};
                // The builder's list is cleared first, so the panel shows exactly these four items
                // in this order.
                builder.items.clear();
                for (ShareItemBean item : shareItems) {
                    builder.items.add(item);
                }
                // 位置依次对应微信、朋友圈、QQ、微博
                builder.listener = (itemView, itemName, position) -> {
                    // Panel position maps to a presenter share code: WeChat 0, Moments 3, QQ 1,
                    // Weibo 2. Positions outside 0 to 3 do nothing.
                    switch (position) {
                        case 0:
                            ((SharePresenter) presenter).loadShareId(chatRoomId, 0);
                            break;
                        case 1:
                            ((SharePresenter) presenter).loadShareId(chatRoomId, 3);
                            break;
                        case 2:
                            ((SharePresenter) presenter).loadShareId(chatRoomId, 1);
                            break;
                        case 3:
                            ((SharePresenter) presenter).loadShareId(chatRoomId, 2);
                            break;
                        default:
                            break;
                    }
                };
                SharePanelDialog shareDialog = new SharePanelDialog();
                shareDialog.options = builder;
                // Cancelability comes from the builder's enableCancel default, since it is not set
                // here.
                shareDialog.setCancelable(builder.enableCancel);
                shareDialog.show(getSupportFragmentManager(), "Share");
                break;
            }
            // Tapping the title opens RoomSettingFragment inside EmptyActivity, with the room id
            // in the "CHAT_ROOM_ID" key.
            case R.id.scrollTitle:
                Bundle bundle = new Bundle();
                bundle.putString("CHAT_ROOM_ID", chatRoomId);
                EmptyActivity.start(this, RoomSettingFragment.class, bundle);
                break;
            // Reports the drive-mode start and then opens SpeechActivity with the room id and the
            // title taken from the Intent.
            case R.id.fcrd_drive:
                Map<String, String> params = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken,
                        chatRoomId, 0, GlobalContact.ROOM_SIGN, 9);
                AnalyticsUtil.reportKeyedEvent(ChatRoomActivity.this, params, "Um_key_StartDriveChatroom");
                Bundle speechArgs = new Bundle();
                speechArgs.putString("CHAT_ROOM_ID", chatRoomId);
                speechArgs.putString("CHAT_ROOM_NAME", roomTitle);
                SpeechActivity.start(ChatRoomActivity.this, speechArgs);
                break;
            default:
                break;
        }
    }

    /**
     * Every presenter call in this class casts to SharePresenter, which holds because this is the
     * presenter created here.
     */
    @Override
    public BasePresenter createPresent() {
        return new SharePresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatRoomMemberCountMessage(WsRoomMemberCountMessage event) {
        if (event.getTargetId().equals(chatRoomId)) {
        }
    }

    /**
     * When forbidden: reports the ban, marks isBanned, shows the ban dialog and the banner, and
     * starts a countdown if a positive duration was given. When lifted: stops both countdowns,
     * hides the banner and reports the lift.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomMemberForbiddenMessage(WsRoomMemberForbiddenMessage event) {
        if (event.isForbidden()) {
            Map<String, String> params = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken,
                    chatRoomId, 0, GlobalContact.ROOM_SIGN, 4);
            params.put("Um_ExecutorID", event.getSenderId());
            AnalyticsUtil.reportKeyedEvent(this, params, "Um_key_BeBannedChatroom");
            isBanned = true;
            showBanDialog();
            // A duration of zero or less leaves the banner visible with no countdown. It then
            // stays until a lifting message arrives.
            int expire = event.getMuteTimeSecond();
            ll_ban.setVisibility(View.VISIBLE);
            if (expire > 0) {
                ll_ban.setVisibility(View.VISIBLE);
                // The earlier countdowns are disposed first, so an older timer cannot overwrite
                // the text or hide the banner early.
                if (muteTimerDisposable != null) {
                    muteTimerDisposable.dispose();
                }
                if (forbiddenTimerDisposable != null) {
                    forbiddenTimerDisposable.dispose();
                }
                // The trace matches the initial countdown: with expire = 2 the text shows 2, 1 and
                // 0, then completion hides the banner and clears isBanned.
                forbiddenTimerDisposable = Flowable.intervalRange(0L, expire + 1, 0L, 1L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext((Long time) -> tv_ban_tip.setText(new StringBuilder("禁言 ")
                                .append(MediaUtils.formatDurationHms(expire - time)).toString()))
                        .doOnComplete(() -> {
                            ll_ban.setVisibility(View.GONE);
                            isBanned = false;
                        })
                        .subscribe();
            }
        }else {
            // Both countdowns are stopped before hiding the banner; otherwise a running one would
            // keep rewriting tv_ban_tip.
            if (muteTimerDisposable != null) {
                muteTimerDisposable.dispose();
            }
            if (forbiddenTimerDisposable != null) {
                forbiddenTimerDisposable.dispose();
            }
            ll_ban.setVisibility(View.GONE);
            Map<String, String> params = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken,
                    chatRoomId, 0, GlobalContact.ROOM_SIGN, 4);
            params.put("Um_ExecutorID", event.getSenderId());
            AnalyticsUtil.reportKeyedEvent(this, params, "Um_key_BeLiftedChatroom");
        }
    }

    /**
     * A notice change is inserted locally into the room as an incoming message from the owner,
     * titled "公告".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomNoticeMessage(WsRoomNoticeMessage event) {
        String notice = event.getNotice();
        showNotice("公告", notice, event.getOwnerUserId());
    }

    /**
     * Reports the role change only for "addManager" and "removeManager". signRoom is called again
     * for every action, including unrecognised ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomRoleMessage(WsRoomRoleMessage event) {
        String action = event.getAction();
        Map<String, String> params = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken,
                chatRoomId, 0, GlobalContact.ROOM_SIGN, 5);
        params.put("Um_ExecutorID", event.getSenderId());
        if ("addManager".equals(action)) {
            AnalyticsUtil.reportKeyedEvent(this, params, "Um_key_BeAdmChatroom");
        } else if ("removeManager".equals(action)) {
            AnalyticsUtil.reportKeyedEvent(this, params, "Um_key_UnAdmChatroom");
        }
        ((SharePresenter) presenter).signRoom(chatRoomId, SessionStore.instance.authToken);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChanged(final UserPair pair) {
        if (pair != null && pair.hasUserId()) {
            if (pair.user.userId.equals(chatRoomId)) {
            }
        }
    }


    /**
     * For CHATROOM, this branch does not finish the activity; finishing is left to onRoomLeft. If
     * quitChatRoom fails, the activity is closed directly.
     */
    public final void quitRoom() {
        // Shares the double-click guard with OnClick, so quick repeated presses of back or close
        // trigger one quit.
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        if (conversationType == Conversation.ConversationType.CHATROOM) {
            RongIM.getInstance().quitChatRoom(chatRoomId, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    // The null check covers a presenter already released by the time RongIM calls
                    // back.
                    SharePresenter sharePresenter = (SharePresenter) presenter;
                    if (sharePresenter != null) {
                        sharePresenter.quitRoom(chatRoomId);
                        Timber.e("：退出聊天");
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Timber.e("退出聊天室失败：" + errorCode);
                    // If the SDK cannot leave the room, the screen closes anyway, so the user is
                    // never stuck.
                    finish();
                }
            });
        } else {
            // For non-CHATROOM conversations there is no SDK quit; the same UniversalEvent that
            // initView posts is sent, and the activity finishes at once.
            EventBus.getDefault().post(new UniversalEvent(1006));
            finish();
        }
    }

    /**
     * Back presses go through quitRoom, so they follow the same leave path as the close button.
     */
    @Override
    public void onBackPressedSupport() {
        quitRoom();
    }

    /**
     * Reports the exit with the current room id and then finishes. This is the only finish on a
     * successful CHATROOM quit.
     */
    @Override
    public void onRoomLeft() {
        Map<String, String> params = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken,
                chatRoomId, 0, GlobalContact.ROOM_SIGN, 1);
        AnalyticsUtil.reportKeyedEvent(this, params, "Um_key_ExitChatroom");
        finish();
    }

    /**
     * Loads the avatar into the header and into shareBitmap, sets the bold title and stores the
     * avatar URL and notice for sharing. The enter event uses the bean's own id rather than
     * chatRoomId.
     */
    @Override
    public void showRoomInfo(ChatRoomDescribeBean chatRoomDescribeBean) {
        roomAvatar = chatRoomDescribeBean.getAvatar();
        RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
        request.load(chatRoomDescribeBean.getAvatar());
        // The raw SimpleTarget delivers an Object, so it is cast to the Bitmap that asBitmap()
        // produces.
        request.into(new SimpleTarget() {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                Bitmap bitmap = (Bitmap) resource;
                mTopImage.setImageBitmap(bitmap);
                shareBitmap = bitmap;
            }
        });
        mScrollTitle.setText(chatRoomDescribeBean.getName());
        mScrollTitle.getPaint().setFakeBoldText(true);
        roomNotice = chatRoomDescribeBean.getNotice();

        Map<String, String> params = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken,
                chatRoomDescribeBean.getId(), 0, GlobalContact.ROOM_SIGN, 1);
        AnalyticsUtil.reportKeyedEvent(this, params, "Um_key_EnterChatroom");
    }

    /**
     * The link is shareLinkUrl, then the raw token, then the encoded parameters. For example, a
     * title "a b&c" becomes "a+b%26c", and a null notice becomes "notice=".
     */
    @Override
    public void showShareWeChat(String token) {
        reportShareType("微信");
        // As in the QQ share, each value is URL-encoded.
        String WeChatUrl = new StringBuilder().append(GlobalContact.shareLinkUrl).append(token)
                .append("&cType=CRADD")
                .append("&tId=").append(urlEncode(chatRoomId))
                .append("&title=").append(urlEncode(roomTitle))
                .append("&nick=").append(urlEncode(GlobalContact.USER_NICKNAME))
                .append("&notice=").append(urlEncode(roomNotice))
                .append("&avatar=").append(urlEncode(GlobalContact.USER_AVATAR))
                .append("&bgImageURL=").append(urlEncode(roomAvatar))
                .toString();
        // shareBitmap may still be null here if the avatar has not finished loading.
        ImageUriUtils.shareToSession(this, WeChatUrl, roomTitle, roomNotice, shareBitmap);
    }

    /**
     * Builds the same link as the WeChat share but posts it to the Moments timeline.
     */
    @Override
    public void showShareMoments(String token) {
        reportShareType("朋友圈");
        String fcUrl = new StringBuilder().append(GlobalContact.shareLinkUrl).append(token)
                .append("&cType=CRADD")
                .append("&tId=").append(urlEncode(chatRoomId))
                .append("&title=").append(urlEncode(roomTitle))
                .append("&nick=").append(urlEncode(GlobalContact.USER_NICKNAME))
                .append("&notice=").append(urlEncode(roomNotice))
                .append("&avatar=").append(urlEncode(GlobalContact.USER_AVATAR))
                .append("&bgImageURL=").append(urlEncode(roomAvatar))
                .toString();
        ImageUriUtils.shareToTimeline(this, fcUrl, roomTitle, roomNotice, shareBitmap);
    }

    /**
     * Only the query string is built here, starting with "&". The token and base link go to
     * ShareHelper separately, and the room avatar URL is passed as the image.
     */
    @Override
    public void showShareQq(String token) {
        reportShareType("qq");
        // QQ 分享的链接参数单独传入，需要先做 URL 编码
        String params = new StringBuilder()
                .append("&cType=CRADD")
                .append("&tId=").append(urlEncode(chatRoomId))
                .append("&title=").append(urlEncode(roomTitle))
                .append("&nick=").append(urlEncode(GlobalContact.USER_NICKNAME))
                .append("&notice=").append(urlEncode(roomNotice))
                .append("&avatar=").append(urlEncode(GlobalContact.USER_AVATAR))
                .append("&bgImageURL=").append(urlEncode(roomAvatar))
                .toString();
        // A new listener is created per share and stored so that onActivityResult can route QQ's
        // reply to it.
        qqShareListener = new QqShareListener();
        ShareHelper.getInstance().shareLinkToQQ(this, qqShareListener, token, roomTitle, roomNotice, roomAvatar, params);
    }

    /**
     * The Weibo result comes back through onActivityResult and doResultIntent into this class's
     * onComplete, onError and onCancel.
     */
    @Override
    public void showShareWeibo(String token) {
        reportShareType("微博");
        ShareHelper.getInstance().shareToWeibo(getWBAPI(), this, token);
    }

    /**
     * A null target is encoded as an empty string. The catch branch, which returns null, only runs
     * if UTF-8 is unsupported.
     */
    public final String urlEncode(String target) {
        String result = null;
        try {
            result = URLEncoder.encode(target == null ? "" : target, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds a NoticeMessage with key as the title and inserts it into this CHATROOM as an
     * incoming message from userId. Nothing is sent to other members, and both outcomes are only
     * logged.
     */
    @Override
    public void showNotice(String key, String notice, String userId) {
        long time = System.currentTimeMillis();
        NoticeMessage msg = new NoticeMessage();
        msg.setTitle(key);
        msg.setContent(notice);
        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.CHATROOM,
                chatRoomId, userId, new Message.ReceivedStatus(0),
                msg, new RongIMClient.ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        Timber.e("插入消息成功！");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Timber.e("插入消息失败！");
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        Timber.d("finish");
    }

    /**
     * Clearing the global send and mention listeners stops RongIM from calling into this destroyed
     * activity.
     * Both countdowns are stopped here as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy");
        // Both listeners were set in initView and capture this activity.
        RongIM.getInstance().setSendMessageListener(null);
        RongMentionManager.getInstance().setMentionedInputListener(null);
        // Disposing also stops doOnNext from writing to views after destruction.
        if (muteTimerDisposable != null) {
            muteTimerDisposable.dispose();
        }
        if (forbiddenTimerDisposable != null) {
            forbiddenTimerDisposable.dispose();
        }
    }

    /**
     * Each showShare method calls this first, so the share is reported before the share SDK runs,
     * whatever its outcome.
     */
    public final void reportShareType(String name) {
        Map<String, String> params = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken,
                chatRoomId, 0, GlobalContact.ROOM_SIGN, 10);
        params.put("Um_ShareType", name);
        AnalyticsUtil.reportKeyedEvent(this, params, "Um_key_ShareChatroom");
    }

    /**
     * Shows a non-cancelable ejection notice saying when the user may rejoin, with
     * ChatRoomQuitCallback as the button action, and reports the ejection. Its content is set on
     * the static TipDialog.content before the dialog is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomBlockMessage(WsRoomBlockMessage event) {
        String blockTime = event.getBlockTime();
        // TipDialog.content is static and shared, so it is replaced here right before this dialog
        // is shown.
        TipDialog.content = new TipDialog.TipContent();
        TipDialog frozenTipDialog = new TipDialog();
        frozenTipDialog.setCancelable(false);
        TipDialog.content.listener = new ChatRoomQuitCallback(this);
        TipDialog.content.title = blockTime + "后才能加入";
        TipDialog.content.content = "您因不正当言论，已被管理员移出该聊天室";
        TipDialog.content.buttonText = "知道了";
        FragmentManager fm = getSupportFragmentManager();
        // 通过反射修改 DialogFragment 的显示状态，再以 commitAllowingStateLoss 添加
        try {
            // Setting mDismissed to false and mShown to true matches what DialogFragment.show()
            // sets before adding itself. That lets the dialog be added through
            // commitAllowingStateLoss, which does not throw after state is saved. If a field is
            // missing, the error is printed and the add still happens.
            java.lang.reflect.Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(frozenTipDialog, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            java.lang.reflect.Field shown = DialogFragment.class.getDeclaredField("mShown");
            shown.setAccessible(true);
            shown.set(frozenTipDialog, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        // Added with the tag "tip", the same tag the ban dialog uses.
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(frozenTipDialog, "tip");
        transaction.commitAllowingStateLoss();
        Map<String, String> params = AnalyticsUtil.buildChatroomParams(SessionStore.instance.authToken,
                chatRoomId, 0, GlobalContact.ROOM_SIGN, 4);
        params.put("Um_ExecutorID", event.getSenderId());
        AnalyticsUtil.reportKeyedEvent(this, params, "Um_key_BeEjectedChatroom");
    }

    /**
     * QQ share outcome. Cancel shows the same failure toast as an error.
     */
    public class QqShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            AppUtils.showToast("分享成功！");
        }

        @Override
        public void onError(com.tencent.tauth.UiError uiError) {
            AppUtils.showToast("分享失败！");
        }

        @Override
        public void onCancel() {
            AppUtils.showToast("分享失败！");
        }
    }

    /**
     * QQ results are forwarded to qqShareListener through Tencent for the listed request and
     * result codes. Every result is then also passed to the Weibo API, whose callbacks are this
     * activity's onComplete, onError and onCancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        if (requestCode == 10100) {
            if (resultCode == 10103
                    || resultCode == 10104
                    || resultCode == 11103) {
                Tencent.handleResultData(data, qqShareListener);
            }
        }
        getWBAPI().doResultIntent(data, this);
    }

    /**
     * Weibo share callbacks, reached through doResultIntent in onActivityResult.
     */
    @Override
    public void onComplete() {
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
    public void onEventMainThread(UniversalEvent event) {
        super.onEventMainThread(event);
        event.getType();
    }

    /**
     * Shows the ban dialog again only when the user is banned and no dialog builder has been
     * created yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isBanned && tipDialogBuilder == null) {
            showBanDialog();
        }
    }

    /**
     * The first call creates the builder, fills the shared TipDialog.content and shows a
     * non-cancelable dialog whose button clears isBanned and dismisses it. Later calls build and
     * show a dialog from the same builder without setting the content again.
     */
    public void showBanDialog() {
        if (tipDialogBuilder == null) {
            tipDialogBuilder = new TipDialog.TipDialogBuilder(this);
            TipDialog tipDialog = tipDialogBuilder.build();
            tipDialog.setCancelable(false);
            // The lambda captures this first dialog instance, so its button dismisses that dialog.
            TipDialog.content.listener = () -> {
                isBanned = false;
                tipDialog.dismiss();
            };
            TipDialog.content.title = "您已被禁言";
            TipDialog.content.content = "您因不正当言论，已被管理员禁言";
            TipDialog.content.buttonText = "知道了";
            tipDialog.show(getSupportFragmentManager(), "tip");
        } else {
            TipDialog tipDialog = tipDialogBuilder.build();
            tipDialog.show(getSupportFragmentManager(), "tip");
        }
    }
}
