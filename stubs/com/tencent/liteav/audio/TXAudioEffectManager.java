// Stand-in for the Tencent TRTC SDK (native, cloud): only what the app calls. Music is neither decoded nor heard:
// a started music plays in memory for its duration (from MediaMetadataRetriever, else its file size at 16 kB a
// second), reporting onStart, onPlayProgress every 200 ms and onComplete on the main looper; pause, resume and
// stop act on that clock. A file that is not there gets onStart with error -1. Pitch and volumes are only kept.
package com.tencent.liteav.audio;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {
    public static class AudioMusicParam {
        public int id;
        public String path;
        public boolean publish;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    /** One music id: its settings and, once started, its clock. */
    private static class Music {
        float pitch;
        int playoutVolume = 100;
        int publishVolume = 100;
        TXMusicPlayObserver observer;
        AudioMusicParam param;
        long duration;
        long position;
        boolean paused;
        Runnable tick;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Music> musics = new HashMap<>();

    private synchronized Music music(int id) {
        Music music = musics.get(id);
        if (music == null) {
            music = new Music();
            musics.put(id, music);
        }
        return music;
    }

    public void setMusicPitch(int id, float pitch) {
        music(id).pitch = pitch;
    }

    public void setMusicPlayoutVolume(int id, int volume) {
        music(id).playoutVolume = volume;
    }

    public void setMusicPublishVolume(int id, int volume) {
        music(id).publishVolume = volume;
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        music(id).observer = observer;
    }

    public void startPlayMusic(AudioMusicParam param) {
        Music music = music(param.id);
        stopPlayMusic(param.id);
        music.param = param;
        music.duration = duration(param.path);
        music.position = 0;
        music.paused = false;
        if (music.duration < 0) {
            main.post(() -> {
                if (music.observer != null) music.observer.onStart(param.id, -1);
            });
            return;
        }
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (music.tick != this || music.paused) return;
                music.position = Math.min(music.duration, music.position + 200);
                if (music.observer != null) music.observer.onPlayProgress(param.id, music.position, music.duration);
                if (music.position >= music.duration) {
                    music.tick = null;
                    if (music.observer != null) music.observer.onComplete(param.id, 0);
                } else {
                    main.postDelayed(this, 200);
                }
            }
        };
        music.tick = tick;
        main.post(() -> {
            if (music.tick != tick) return;
            if (music.observer != null) music.observer.onStart(param.id, 0);
            main.postDelayed(tick, 200);
        });
    }

    public void pausePlayMusic(int id) {
        Music music = music(id);
        music.paused = true;
        if (music.tick != null) main.removeCallbacks(music.tick);
    }

    public void resumePlayMusic(int id) {
        Music music = music(id);
        if (music.paused && music.tick != null) {
            music.paused = false;
            main.postDelayed(music.tick, 200);
        }
        music.paused = false;
    }

    /** Ends the music without a callback. */
    public void stopPlayMusic(int id) {
        Music music = music(id);
        if (music.tick != null) main.removeCallbacks(music.tick);
        music.tick = null;
    }

    private static long duration(String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) return -1;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            if (duration != null) return Long.parseLong(duration);
        } catch (Exception ignored) {
        }
        return Math.max(200, file.length() / 16);
    }
}
