package ai.obneren.speech.core.speaker

import app.common.AppUtils

import p.b.d0.a_2

open class SimpleSpeakerListener(var onComplete: a_2? = null) : ISpeakerListener {
    override fun onStart() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    /**
     * onComplete and onStop run the same hook. Both are synchronized, so they never run
     * concurrently on one instance.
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
