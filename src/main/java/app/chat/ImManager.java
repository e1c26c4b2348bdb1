/*
 * Owns the single IM setup for the process: the first getInstance call runs the private
 * constructor, which starts RongIM and then registers message types, row providers, the input
 * module, the group user info provider, the receive listener and the command subscribers, in that
 * order. The static messageViewMap is filled when the class loads, before any instance exists, so
 * the constructor can derive its type registrations from the map's keys. connect, clearHistory and
 * the other helpers all go through RongIM's own singleton, and connect calls getInstance first so
 * the setup always comes before a connection.
 */
package app.chat;

import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.ui.bean.BaseMessage;
import ai.obneren.yogo.ui.liveroom.message.im.ApplyModeChangeMessage;
import ai.obneren.yogo.ui.liveroom.message.im.GiftMessage;
import ai.obneren.yogo.ui.liveroom.message.im.JoinRoomMessage;
import ai.obneren.yogo.ui.liveroom.message.im.LiveChatMuteMessage;
import ai.obneren.yogo.ui.liveroom.message.im.LiveKickRoomMessage;
import ai.obneren.yogo.ui.liveroom.message.im.ManagerAddMessage;
import ai.obneren.yogo.ui.liveroom.message.im.ManagerRemoveMessage;
import ai.obneren.yogo.ui.liveroom.message.im.NameChangeMessage;
import ai.obneren.yogo.ui.liveroom.message.im.SystemNoticeMessage;
import ai.obneren.yogo.ui.liveroom.message.im.UserApplyMessage;
import ai.obneren.yogo.ui.liveroom.message.im.UserCollectMessage;
import ai.obneren.yogo.ui.liveroom.message.im.UserInviteMessage;
import ai.obneren.yogo.ui.liveroom.message.im.UserMicDownMessage;
import ai.obneren.yogo.ui.liveroom.message.im.UserMicUpMessage;
import ai.obneren.yogo.ui.liveroom.message.view.ApplyModeChangeMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.GiftMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.JoinRoomMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.LiveChatMuteMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.LiveKickRoomMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.ManagerAddMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.ManagerRemoveMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.NameChangeMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.SystemNoticeMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.TextMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.UserApplyMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.UserCollectMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.UserInviteMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.UserMicDownMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.UserMicUpMessageView;
import ai.obneren.yogo.ui.liveroom.message.view.VoiceMessageView;
import ai.obneren.yogo.ui.wechat.view.NoticeMessage;
import ai.obneren.yogo.ui.wechat.view.RobotPushMessage;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;

import app.chat.util.ConnectionCallback;
import app.exception.IncorrectTokenException;
import app.liveroom.ws.message.ChatBlockMessageType;
import app.liveroom.ws.message.ChatRoleMessageType;
import app.liveroom.ws.message.MemberCountMessageType;
import app.liveroom.ws.message.NoticeChangeMessageType;
import app.message.provider.ImageMessageProvider;
import app.message.provider.LocationMessageProvider;
import app.message.provider.NoticeMessageProvider;
import app.message.provider.StyledRealTimeLocationMessageProvider;
import app.message.provider.RobotPushMessageProvider;
import app.message.provider.TextMessageProvider;
import app.ws.message.SubscriberRegistry;
import app.ws.message.friend.ChatMuteSubscriber;
import app.ws.message.friend.FriendApplyPassSubscriber;
import app.ws.message.friend.FriendApplySubscriber;
import app.ws.message.robot.RobotMessageSubscriber;

import com.tencent.tauth.Tencent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.HQVoiceMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.greenrobot.eventbus.EventBus;
import liveroom.signal.ws.AddManagerHandler;
import liveroom.signal.ws.ChatCollectHandler;
import liveroom.signal.ws.ChatMuteHandler;
import liveroom.signal.ws.GiftMessageHandler;
import liveroom.signal.ws.JoinRoomHandler;
import liveroom.signal.ws.KickRoomHandler;
import liveroom.signal.ws.LiveOfflineHandler;
import liveroom.signal.ws.LiveOnlineHandler;
import liveroom.signal.ws.MicApplyHandler;
import liveroom.signal.ws.MicDownHandler;
import liveroom.signal.ws.MicFreeHandler;
import liveroom.signal.ws.MicInviteHandler;
import liveroom.signal.ws.MicOffHandler;
import liveroom.signal.ws.MicOnHandler;
import liveroom.signal.ws.MicRejectHandler;
import liveroom.signal.ws.MicUpHandler;
import liveroom.signal.ws.OwnerChangeHandler;
import liveroom.signal.ws.RemoveManagerHandler;
import liveroom.signal.ws.RoomDestroyHandler;
import liveroom.signal.ws.RoomInfoChangeHandler;
import liveroom.signal.ws.TotalGoldCoinHandler;
import timber.log.Timber;

