/*
 * Immutable wrapper that carries a single WalletInfo, marked non-null, between components.
 */
package app.wallet;

import ai.obneren.yogo.modal.wallet.WalletInfo;

import androidx.annotation.NonNull;

public class WalletInfoHolder {
    public final WalletInfo walletInfo;

    public WalletInfoHolder(@NonNull WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
    }
}
