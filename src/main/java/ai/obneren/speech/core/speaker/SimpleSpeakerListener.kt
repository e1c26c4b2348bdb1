/*
 * Open base listener that runs one optional action on completion or stop and ignores other events.
 */
package ai.obneren.speech.core.speaker

import app.common.AppUtils

import io.reactivex.functions.Action

open class SimpleSpeakerListener(var onComplete: Action? = null) : ISpeakerListener {
    override fun onStart() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    /**
     * Both methods lock this instance, so the action never runs concurrently.
     */
    @Synchronized
    override fun onComplete() {
        AppUtils.runSafely(onComplete)
    }

    @Synchronized
    override fun onStop() {
        AppUtils.runSafely(onComplete)
    }
}
