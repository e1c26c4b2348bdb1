/*
 * View contract that supplies the observer for withdraw account info.
 */
package app.wallet;

import ai.obneren.yogo.modal.wallet.WithdrawAccountInfo;

import io.reactivex.observers.DisposableObserver;

public interface WithdrawAccountSource {
    DisposableObserver<WithdrawAccountInfo> getAccountInfo();
}
