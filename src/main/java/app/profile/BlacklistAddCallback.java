package app.profile;

import app.common.StringUtils;

import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;

/**
 * On success posts event 30 to the default EventBus; errors are ignored and the presenter argument
 * is not kept.
 */
public class BlacklistAddCallback extends RongIMClient.OperationCallback {

    public BlacklistAddCallback(ProfileSettingPresenter presenter) {
    }

    @Override
    public void onSuccess() {
        StringUtils.postEvent(30, EventBus.getDefault());
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}
