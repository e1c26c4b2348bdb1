/*
 * Wraps a WssSynthesizer in an RxJava Observable that emits each synthesized AudioFrame and ends
 * according to the SynthesizeResult reported when synthesis stops. Each subscription builds,
 * configures and starts its own WssSynthesizer and stores it so stop can reach it.
 */
package ai.obneren.speech.iflytek.synthesizer

import app.audio.player.AudioFrame
import ai.obneren.speech.core.synthesizer.ISynthesizerListener
import ai.obneren.speech.core.synthesizer.SynthesizeConfig
import ai.obneren.speech.core.synthesizer.SynthesizeResult
import android.content.Context
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.CancellationException

class RxWssSynthesizer {
    private lateinit var synthesizer: WssSynthesizer

    /**
     * Nothing runs until subscription. Subscribing twice makes two synthesizers, and the field
     * keeps only the later one.
     */
    fun synthesize(context: Context, config: SynthesizeConfig): Observable<AudioFrame> {
        return Observable.create { emitter: ObservableEmitter<AudioFrame> ->
            val synthesizer = WssSynthesizer()
            this.synthesizer = synthesizer
            synthesizer.run {
                setConfig(config)
                setOnFrameAvailableListener(object : ISynthesizerListener {
                    override fun onStart() {
                    }

                    override fun onFrameAvailable(frame: AudioFrame) {
                        emitter.onNext(frame)
                    }

                    // An error ends the stream with that error and isComplete true completes it.
                    // isComplete false ends it with CancellationException, and a null result ends
                    // it with IllegalStateException.
                    override fun onStop(result: SynthesizeResult?) {
                        if (result?.error != null) {
                            val error = result.error
                            if (error != null) {
                                emitter.onError(error)
                            }
                        } else if (result?.isComplete == true) {
                            emitter.onComplete()
                        } else if (result?.isComplete == false) {
                            emitter.onError(CancellationException())
                        } else {
                            val e = IllegalStateException("Receive empty result when synthesize stopped")
                            emitter.onError(e)
                        }
                    }
                })
                start()
            }
        }
    }

    /**
     * Stops the synthesizer from the latest subscription. Called before any subscription, it
     * throws because the lateinit field is unset.
     */
    fun stop() {
        synthesizer.stop()
    }
}
