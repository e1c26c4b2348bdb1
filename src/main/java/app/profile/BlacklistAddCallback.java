package app.profile;

import androidx.fragment.app.UniversalEvent;

import app.common.StringUtils;

import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;

/**
 * On success posts BLOCK_CHANGE to the default EventBus; errors are ignored and the presenter argument
 * is not kept.
 */
public class BlacklistAddCallback extends RongIMClient.OperationCallback {

    public BlacklistAddCallback(ProfileSettingPresenter presenter) {
    }

    @Override
    public void onSuccess() {
        StringUtils.postEvent(UniversalEvent.BLOCK_CHANGE, EventBus.getDefault());
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}
