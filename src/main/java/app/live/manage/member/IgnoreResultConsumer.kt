/*
 * Accepts a recording result and discards it; a value that is not a RecordResult fails the cast.
 */
package app.live.manage.member

import ai.obneren.speech.core.recorder.RecordResult
import io.reactivex.functions.Consumer

object IgnoreResultConsumer : Consumer<Any?> {
    override fun accept(t: Any?) {
        val result: RecordResult = t as RecordResult
    }
}
