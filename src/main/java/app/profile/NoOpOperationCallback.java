/*
 * Rong IM operation callback that ignores both success and error. Its constructor takes a
 * ProfileFragment but keeps nothing from it.
 */
package app.profile;

import ai.obneren.yogo.ui.profile.ProfileFragment;

import io.rong.imlib.RongIMClient;

public class NoOpOperationCallback extends RongIMClient.OperationCallback {
    public NoOpOperationCallback(ProfileFragment profileFragment) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
