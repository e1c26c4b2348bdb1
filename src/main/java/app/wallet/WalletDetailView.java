package app.wallet;

import app.chat.view.ClockView;
import app.chat.view.MessageView;

import p.b.f0.c;

/**
 * View contract combining ClockView and MessageView with phone number and refresh signals.
 */
public interface WalletDetailView extends ClockView, MessageView {

    c<String> getPhoneNumber();

    p.b.f0.a_2 getRefreshSignal();
}
