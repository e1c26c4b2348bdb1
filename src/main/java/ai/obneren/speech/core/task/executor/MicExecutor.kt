/*
 * Runs wakeup, recognition and recording as tasks on one shared executor object and re-broadcasts
 * their events to registered MicListener objects. Each start method goes through checkStartAndRun,
 * which starts the executor on first use. Its action then calls cancelTask, schedules a new
 * internal task wrapped in a TaskListener, and returns the task id, which reaches onComplete. The
 * wrapping listener passes lifecycle calls to the caller's listener and also fans them out,
 * through this object's own MicListener methods, to every registered listener. The listener set
 * and the start logic share this object's monitor.
 */
package ai.obneren.speech.core.task.executor

import ai.obneren.speech.core.core.SpeechCore
import ai.obneren.speech.core.recorder.RecordConfig
import ai.obneren.speech.core.recorder.RecordResult
import app.audio.player.AudioFrame
import app.command.state.NoOpTaskListener
import app.command.state.TaskExecutor
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import timber.log.Timber

object MicExecutor : TaskExecutor(SpeechCore.getContext()), MicListener {
    /**
     * A set holds each listener once, and the order in which listeners are notified is
     * unspecified. Screens add and remove listeners while this thread notifies them.
     */
    private val micListeners = java.util.concurrent.CopyOnWriteArraySet<MicListener>()

    /**
     * 1. 状态为 running
     */
    private fun checkStartAndRun(action: () -> String, onComplete: (String) -> Unit) {
        // All three start methods pass through this lock, as do addMicListener and
        // removeMicListener, so a start decision and a listener change do not run at the same
        // time. The action returns the id of the task it scheduled.
        synchronized(this) {
            if (state.isActive()) { // 已启动
                onComplete(action())
            } else if (state == TaskState.INIT) {
                // 未启动时先启动执行器，启动后再执行
                innerStart(context, TaskParams(), object : NoOpTaskListener() {
                    override fun onStart(id: String, name: String) {
                        onComplete(action())
                    }
                })
            } else {
                // Any state other than active or INIT drops the request: the action never runs and
                // onComplete receives an empty string instead of a task id, which tells the caller
                // that nothing was scheduled.
                Timber.d("Drop $action as MicExecutor $state")
                onComplete("")
            }
        }
    }

    fun addMicListener(listener: MicListener) {
        synchronized(this) {
            micListeners.add(listener)
        }
    }

    fun removeMicListener(listener: MicListener) {
        synchronized(this) {
            micListeners.remove(listener)
        }
    }

    fun startWakeup(listener: TaskListener, onComplete: (String) -> Unit) {
        checkStartAndRun({
            cancelTask(null, null)
            val task = InternalWaitWakeupTask()
            // Each callback goes to the caller's listener first and then to every registered
            // MicListener through this object's own methods; pause and resume reach only the
            // caller.
            schedule(task, TaskParams(), object : TaskListener {
                override fun onCancel(id: String, name: String, params: TaskParams?) {
                    listener.onCancel(id, name, params)
                    onWakeupCancel()
                }

                override fun onPause(id: String, name: String) {
                    listener.onPause(id, name)
                }

                override fun onResume(id: String, name: String) {
                    listener.onResume(id, name)
                }

                override fun onStart(id: String, name: String) {
                    listener.onStart(id, name)
                    onWakeupStart()
                }

                override fun onStop(id: String, name: String, result: TaskResult) {
                    listener.onStop(id, name, result)
                    // Only a STOPPED result counts as a wake-up; any other final state reaches the
                    // caller's listener but is not broadcast. A STOPPED result must carry a String
                    // under KEY_RECOGNIZE_TEXT, because the !! throws otherwise.
                    if (result.state == TaskState.STOPPED) {
                        val data = result.data
                        val text = data?.get<String>("KEY_RECOGNIZE_TEXT")!!
                        onWakedUp(text)
                    }
                }
            })
            // The scheduled task's id is the action's result, which checkStartAndRun passes to
            // onComplete.
            task.id
        }, onComplete)
    }

