/*
 * Builds a MainTask from the containers and context the attached view supplies, registers the
 * given mic listener with MicExecutor, and hands back a Completable tied to the task's start
 * callback. Every other method forwards to mainTask, so init must run before any of them or the
 * lateinit access throws. release undoes init in reverse: it unregisters the listener, then
 * releases and stops the task. resume ignores its first call and times every later blockResume, as
 * pause does with blockPause.
 */
package ai.obneren.speech.view

import ai.obneren.speech.core.task.executor.MicExecutor
import ai.obneren.speech.core.task.executor.MicListener
import ai.obneren.speech.task.MainTask
import ai.obneren.yogo.ui.speech.session.SessionType
import app.base.BasePresenter
import app.command.state.NoOpTaskListener
import app.command.state.TaskParams
import io.reactivex.Completable
import voice.play.view.BaseVoicePlayView
import timber.log.Timber

class SpeechPresenter : BasePresenter<SpeechContract.SpeechView>(), SpeechContract.SpeechPresenter {

    lateinit var micListener: MicListener

    lateinit var mainTask: MainTask

    var pushCardChangeListener: ((BaseVoicePlayView<*>?, BaseVoicePlayView<*>?) -> Unit)? = null

    override fun initData() {
    }

    /**
     * Read and cleared only by resume, so exactly one resume call is skipped over the presenter's
     * lifetime.
     */
    private var isFirstResume = true

    fun init(
        id: String?,
        sessionType: SessionType,
        name: String?,
        micListener: MicListener,
        listener: SpeechCenterListener,
        pushCardChangeListener: (BaseVoicePlayView<*>?, BaseVoicePlayView<*>?) -> Unit
    ): Completable {
        // All containers come from the view at this moment, so the view must already be attached
        // when init is called.
        mainTask = MainTask(
            context = view.fetchContext(),
            sessionId = id,
            sessionType = sessionType,
            sessionName = name,
            speechCenterListener = listener,
            sessionContainer = view.getSessionContainer(),
            pushContainer = view.getPushContainer(),
            menuContainer = view.getMenuContainer(),
            smallSessionCardView = view.getSmallCardView()
        )
        this.micListener = micListener
        // Registered globally, so release must run to remove it again; the same instance is kept
        // in the field for that.
        MicExecutor.addMicListener(micListener)
        this.pushCardChangeListener = pushCardChangeListener

        // Completes once the main task reports that it has started
        val completable = Completable.create {
            // Completable.create defers this lambda, so the task starts only when the result is
            // subscribed, and again on each new subscription; it completes only through onStart
            // and never signals an error.
            mainTask.start(view.fetchContext(), TaskParams(), object : NoOpTaskListener() {

                override fun onStart(id: String, name: String) {
                    it.onComplete()
                }
            })
        }
        return completable
    }

    fun showHelp(show: Boolean) {
        mainTask.showHelp(show)
    }

    fun exitDriveMode(callback: () -> Unit,animate: Boolean) {
        mainTask.exitDriveMode(callback,animate)
    }

    /**
     * Duration of the blocking pause is measured in wall-clock milliseconds and only logged.
     */
    fun pause() {
        val start = System.currentTimeMillis()

        mainTask.blockPause()

        val end = System.currentTimeMillis()

        Timber.d("pause spent ${end - start}ms")
    }

    fun resume() {
        // The first call only clears the flag
        if (isFirstResume) {
            isFirstResume = false
            return
        }

        // Only reached from the second call onward.
        val start = System.currentTimeMillis()

        mainTask.blockResume()

        val end = System.currentTimeMillis()

        Timber.d("resume spent ${end - start}ms")
    }

    fun exitCurrentCardNoAnime(): Completable {
        TODO()
    }

    /**
     * The listener is removed before the task is torn down; calling this before init throws on the
     * uninitialized fields.
     */
    fun release() {
        MicExecutor.removeMicListener(micListener)
        mainTask.release()
        mainTask.stop()
    }

    fun setNavigateMode(isNavigateMode:Boolean) {
        mainTask.sessionManager.isNavigateMode = isNavigateMode
    }

}
