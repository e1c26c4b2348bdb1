package app.api;

import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.im.ws.robot.WsRobotMessage;
import ai.obneren.yogo.modal.GroupInfo;
import ai.obneren.yogo.ui.wechat.view.RobotPushMessage;

import android.app.Application;

import app.chat.ImManager;
import app.chat.util.ConnectionCallback;
import app.chat.util.ImageUriUtils;
import app.exception.RongConnectException;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Function;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;

/**
 * Saves the user through UserSaver.saveUser and returns it unchanged.
 */
public final class UserMapper implements Function {
    public static final UserMapper INSTANCE;

    @Override
    public final Object apply(Object it) throws Exception {
        User user = (User) it;
        UserSaver.saveUser(user);
        return user;
    }

    private  UserMapper() {
    }

    /** True in the app's side processes (neither the main nor the ":channel" one): YogoApplication sets nothing up there. */
    public static boolean shouldSkipInit() {
        String process = Application.getProcessName();
        String main = YogoApplication.instance.getPackageName();
        return process != null && !process.equals(main) && !process.equals(main + ":channel");
    }

    /** Forgets the signed-in user and the stored session; the account stays for the login form. */
    public static void clearUser() {
        YogoApplication.currentUser = null;
        ImageUriUtils.getPreferences().edit()
                .remove("LAST_LOGIN_TOKEN")
                .remove("LAST_LOGIN_IM_TOKEN")
                .apply();
    }

    /** Sets up the IM kit once, then connects with the token; the emitter completes on success and fails otherwise. */
    public static void connectIm(String token, CompletableEmitter emitter) {
        ImManager.getInstance();
        RongIM.connect(token, new ConnectionCallback(emitter));
    }

    /** Puts a group's current name and picture into the IM kit's cache, so its chat shows them. */
    public static void handleGroupInfo(GroupInfo group) {
        ImageUriUtils.fixImageUri(group);
        RongIM.getInstance().refreshGroupInfoCache(new Group(group.id, group.name, ImageUriUtils.toUri(group.avatar)));
    }

    /** Stores a robot push as a message from the robot in its private chat. */
    public static void insertRobotMessage(WsRobotMessage message, CompletableEmitter emitter) {
        RobotPushMessage content = new RobotPushMessage();
        content.setContent(message.getContent());
        content.setAppPageCode(message.getAppPageCode());
        content.setWebPageUrl(message.getWebPageUrl());
        content.setButtonName(message.getButtonName());
        content.setImgUrl(message.getImgUrl());
        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, message.getSenderId(),
                message.getSenderId(), new Message.ReceivedStatus(0), content, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message inserted) {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        emitter.onError(new RongConnectException(errorCode));
                    }
                });
    }

    /** Fetches the new friend's profile, which UserRepository saves locally. */
    public static void saveFriend(String userId, CompletableEmitter emitter) {
        UserRepository.INSTANCE.getContactUser(userId).subscribe(user -> emitter.onComplete(), emitter::onError, emitter::onComplete);
    }

    static {
        INSTANCE = new UserMapper();
    }
}