    /**
     * 1. 如果当前有识别任务正在进行时，取消任务
     */
    fun startRecognize(
        onDWA: ((String) -> Unit)? = null,
        onVolume: ((Int) -> Unit)? = null,
        onData: ((AudioFrame) -> Unit)? = null,
        listener: TaskListener,
        onComplete: (String) -> Unit
    ) {
        checkStartAndRun({
            //如果当前有识别任务正在进行时，取消任务
            cancelTask(null, null)
            //内部回调
            val onDWAWrapper: (String) -> Unit = { nlu ->
                onDWA?.invoke(nlu)
                onRecognizeDWA(nlu)
            }
            val onVolumeWrapper: (Int) -> Unit = { volume ->
                onVolume?.invoke(volume)
                onVolumeChanged(volume)
            }
            val task = InternalRecognizeTask(onDWAWrapper, onVolumeWrapper, onData)
            schedule(task, TaskParams(), object : TaskListener {
                override fun onCancel(id: String, name: String, params: TaskParams?) {
                    listener.onCancel(id, name, params)
                    onRecognizeCancel()
                }

                override fun onPause(id: String, name: String) {
                    listener.onPause(id, name)
                }

                override fun onResume(id: String, name: String) {
                    listener.onResume(id, name)
                }

                override fun onStart(id: String, name: String) {
                    listener.onStart(id, name)
                    onRecognizeStart()
                }

                override fun onStop(id: String, name: String, result: TaskResult) {
                    listener.onStop(id, name, result)
                    // STOPPED broadcasts the recognized text and ERROR broadcasts the error, which
                    // must then be non-null; any other final state reaches only the caller's
                    // listener.
                    if (result.state == TaskState.STOPPED) {
                        onRecognized(result.data?.get<String>("KEY_RECOGNIZE_TEXT")!!)
                    } else if (result.state == TaskState.ERROR) {
                        onRecognizeError(result.error!!)
                    }
                }
            })
            task.id
        }, onComplete)
    }

    /**
     * 1. 如果当前有录音任务正在进行时，取消任务
     */
    fun startRecord(config: RecordConfig, listener: TaskListener, onComplete: (String) -> Unit) {
        checkStartAndRun({
            cancelTask(null, null)
            //内部回调
            val onDWA: (String) -> Unit = { onRecordDWA(it) }
            val onVolumeWrapper: (Int) -> Unit = { volume -> onVolumeChanged(volume) }
            val task = InternalRecordTask(config, onDWA, onVolumeWrapper)
            // Unlike wakeup and recognition, this wrapper notifies the registered listeners before
            // the caller's listener on cancel, start and stop.
            schedule(task, TaskParams(), object : TaskListener {
                override fun onCancel(id: String, name: String, params: TaskParams?) {
                    onRecordCancel()
                    listener.onCancel(id, name, params)
                }

                override fun onPause(id: String, name: String) {
                    listener.onPause(id, name)
                }

                override fun onResume(id: String, name: String) {
                    listener.onResume(id, name)
                }

                override fun onStart(id: String, name: String) {
                    onRecordStart()
                    listener.onStart(id, name)
                }

                override fun onStop(id: String, name: String, result: TaskResult) {
                    // A STOPPED result must carry a RecordResult under KEY_RECORD_RESULT, and an
                    // ERROR result must carry a non-null error, because the !! throws otherwise.
                    if (result.state == TaskState.STOPPED) {
                        onRecordStop(result.data?.get<RecordResult>("KEY_RECORD_RESULT")!!)
                    } else if (result.state == TaskState.ERROR) {
                        onRecordError(result.error!!)
                    }
                    listener.onStop(id, name, result)
                }
            })
            task.id
        }, onComplete)
    }

    /**
     * Each broadcast method below walks a snapshot of the copy-on-write set, so a listener added
     * or removed during a broadcast takes effect from the next broadcast.
     */
    override fun onRecognized(text: String) {
        micListeners.forEach {
            it.onRecognized(text)
        }
    }

    override fun onRecognizeDWA(text: String) {
        micListeners.forEach { it.onRecognizeDWA(text) }
    }

    override fun onVolumeChanged(volume: Int) {
        micListeners.forEach {
            it.onVolumeChanged(volume)
        }
    }

    override fun onWakedUp(command: String) {
        micListeners.forEach { it.onWakedUp(command) }
    }

    override fun onRecognizeStart() {
        micListeners.forEach { it.onRecognizeStart() }
    }

    override fun onRecognizeCancel() {
        micListeners.forEach { it.onRecognizeCancel() }
    }

    override fun onRecognizeError(e: Throwable) {
        micListeners.forEach { it.onRecognizeError(e) }
    }

    override fun onWakeupStart() {
        micListeners.forEach { it.onWakeupStart() }
    }

    override fun onWakeupCancel() {
        micListeners.forEach { it.onWakeupCancel() }
    }

    override fun onRecordStart() {
        micListeners.forEach { it.onRecordStart() }
    }

    override fun onRecordStop(result: RecordResult) {
        micListeners.forEach { it.onRecordStop(result) }
    }

    override fun onRecordCancel() {
        micListeners.forEach { it.onRecordCancel() }
    }

    override fun onRecordError(e: Throwable) {
        micListeners.forEach { it.onRecordError(e) }
    }

    override fun onRecordDWA(text: String) {
        micListeners.forEach { it.onRecordDWA(text) }
    }
}
