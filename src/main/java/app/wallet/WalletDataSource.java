/*
 * Contract for a wallet screen that hands out observers for wallet info, a subtitle string and the
 * list of RateItem choices.
 */
package app.wallet;

import ai.obneren.yogo.modal.wallet.WalletInfo;

import app.settings.item.ConsumerObserver;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

public interface WalletDataSource {
    DisposableObserver<WalletInfo> getWalletInfo();

    DisposableObserver<String> getSubtitle();

    ConsumerObserver<List<RateItem>> getRateItems();
}
