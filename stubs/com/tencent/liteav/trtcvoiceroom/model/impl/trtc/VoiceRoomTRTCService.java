// Stand-in for the TRTC voice-room service (TUI source module over the native TRTC SDK, not served): only what the
// app calls. The room lives in memory: enterRoom needs a room id, user id and user signature (else code -1) and
// answers code 0 on the main looper; role (20 anchor, 21 audience), microphone, capture volume, speaker and the
// muted users are kept. No other user can join from outside this process, so a test brings remote anchors in
// with remoteAnchorEnter / remoteAnchorExit (the delegate hears onTRTCAnchorEnter / onTRTCAnchorExit) and sets
// how loud someone speaks with setUserVolume(userId, 0..100). While in a room with audio evaluation on, the
// delegate gets onUserVoiceVolume every 300 ms: the local user when anchor with the microphone on (scaled by
// the capture volume), and each remote anchor (0 when muted).
package com.tencent.liteav.trtcvoiceroom.model.impl.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class VoiceRoomTRTCService {
    private static VoiceRoomTRTCService instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final Set<String> remoteAnchors = new LinkedHashSet<>();
    private final Set<String> mutedUsers = new HashSet<>();
    private final Map<String, Integer> spokenVolumes = new HashMap<>();
    private VoiceRoomTRTCServiceDelegate delegate;
    private String roomId;
    private String userId;
    private int role = 21;
    private boolean microphone;
    private int captureVolume = 100;
    private boolean speaker = true;
    private boolean muteAll;
    private boolean evaluation;
    private final Runnable volumeReport = this::reportVolumes;

    public static synchronized VoiceRoomTRTCService getInstance() {
        if (instance == null) instance = new VoiceRoomTRTCService();
        return instance;
    }

    public void init(Context context) {
    }

    public synchronized void setDelegate(VoiceRoomTRTCServiceDelegate delegate) {
        this.delegate = delegate;
    }

    public synchronized void enterRoom(int sdkAppId, String roomId, String userId, String userSig, int role,
                                       TXCallback callback) {
        if (isEmpty(roomId) || isEmpty(userId) || isEmpty(userSig)) {
            main.post(() -> callback.onCallback(-1, "enter room fail: room id, user id and user signature are needed"));
            return;
        }
        if (!roomId.equals(this.roomId)) remoteAnchors.clear();
        this.roomId = roomId;
        this.userId = userId;
        this.role = role;
        main.post(() -> callback.onCallback(0, "enter room success"));
        scheduleVolumes();
    }

    public synchronized void exitRoom(TXCallback callback) {
        boolean inRoom = roomId != null;
        roomId = null;
        remoteAnchors.clear();
        mutedUsers.clear();
        main.removeCallbacks(volumeReport);
        main.post(() -> callback.onCallback(inRoom ? 0 : -1, inRoom ? "exit room success" : "not in a room"));
    }

    public synchronized void switchToAnchor() {
        role = 20;
    }

    public synchronized void switchToAudience() {
        role = 21;
    }

    public synchronized void startMicrophone() {
        microphone = true;
    }

    public synchronized void stopMicrophone() {
        microphone = false;
    }

    public synchronized void setAudioCaptureVolume(int volume) {
        captureVolume = Math.max(0, Math.min(100, volume));
    }

    public synchronized void muteRemoteAudio(String userId, boolean mute) {
        if (mute) mutedUsers.add(userId);
        else mutedUsers.remove(userId);
    }

    public synchronized void muteAllRemoteAudio(boolean mute) {
        muteAll = mute;
    }

    public synchronized void setSpeaker(boolean useSpeaker) {
        speaker = useSpeaker;
    }

    public synchronized void enableAudioEvaluation(boolean enable) {
        evaluation = enable;
        scheduleVolumes();
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    /** For tests: another user enters the room as an anchor. */
    public void remoteAnchorEnter(String userId) {
        VoiceRoomTRTCServiceDelegate d;
        synchronized (this) {
            if (roomId == null || !remoteAnchors.add(userId)) return;
            d = delegate;
        }
        if (d != null) main.post(() -> {
            d.onTRTCAnchorEnter(userId);
            d.onTRTCAudioAvailable(userId, true);
        });
    }

    /** For tests: a remote anchor leaves the seat or the room. */
    public void remoteAnchorExit(String userId) {
        VoiceRoomTRTCServiceDelegate d;
        synchronized (this) {
            if (!remoteAnchors.remove(userId)) return;
            d = delegate;
        }
        if (d != null) main.post(() -> {
            d.onTRTCAudioAvailable(userId, false);
            d.onTRTCAnchorExit(userId);
        });
    }

    /** For tests: how loud a user (local or remote) is speaking, 0..100. */
    public synchronized void setUserVolume(String userId, int volume) {
        spokenVolumes.put(userId, Math.max(0, Math.min(100, volume)));
    }

    private synchronized void scheduleVolumes() {
        main.removeCallbacks(volumeReport);
        if (evaluation && roomId != null) main.postDelayed(volumeReport, 300);
    }

    private void reportVolumes() {
        ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes = new ArrayList<>();
        int total = 0;
        VoiceRoomTRTCServiceDelegate d;
        synchronized (this) {
            d = delegate;
            if (role == 20 && microphone) {
                volumes.add(new TRTCCloudDef.TRTCVolumeInfo(userId, volumeOf(userId) * captureVolume / 100));
            }
            for (String anchor : remoteAnchors) {
                boolean muted = muteAll || mutedUsers.contains(anchor);
                volumes.add(new TRTCCloudDef.TRTCVolumeInfo(anchor, muted ? 0 : volumeOf(anchor)));
            }
            for (TRTCCloudDef.TRTCVolumeInfo info : volumes) total = Math.max(total, info.volume);
        }
        if (d != null) d.onUserVoiceVolume(volumes, total);
        scheduleVolumes();
    }

    private int volumeOf(String user) {
        Integer volume = spokenVolumes.get(user);
        return volume == null ? 0 : volume;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
