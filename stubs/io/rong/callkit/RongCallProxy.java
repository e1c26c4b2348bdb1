// Stand-in for the RongCloud CallKit SDK (not served): only what the app calls.
package io.rong.callkit;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

import org.greenrobot.eventbus.EventBus;

/**
 * CallKit's link to the call library: posts an io.rong.callkit.ReceivedCallEvent (the app's
 * class, built by reflection so that this folder compiles without it) on the app's EventBus for
 * each incoming call, and sets the connected user's call listener.
 */
public class RongCallProxy {
    private static final RongCallProxy instance = new RongCallProxy();

    private RongCallProxy() {
        RongCallClient.getInstance().setReceivedCallListener(session -> {
            try {
                Object event = Class.forName("io.rong.callkit.ReceivedCallEvent")
                        .getConstructor(RongCallSession.class).newInstance(session);
                EventBus.getDefault().post(event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("io.rong.callkit.ReceivedCallEvent is not in the build", e);
            }
        });
    }

    public static RongCallProxy getInstance() {
        return instance;
    }

    public void setCallListener(IRongCallListener listener) {
        RongCallClient.getInstance().setVoIPCallListener(listener);
    }
}
