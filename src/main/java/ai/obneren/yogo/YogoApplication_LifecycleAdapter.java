/*
 * Relays start and stop events of an observed lifecycle to YogoApplication, calling
 * onAppForegrounded on ON_START and onAppBackgrounded on ON_STOP; every other event does nothing.
 */
package ai.obneren.yogo;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class YogoApplication_LifecycleAdapter implements GeneratedAdapter {
  public final YogoApplication mReceiver;

  public YogoApplication_LifecycleAdapter(YogoApplication receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    // Neither handler is bound to ON_ANY, so the pass made for any-event observers returns at
    // once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      // Without a logger the handler always runs; with one, it runs only when the logger approves
      // this name and call type.
      if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
        mReceiver.onAppBackgrounded();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
        mReceiver.onAppForegrounded();
      }
      return;
    }
  }
}
