package app.chat.util;

import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.Avatar;
import ai.obneren.yogo.greendao.bean.GroupBean;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.modal.GroupInfo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.api.UserRepository;
import app.core.ApiConfig;
import app.db.DatabaseManager;
import app.exception.RongConnectException;
import app.manager.GroupManager;
import app.manager.UserManager;
import app.util.MediaUtils;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * App-wide helpers: the app's preferences, image uris, the IM conversation store, and WeChat
 * login and sharing.
 */
public class ImageUriUtils {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * The application context, set by YogoApplication.onCreate.
     */
    public static Context context;

    /**
     * Created by getWxApi on first use.
     */
    public static IWXAPI wxApi;

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The trimmed text of a field; "" when it has none.
     */
    public static String getText(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString().trim();
    }

    /**
     * The user id of the last login on this device, "" when there was none.
     */
    public static String getUserId() {
        return getPreferences().getString("LAST_LOGIN_USER_ID", "");
    }

    /**
     * The voice the assistant speaks with: 0 male, anything else female (the default).
     */
    public static int getUserSystemVoice() {
        return getPreferences().getInt("USER_SYSTEM_VOICE", 1);
    }

    /**
     * An image location as a Uri: a local path becomes a file uri, anything else is parsed;
     * null for an empty location.
     */
    public static Uri toUri(String location) {
        if (TextUtils.isEmpty(location)) {
            return null;
        }
        if (location.startsWith("/")) {
            return Uri.fromFile(new File(location));
        }
        return Uri.parse(location);
    }

    /**
     * A server path without scheme and host is made absolute against the API base url.
     */
    public static String fixImageUri(String location) {
        if (TextUtils.isEmpty(location) || Uri.parse(location).getScheme() != null) {
            return location;
        }
        String base = ApiConfig.apiBaseUrl;
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return location.startsWith("/") ? base + location : base + "/" + location;
    }

    public static void fixImageUri(User user) {
        if (user != null && user.avatars != null) {
            for (Avatar avatar : user.avatars) {
                avatar.avatar = fixImageUri(avatar.avatar);
            }
        }
    }

    public static void fixImageUri(GroupInfo group) {
        if (group != null) {
            group.avatar = fixImageUri(group.avatar);
        }
    }

    /**
     * Hands the user's current name and avatar to the IM kit, so chats show them.
     */
    public static void cacheUser(User user) {
        if (user != null && !TextUtils.isEmpty(user.userId)) {
            RongIM.getInstance().refreshUserInfoCache(user.toUserInfo());
        }
    }

    /**
     * Forgets the session tokens of the last login; the account itself stays remembered for the
     * login form.
     */
    public static void clearCache() {
        getPreferences().edit()
                .remove("LAST_LOGIN_TOKEN")
                .remove("LAST_LOGIN_IM_TOKEN")
                .apply();
    }

    /**
     * A third-party login that found a bound account: opens that user's database and stores the
     * login.
     */
    public static void saveAuthLogin(User user) {
        DatabaseManager.getInstance().open(YogoApplication.instance, user.getUserId());
        UserRepository.INSTANCE.saveLoginInfo(user);
    }

    /**
     * Gives each conversation the name and avatar of its user or group from the local store.
     */
    public static void syncContacts(List<Conversation> conversations) {
        for (Conversation conversation : conversations) {
            String targetId = conversation.getTargetId();
            if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                User user = UserManager.getInstance().findByUserId(targetId);
                if (user != null) {
                    conversation.setTitleAndPortrait(user.getRemarkOrNick(), user.getAvatar());
                }
            } else if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                GroupBean group = GroupManager.getInstance().findByGroupId(targetId);
                if (group != null) {
                    conversation.setTitleAndPortrait(group.groupName, group.avatar);
                }
            }
        }
    }

    /**
     * Drops empty entries, so every target the session list joins has its fields.
     */
    public static void checkContacts(List<?> targets) {
        targets.removeAll(Collections.singleton(null));
    }

    /**
     * Emits the private and group conversations of the given types once they are read.
     */
    public static void queryConversations(Conversation.ConversationType[] types, ObservableEmitter<? super List<Conversation>> emitter) {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                emitter.onNext(conversations == null ? new ArrayList<>() : conversations);
                emitter.onComplete();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                emitter.onError(new RongConnectException(errorCode));
            }
        }, types);
    }

    /**
     * Stores a message as received from the sender and emits it.
     */
    public static void insertMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                     Message.ReceivedStatus receivedStatus, MessageContent content,
                                     ObservableEmitter<Message> emitter) {
        RongIM.getInstance().insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content,
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        emitter.onNext(message);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        emitter.onError(new RongConnectException(errorCode));
                    }
                });
    }

    public static void clearMessages(Conversation.ConversationType type, String targetId, SingleEmitter<? super Boolean> emitter) {
        RongIM.getInstance().clearMessages(type, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean cleared) {
                emitter.onSuccess(cleared != null && cleared);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                emitter.onError(new RongConnectException(errorCode));
            }
        });
    }

    /**
     * Removes the conversation once its messages were cleared.
     */
    public static Completable removeConversation(Conversation.ConversationType type, String targetId, Object cleared) {
        return Completable.create(emitter -> RongIM.getInstance().removeConversation(type, targetId,
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean removed) {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        emitter.onError(new RongConnectException(errorCode));
                    }
                }));
    }

    /**
     * Keeps a share opened from WeChat for the main screen to handle after the app starts.
     */
    public static void saveShareExtra(String messageExt) {
        getPreferences().edit().putString("share_info_ext", messageExt).apply();
    }

    public static IWXAPI getWxApi(Context context) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APP_ID, true);
            wxApi.registerApp(WX_APP_ID);
        }
        return wxApi;
    }

    public static boolean canShareToWx(Context context) {
        return getWxApi(context).isWXAppInstalled();
    }

    /**
     * Asks WeChat to sign the user in; the state ("login", "bind") comes back with the answer.
     */
    public static void sendWeChatAuth(Activity activity, String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        getWxApi(activity).sendReq(req);
    }

    /**
     * Shares a web page to a WeChat chat.
     */
    public static void shareToSession(Context context, String url, String title, String description, Bitmap thumb) {
        shareWebPage(context, url, title, description, thumb, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Shares a web page to the WeChat moments timeline.
     */
    public static void shareToTimeline(Context context, String url, String title, String description, Bitmap thumb) {
        shareWebPage(context, url, title, description, thumb, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareWebPage(Context context, String url, String title, String description, Bitmap thumb, int scene) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.thumbData = MediaUtils.compressToJpeg(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        getWxApi(context).sendReq(req);
    }
}