/**
 * The app's IM entry: sets up RongIM once (message types, row providers, input module, the
 * receive listener and the command subscribers), connects and clears chats.
 */
public final class ImManager {
    /**
     * Used only by the RongIM.init call in the constructor, which runs once per process.
     */
    public static final String RONG_APP_KEY = "YOUR_RONG_APP_KEY";

    /** Live-room row view for each message content type. */
    public static final Map<Class, Class<? extends BaseMessage>> messageViewMap = new HashMap<>();

    /**
     * volatile is what makes the double-checked locking in getInstance work: another thread either
     * sees null or a fully constructed manager, never a half-built one.
     */
    private static volatile ImManager instance;

    static {
        // The static block runs when the class loads, before any constructor call, so the
        // constructor's loop sees all 17 entries.
        messageViewMap.put(TextMessage.class, TextMessageView.class);
        messageViewMap.put(VoiceMessage.class, VoiceMessageView.class);
        // Both voice content types map to the same row view, so a plain and an HQ voice message
        // render alike.
        messageViewMap.put(HQVoiceMessage.class, VoiceMessageView.class);
        messageViewMap.put(GiftMessage.class, GiftMessageView.class);
        messageViewMap.put(JoinRoomMessage.class, JoinRoomMessageView.class);
        messageViewMap.put(NameChangeMessage.class, NameChangeMessageView.class);
        messageViewMap.put(SystemNoticeMessage.class, SystemNoticeMessageView.class);
        messageViewMap.put(ApplyModeChangeMessage.class, ApplyModeChangeMessageView.class);
        messageViewMap.put(LiveChatMuteMessage.class, LiveChatMuteMessageView.class);
        messageViewMap.put(LiveKickRoomMessage.class, LiveKickRoomMessageView.class);
        messageViewMap.put(ManagerAddMessage.class, ManagerAddMessageView.class);
        messageViewMap.put(ManagerRemoveMessage.class, ManagerRemoveMessageView.class);
        messageViewMap.put(UserApplyMessage.class, UserApplyMessageView.class);
        messageViewMap.put(UserCollectMessage.class, UserCollectMessageView.class);
        messageViewMap.put(UserInviteMessage.class, UserInviteMessageView.class);
        messageViewMap.put(UserMicDownMessage.class, UserMicDownMessageView.class);
        messageViewMap.put(UserMicUpMessage.class, UserMicUpMessageView.class);
    }

    /**
     * Always the application context, never an activity, because getInstance is the only caller of
     * the constructor; createTencent uses it.
     */
    private final Context context;

    private ImManager(Context context) {
        this.context = context;
        // init has to run before any of the registrations below.
        RongIM.init(context, RONG_APP_KEY);
        for (Class<?> type : messageViewMap.keySet()) {
            // The three SDK content types are left out of registration, so of the 17 map keys 14
            // custom types get registered here; a new custom type added to the map is registered
            // without further changes.
            if (type != TextMessage.class && type != VoiceMessage.class && type != HQVoiceMessage.class) {
                RongIM.registerMessageType((Class) type);
            }
        }
        // These two types have no live-room row in messageViewMap; they are shown through the
        // RobotPushMessageProvider and NoticeMessageProvider templates registered below.
        RongIM.registerMessageType(RobotPushMessage.class);
        RongIM.registerMessageType(NoticeMessage.class);
        RongIM.registerMessageTemplate(new TextMessageProvider());
        RongIM.registerMessageTemplate(new ImageMessageProvider());
        RongIM.registerMessageTemplate(new LocationMessageProvider());
        RongIM.registerMessageTemplate(new StyledRealTimeLocationMessageProvider());
        RongIM.registerMessageTemplate(new RobotPushMessageProvider());
        RongIM.registerMessageTemplate(new NoticeMessageProvider());
        RongIM.setExtensionModule(CustomExtensionModule.instance);
        RongIM.setGroupUserInfoProvider(EmptyGroupUserInfoProvider.instance, true);
        // The listener gets this manager and the application context.
        RongIM.setOnReceiveMessageListener(new RongMessageListener(this, context));
        // Command messages not handled by the listener itself are routed by name to these.
        SubscriberRegistry.INSTANCE.register(new FriendApplySubscriber());
        SubscriberRegistry.INSTANCE.register(new FriendApplyPassSubscriber());
        SubscriberRegistry.INSTANCE.register(new ChatMuteSubscriber());
        SubscriberRegistry.INSTANCE.register(new RobotMessageSubscriber());
        SubscriberRegistry.INSTANCE.register(new MemberCountMessageType());
        SubscriberRegistry.INSTANCE.register(new NoticeChangeMessageType());
        SubscriberRegistry.INSTANCE.register(new ChatRoleMessageType());
        SubscriberRegistry.INSTANCE.register(new ChatBlockMessageType());
        // The live-room signal handlers are registered the same way; since the constructor runs
        // only once, each subscriber is registered exactly once.
        SubscriberRegistry.INSTANCE.register(new AddManagerHandler());
        SubscriberRegistry.INSTANCE.register(new RemoveManagerHandler());
        SubscriberRegistry.INSTANCE.register(new ChatCollectHandler());
        SubscriberRegistry.INSTANCE.register(new ChatMuteHandler());
        SubscriberRegistry.INSTANCE.register(new GiftMessageHandler());
        SubscriberRegistry.INSTANCE.register(new JoinRoomHandler());
        SubscriberRegistry.INSTANCE.register(new KickRoomHandler());
        SubscriberRegistry.INSTANCE.register(new LiveOfflineHandler());
        SubscriberRegistry.INSTANCE.register(new LiveOnlineHandler());
        SubscriberRegistry.INSTANCE.register(new MicApplyHandler());
        SubscriberRegistry.INSTANCE.register(new MicDownHandler());
        SubscriberRegistry.INSTANCE.register(new MicFreeHandler());
        SubscriberRegistry.INSTANCE.register(new MicInviteHandler());
        SubscriberRegistry.INSTANCE.register(new MicOffHandler());
        SubscriberRegistry.INSTANCE.register(new MicOnHandler());
        SubscriberRegistry.INSTANCE.register(new MicRejectHandler());
        SubscriberRegistry.INSTANCE.register(new MicUpHandler());
        SubscriberRegistry.INSTANCE.register(new OwnerChangeHandler());
        SubscriberRegistry.INSTANCE.register(new RoomDestroyHandler());
        SubscriberRegistry.INSTANCE.register(new RoomInfoChangeHandler());
        SubscriberRegistry.INSTANCE.register(new TotalGoldCoinHandler());
    }

