// Stand-in for the RongCloud CallLib SDK (not served): only what the app calls.
//
// Calls between users of this process: the caller starts a call, each invited user is told
// through the received-call listener when that user is (or next becomes) the connected one, and
// accept, hang-up and cancel reach every party's own IRongCallListener (set per user with
// setVoIPCallListener while that user is connected). Events are posted to the main thread.
package io.rong.calllib;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class RongCallClient {
    private static final RongCallClient instance = new RongCallClient();
    private final Map<String, IRongCallListener> listeners = new HashMap<>();
    private final Map<String, RongCallSession> calls = new LinkedHashMap<>();
    /** "callId/userId" of the invited users already told of a call. */
    private final Set<String> announced = new HashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private IRongReceivedCallListener receivedCallListener;

    static {
        RongIMClient.addConnectionStatusListener(status -> {
            if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                instance.announce();
            }
        });
    }

    public static RongCallClient getInstance() {
        return instance;
    }

    public void setReceivedCallListener(IRongReceivedCallListener listener) {
        receivedCallListener = listener;
    }

    /** The connected user's call listener. */
    public synchronized void setVoIPCallListener(IRongCallListener listener) {
        String user = RongIMClient.getInstance().getCurrentUserId();
        if (user != null) {
            listeners.put(user, listener);
        }
    }

    /** Calls userIds as the connected user; returns the new call's id, or null when not connected. */
    public synchronized String startCall(Conversation.ConversationType type, String targetId, List<String> userIds,
                                         List<String> observerUserIds, RongCallCommon.CallMediaType mediaType, String extra) {
        final String caller = RongIMClient.getInstance().getCurrentUserId();
        if (caller == null) {
            post(null, l -> l.onError(RongCallCommon.CallErrorCode.NOT_CONNECTED));
            return null;
        }
        final RongCallSession session = new RongCallSession(UUID.randomUUID().toString(), type, targetId, caller,
                userIds, mediaType, extra);
        calls.put(session.getCallId(), session);
        post(caller, l -> l.onCallOutgoing(session, null));
        for (String user : userIds) {
            post(caller, l -> l.onRemoteUserInvited(user, mediaType));
        }
        announce();
        return session.getCallId();
    }

    /** Tells the connected user of each call waiting for that user, and the caller that it rings. */
    private synchronized void announce() {
        String user = RongIMClient.getInstance().getCurrentUserId();
        for (final RongCallSession session : calls.values()) {
            if (session.getUserIds().contains(user) && announced.add(session.getCallId() + "/" + user)) {
                main.post(() -> {
                    if (receivedCallListener != null) {
                        receivedCallListener.onReceivedCall(session);
                    }
                });
                post(session.getCallerUserId(), l -> l.onRemoteUserRinging(user));
            }
        }
    }

    /** The connected user answers: both sides are connected. */
    public synchronized void acceptCall(String callId) {
        final String user = RongIMClient.getInstance().getCurrentUserId();
        final RongCallSession session = calls.get(callId);
        if (session == null || !session.getUserIds().contains(user)) {
            post(user, l -> l.onError(RongCallCommon.CallErrorCode.NO_SUCH_CALL));
            return;
        }
        session.setActiveTime(System.currentTimeMillis());
        post(user, l -> l.onCallConnected(session, null));
        post(session.getCallerUserId(), l -> l.onRemoteUserJoined(user, session.getMediaType(), 1, null));
        post(session.getCallerUserId(), l -> l.onCallConnected(session, null));
    }

    /** The connected user leaves the call: hang-up once answered, else the callee rejects. */
    public synchronized void hangUpCall(String callId) {
        end(callId, false);
    }

    /** The caller withdraws the call. */
    public synchronized void cancelCall(String callId) {
        end(callId, true);
    }

    private void end(String callId, boolean cancel) {
        final String user = RongIMClient.getInstance().getCurrentUserId();
        final RongCallSession session = calls.remove(callId);
        if (session == null) {
            post(user, l -> l.onError(RongCallCommon.CallErrorCode.NO_SUCH_CALL));
            return;
        }
        RongCallCommon.CallDisconnectedReason own;
        RongCallCommon.CallDisconnectedReason remote;
        if (session.getActiveTime() != 0) {
            own = RongCallCommon.CallDisconnectedReason.HANGUP;
            remote = RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP;
        } else if (cancel || session.getCallerUserId().equals(user)) {
            own = RongCallCommon.CallDisconnectedReason.CANCEL;
            remote = RongCallCommon.CallDisconnectedReason.REMOTE_CANCEL;
        } else {
            own = RongCallCommon.CallDisconnectedReason.REJECT;
            remote = RongCallCommon.CallDisconnectedReason.REMOTE_REJECT;
        }
        List<String> parties = new ArrayList<>(session.getUserIds());
        parties.add(session.getCallerUserId());
        for (String party : parties) {
            if (party.equals(user)) {
                post(party, l -> l.onCallDisconnected(session, own));
            } else {
                post(party, l -> l.onRemoteUserLeft(user, remote));
                post(party, l -> l.onCallDisconnected(session, remote));
            }
        }
    }

    public void setEnableSpeakerphone(boolean enabled) {
        Context context = RongIMClient.getContext();
        if (context != null) {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(enabled);
        }
    }

    private interface Event {
        void send(IRongCallListener listener);
    }

    /** Posts the event to the user's listener (the connected user's when user is null). */
    private void post(String user, final Event event) {
        final String target = user != null ? user : RongIMClient.getInstance().getCurrentUserId();
        main.post(() -> {
            IRongCallListener listener;
            synchronized (RongCallClient.this) {
                listener = listeners.get(target);
            }
            if (listener != null) {
                event.send(listener);
            }
        });
    }
}
