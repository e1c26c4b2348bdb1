/*
 * Callbacks a wallet view provides: observers for wallet info, payment methods and CoinEntry rule
 * options.
 */
package app.wallet;

import ai.obneren.yogo.modal.wallet.PaymentMethod;
import ai.obneren.yogo.modal.wallet.WalletInfo;

import app.settings.item.ConsumerObserver;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

public interface WalletView {

    DisposableObserver<WalletInfo> getWalletInfo();

    DisposableObserver<List<PaymentMethod>> getPaymentMethods();

    ConsumerObserver<List<CoinEntry>> getRules();
}
