package app.wallet;

import ai.obneren.yogo.modal.wallet.WithdrawAccountInfo;

import p.b.f0.c;

/**
 * Supplies withdraw account info to a WithdrawAccountPresenter.
 */
public interface WithdrawAccountSource {
    c<WithdrawAccountInfo> getAccountInfo();
}
