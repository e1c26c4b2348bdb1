/*
 * View contract for the wallet detail screen, combining clock and message behaviour with observers
 * for the phone number and a refresh signal.
 */
package app.wallet;

import app.chat.view.ClockView;
import app.chat.view.MessageView;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableCompletableObserver;

public interface WalletDetailView extends ClockView, MessageView {

    DisposableObserver<String> getPhoneNumber();

    DisposableCompletableObserver getRefreshSignal();
}
