/*
 * Receives the result of a RongIM blacklist removal; the constructor keeps nothing from the
 * presenter and both callbacks are empty, so neither outcome reaches the presenter or the view.
 */
package e.a.a.a.account;

import io.rong.imlib.RongIMClient;

public class RemoveBlacklistCallback extends RongIMClient.OperationCallback {
    public RemoveBlacklistCallback(BlacklistPresenter blacklistPresenter) {
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
