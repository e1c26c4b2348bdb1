/*
 * Plays one audio URI per call on a fresh ExoPlayer and tracks it under a numeric id in the
 * players map until it ends, fails or is stopped. play builds the player and attaches a
 * PlayerListener that forwards state changes to the caller's ISpeakerListener. It also starts a
 * ticker that feeds ProgressListener. Both look the entry up by id, so removing the entry is what
 * makes an id inert for stop and setProgressListener.
 */
package app.speech.playback

import ai.obneren.speech.core.speaker.ISpeakerListener
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.command.state.AbstractTask
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

object PlayerManager {
    /**
     * Per-playback entry; progressListener starts null and is filled by setProgressListener, so
     * ticks before that report nothing.
     */
    private data class PlayInfo(
            val player: SimpleExoPlayer,
            val progressDisposable: Disposable,
            var progressListener: ((Long, Long) -> Unit)?
    )

    private class ProgressListener(
            private val player: SimpleExoPlayer,
            private val playerId: Long
    ) : Consumer<Long> {

        /**
         * Runs on the main thread every 15 ms after a 200 ms delay. A negative duration, which is
         * ExoPlayer's unknown value, is reported as 0/1. A position past the end is clamped, so
         * 5200 of 5000 becomes 5000/5000.
         */
        override fun accept(value: Long) {
            var position = player.currentPosition
            var duration = player.duration
            Timber.d("progress: $position/$duration")
            if (duration < 0L) {
                position = 0L
                duration = 1L
            }
            if (position > duration) {
                position = duration
            }
            if (duration > 0L && position >= 0) {
                players[playerId]?.progressListener?.let {
                    // Listener exceptions are logged and dropped so that one failing callback does
                    // not end the ticker's subscription.
                    try {
                        it.invoke(position, duration)
                    } catch (ex: Exception) {
                        Timber.d(ex)
                    }
                }
                // Reaching the end stops further ticks; the map entry itself is left for
                // PlayerListener to remove.
                if (position == duration) {
                    players[playerId]?.progressDisposable?.apply {
                        if (!this.isDisposed) {
                            dispose()
                        }
                    }
                }
            }
        }
    }

    private class PlayerListener(
            private val playerId: Long,
            private val player: SimpleExoPlayer,
            context: Context,
            uri: Uri,
            private val listener: ISpeakerListener
    ) : Player.EventListener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            Timber.d("onIsPlayingChanged: %b", isPlaying)
        }

        /**
         * A failure ends playback like a normal completion: the caller gets onComplete, the entry
         * is dropped and the player is released.
         */
        override fun onPlayerError(error: ExoPlaybackException) {
            Timber.d(error, "onPlayerError")
            AbstractTask.SYSTEM_VOICE_STATUS = 1
            listener.onComplete()
            players.remove(playerId)?.progressDisposable?.dispose()
            player.release()
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Timber.d("onPlayerStateChanged: %b %d", playWhenReady, playbackState)
            // Ready with playWhenReady true maps to onResume, and false maps to onPause. ENDED and
            // IDLE both tear down the entry and the player; IDLE is the state that stop() leads
            // to.
            if (!playWhenReady && playbackState == Player.STATE_READY) {
                listener.onPause()
            } else if (playWhenReady && playbackState == Player.STATE_READY) {
                listener.onResume()
            } else if (playbackState == Player.STATE_ENDED) {
                AbstractTask.SYSTEM_VOICE_STATUS = 1
                listener.onComplete()
                players.remove(playerId)?.apply {
                    if (!progressDisposable.isDisposed) {
                        progressDisposable.dispose()
                    }
                }
                player.release()
            } else if (playbackState == Player.STATE_IDLE) {
                listener.onStop()
                players.remove(playerId)?.apply {
                    if (!progressDisposable.isDisposed) {
                        progressDisposable.dispose()
                    }
                }
                player.release()
            }
        }
    }

    /**
     * Last id handed out; it is read and advanced only inside the synchronized play.
     */
    private var lastPlayerId = 0L

    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {}
    }

    private object EmptyAction : Action {
        override fun run() {}
    }

    /**
     * Live playbacks by id; PlayerListener removes entries on end, error or idle.
     */
    private val players = ConcurrentHashMap<Long, PlayInfo>()

    fun play(context: Context, uri: Uri, listener: ISpeakerListener): Long {
        synchronized(this) {
            // Move the voice status to its playback counterpart
            when(AbstractTask.SYSTEM_VOICE_STATUS) {
                1 -> AbstractTask.SYSTEM_VOICE_STATUS = 7
                3 -> AbstractTask.SYSTEM_VOICE_STATUS = 8
                4 -> AbstractTask.SYSTEM_VOICE_STATUS = 9
            }
            // Ids grow by one and skip ahead by two while taken: with lastPlayerId at 4 and id 5
            // in use, the next id is 7.
            lastPlayerId += 1L
            while (players.containsKey(lastPlayerId)) {
                lastPlayerId += 2L
            }
            val playerId = lastPlayerId

            val player = SimpleExoPlayer.Builder(context).build()
            val userAgent = Util.getUserAgent(context, context.packageName)
            val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(uri)
            // Playback starts on its own once prepared, and the listener is attached before
            // prepare so that preparation errors and state changes reach it.
            player.playWhenReady = true
            player.repeatMode = Player.REPEAT_MODE_OFF
            player.addListener(PlayerListener(playerId, player, context, uri, listener))
            player.prepare(mediaSource)
            // Polls on the computation scheduler and hands each tick to the main thread, where
            // ProgressListener reads the player; errors and completion are ignored.
            val progressDisposable = Observable.interval(
                    200L, 15L, TimeUnit.MILLISECONDS, Schedulers.computation()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    ProgressListener(player, playerId),
                    IgnoreErrorConsumer, EmptyAction
            )
            players[playerId] = PlayInfo(player, progressDisposable, null)
            return playerId
        }
    }

    /**
     * Only requests the stop; cleanup and onStop follow from the player's move to IDLE in
     * PlayerListener. For an unknown id, only the voice status changes.
     */
    fun stop(playerId: Long) {
        synchronized(this) {
            AbstractTask.SYSTEM_VOICE_STATUS = 1
            players[playerId]?.player?.apply {
                // A player may be touched only on its looper's thread; other threads post the stop there
                if (Looper.myLooper() == applicationLooper) stop() else Handler(applicationLooper).post { players[playerId]?.player?.stop() }
            }
        }
    }

    /**
     * Replaces any earlier listener and is ignored for ids that have finished or never existed.
     */
    fun setProgressListener(playerId: Long, listener: (Long, Long) -> Unit) {
        synchronized(this) {
            players[playerId]?.apply {
                progressListener = listener
            }
        }
    }
}
