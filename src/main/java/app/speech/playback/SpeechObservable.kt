/*
 * Wraps one text playback as an RxJava Single source. Each subscription copies the request, starts
 * the copy through TextPlayer, and succeeds with that copy via EmitCompletion.
 */
package app.speech.playback

import ai.obneren.speech.core.speaker.SimpleSpeakerListener
import android.content.Context
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action

class SpeechObservable<T>(private val data: SpeechRequest, val context: Context) : SingleOnSubscribe<SpeechRequest> {
    class EmitCompletion(private val emitter: SingleEmitter<SpeechRequest>, val request: SpeechRequest) : Action {
        override fun run() { emitter.onSuccess(request) }
    }

    override fun subscribe(emitter: SingleEmitter<SpeechRequest>) {
        // Making a fresh copy per subscription leaves the shared data's id, speaker and listener
        // untouched.
        val request = SpeechRequest(data.type, data.text)
        request.id = TextPlayer.start(
            context,
            request,
            SimpleSpeakerListener(EmitCompletion(emitter, request)),
        )
    }
}
