package app.wallet;

import ai.obneren.yogo.modal.wallet.WalletInfo;

import app.settings.item.ConsumerObserver;

import java.util.List;

import p.b.f0.c;

/**
 * Supplies wallet info, a subtitle and the rate items offered for selection.
 */
public interface WalletDataSource {
    c<WalletInfo> getWalletInfo();

    c<String> getSubtitle();

    ConsumerObserver<List<RateItem>> getRateItems();
}
