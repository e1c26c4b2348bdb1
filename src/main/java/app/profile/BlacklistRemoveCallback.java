package app.profile;

import androidx.fragment.app.UniversalEvent;

import app.common.StringUtils;

import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the same BLOCK_CHANGE event as BlacklistAddCallback, so listeners cannot tell add from remove.
 */
public class BlacklistRemoveCallback extends RongIMClient.OperationCallback {

    public BlacklistRemoveCallback(ProfileSettingPresenter presenter) {
    }

    @Override
    public void onSuccess() {
        StringUtils.postEvent(UniversalEvent.BLOCK_CHANGE, EventBus.getDefault());
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}
