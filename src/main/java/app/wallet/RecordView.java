/*
 * Callbacks a record view provides: observers for indexed count items and wallet info, plus a page
 * load hook.
 */
package app.wallet;

import ai.obneren.yogo.modal.wallet.WalletInfo;

import app.settings.item.CallbackObserver;
import app.settings.item.ConsumerObserver;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

public interface RecordView {

    ConsumerObserver<List<IndexedCountItem>> getRecords();

    DisposableObserver<WalletInfo> getWalletInfo();

    CallbackObserver loadPage(int page, int size);
}