    /**
     * The one manager; the first call sets RongIM up with the application context.
     */
    public static ImManager getInstance() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads racing on the first call from both running the constructor, which would init
        // RongIM and register everything twice.
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    // Needs YogoApplication.instance to be set already, so the first call must
                    // come after the application object is created.
                    instance = new ImManager(YogoApplication.instance.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Connects with the given IM token, or with the kept one when the token is empty; errors are
     * only logged.
     */
    public static void connect(String token) {
        // Called only for its side effect: it makes sure init, the registrations and the receive
        // listener are in place before connecting.
        getInstance();
        // Example: connect("") with a kept token "abc" connects with "abc"; connect(null) with no
        // kept token returns at once without connecting and without any log.
        String imToken = TextUtils.isEmpty(token) ? GlobalContact.token : token;
        if (TextUtils.isEmpty(imToken)) {
            return;
        }
        // The Completable turns RongIM's callback into a completion or an error through
        // ConnectionCallback; subscribeOn makes RongIM.connect run on the main thread. Either
        // outcome is only logged, and no retry happens here.
        Completable.create(emitter -> RongIM.connect(imToken, new ConnectionCallback(emitter)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> Timber.d("IM connected"), error -> Timber.e(error, "IM connect failed"));
    }

    /**
     * Logs a failed IM login; a rejected token is not worth another try.
     */
    public static boolean shouldRetryConnect(Throwable error) {
        Timber.e(error, "IM login failed");
        // Any error other than IncorrectTokenException gives true, for example a network failure;
        // a rejected token gives false.
        return !(error instanceof IncorrectTokenException);
    }

    /**
     * End of the main screen's token, connect and profile chain.
     */
    public static void onLoginSuccess(Object user) {
        // By this point RongIM has a current user, so the id logged here is the connected account.
        Timber.d("IM login done: %s", RongIM.getInstance().getCurrentUserId());
        // Event 19 tells the main screen the IM is ready, so it loads the chat data.
        EventBus.getDefault().post(new UniversalEvent(19));
    }

    public static void onLoginError(Throwable error) {
        // The retry answer is dropped here, so this path only logs.
        shouldRetryConnect(error);
    }

    public String getCurrentUserId() {
        return RongIM.getInstance().getCurrentUserId();
    }

    /**
     * A QQ SDK entry for login and sharing.
     */
    public Tencent createTencent() {
        // Uses the application context kept by the constructor.
        return Tencent.createInstance(GlobalContact.qq_key, context);
    }

    /**
     * Drops the local messages of a conversation and the conversation itself.
     */
    public void clearHistory(Conversation.ConversationType type, String targetId) {
        // The conversation is removed only from clearMessages' success callback. If clearing
        // fails, the conversation stays and the error is only logged. onSuccess still removes it
        // when the result is false.
        RongIM.getInstance().clearMessages(type, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean cleared) {
                // A null callback means the outcome of the removal is not observed.
                RongIM.getInstance().removeConversation(type, targetId, null);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Timber.e("clearHistory: %s", errorCode);
            }
        });
    }
}
