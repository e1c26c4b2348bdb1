/*
 * Turns join-room outcomes into view calls. On startup it also loads the current user into the
 * view and into three global static fields. Success and pending results are forwarded only when
 * non-null. A permission flag is passed through, and any error maps to a denied permission.
 */
package app.room.join;

import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.ui.bean.JoinRoomResult;

import androidx.fragment.app.GlobalContact;

import api.ResultCallback;

import app.api.UserRepository;
import app.base.BasePresenter;

public class JoinRoomPresenter extends BasePresenter<JoinRoomView> {

    /**
     * 成功加入房间
     *
     * @param result 加入成功实体
     */
    public void handleJoinSuccess(JoinRoomResult result) {
        if (result!=null)
            getView().onJoinRoomSuccess(result);
    }

    /**
     * 加入房间成功，进入审核状态
     *
     * @param result 进入审核状态实体
     */
    public void handleJoinPending(JoinRoomResult result) {
        if (result!=null)
            getView().onJoinRoomPending(result);
    }

    @Override
    public void initData() {
        // 用户个人信息
        addSubscription(UserRepository.INSTANCE.getCurrentUser(), new ResultCallback<User>() {
            @Override
            public void onSuccess(User user) {
                getView().setAvatar(user.getAvatar());

                // The three static fields are overwritten on each successful fetch. A failure
                // leaves the previous values in place.
                GlobalContact.USER_NAME = user.getRemarkOrNick();
                GlobalContact.USER_AVATAR = user.getAvatar();
                GlobalContact.USER_NICKNAME = user.getNickname();

            }
            @Override
            public void onFailure(String errorMsg) {}
        });
    }

    /**
     * 可以加入群聊
     *
     * @param joinAllowed 是否允许加入
     */
    public void handleJoinAllowed(Boolean joinAllowed) {
        // The value is unboxed for the view's primitive boolean, so it must be non-null.
        getView().onJoinPermission(joinAllowed);
    }

    public void handleJoinError(Throwable throwable) {
        getView().onJoinPermission(false);
    }
}
