package app.profile;

import app.common.StringUtils;

import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the same event 30 as BlacklistAddCallback, so listeners cannot tell add from remove.
 */
public class BlacklistRemoveCallback extends RongIMClient.OperationCallback {

    public BlacklistRemoveCallback(ProfileSettingPresenter presenter) {
    }

    @Override
    public void onSuccess() {
        StringUtils.postEvent(30, EventBus.getDefault());
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}
