/*
 * Plays audio assets with ExoPlayer by copying each asset into the cache directory and playing the
 * copy through a file URI. preparePlayer returns an Observable that builds a new player for each
 * subscription, emits it once, and completes or errors when playback stops or fails. playAssetFile
 * turns that into a Completable. playingCount is shared static state, raised for each subscription
 * and lowered once for each released player.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class ExoPlayerHelper {
    /**
     * Number of players built and not yet released, kept for logging.
     */
    public static int playingCount;

    public static Observable<SimpleExoPlayer> preparePlayer(@NonNull Context context, String assetFileName, final int repeatMode) {
        if (TextUtils.isEmpty(assetFileName)) {
            return Observable.empty();
        }
        // The asset is copied on the calling thread before any subscription, overwriting an
        // earlier copy with the same name.
        final String audioFilename = context.getCacheDir().getAbsolutePath() + File.separator + assetFileName;
        AudioFileUtils.copyAssetToFile(context, assetFileName, audioFilename);
        File audioFile = new File(audioFilename);
        // An empty copy counts as a failure because copyAssetToFile only logs its errors.
        if (!audioFile.exists() || audioFile.length() == 0) {
            Timber.e("assets file(%s) not copied to cache(%s)", assetFileName, audioFilename);
            return Observable.empty();
        }
        final Uri uri = Uri.fromFile(audioFile);
        if (uri == null) {
            return Observable.empty();
        }
        // Emits the prepared player; it is released once playback stops or fails
        return Observable.create((ObservableOnSubscribe<SimpleExoPlayer>) emitter -> {
            Timber.d("RxExoPlayer.play: %d", playingCount++);
            // The player is created, and its listener is called, on the main thread, because
            // subscribeOn below moves the subscription there.
            final SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).build();
            // Shared by the listener and the cancellable so the player is released and counted
            // down only once, whichever runs first.
            final boolean[] released = {false};
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getPackageName()));
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            player.setPlayWhenReady(true);
            player.setRepeatMode(repeatMode);
            player.addListener(new Player.EventListener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    Timber.d("onIsPlayingChanged: %b", isPlaying);
                    // Any change to not playing, including the end of a track that does not
                    // repeat, releases the player and completes the stream.
                    if (!isPlaying) {
                        released[0] = true;
                        playingCount--;
                        player.release();
                        emitter.onComplete();
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    Timber.d(error, "onPlayerError");
                    released[0] = true;
                    playingCount--;
                    player.release();
                    emitter.onError(error);
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                    Timber.d("onPlayerStateChanged: %b %d", playWhenReady, playbackState);
                }
            });
            player.prepare(mediaSource);
            // Runs when the subscriber disposes, including after completion; the flag skips the
            // release if the listener already did it.
            emitter.setCancellable(() -> {
                if (!released[0]) {
                    released[0] = true;
                    playingCount--;
                    player.release();
                }
            });
            // The player is emitted after prepare, so a subscriber can control it while it plays.
            emitter.onNext(player);
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Completes when playback stops and errors on a playback error. The mapper turns the emitted
     * player into an already complete Completable, so the result waits only for the upstream
     * Observable. An empty or missing asset gives a result that completes at once.
     */
    public static Completable playAssetFile(@NonNull Context context, String assetFileName) {
        return preparePlayer(context, assetFileName, Player.REPEAT_MODE_OFF).flatMapCompletable(PlayerMapper.INSTANCE);
    }
}
