/*
 * Runs AbstractTask instances one at a time on a private HandlerThread, and is itself a task whose
 * pause, resume, cancel and stop pass down to the task in progress. Callers enqueue work through
 * schedule. wrapSchedule wraps each listener so that a task's callbacks reach the caller and also
 * post TASK_* events back to this executor's handler. handleMessage dispatches each event by
 * TaskEvent ordinal, so most changes to curSchedule, taskExecutorState and pendingTaskList happen
 * on that thread; runCancel and runStop are the exceptions and call handlers on their caller's
 * thread. runStart must run before anything that uses handler or handlerThread. Each time the
 * phase drops back to IDLE, a SCHEDULE message is posted, which starts the next pending record.
 */
package app.command.state

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import androidx.annotation.CallSuper
import app.util.isAppForeground
import timber.log.Timber
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * Runs scheduled tasks one at a time on its own handler thread. Later tasks wait in a pending queue.
 */

open class TaskExecutor(val context: Context) :
    AbstractTask(), Handler.Callback {

    /**
     * Records wait here until onScheduleTask polls them. SCHEDULE appends to the tail, and
     * SCHEDULE_TOP pushes to the head so that record runs next.
     */
    val pendingTaskList: ConcurrentLinkedDeque<TaskRecord> = ConcurrentLinkedDeque()

    // Current scheduled task
    var curSchedule: TaskRecord? = null
        set(v) {
            // The hook fires only on a real change, so assigning the same record twice does not
            // log twice.
            if (v != field) {
                val oldTask = field
                field = v
                onCurrentTaskChanged(oldTask, field)
            }
        }

    /**
     * Bound to handlerThread's looper in runStart. Every sendMsg overload and schedule use it, so
     * calling them earlier fails on the uninitialized lateinit.
     */
    lateinit var handler: Handler

    // Task executor's state
    var taskExecutorState: TaskPhase = TaskPhase.INIT
        set(v) {
            val orig = field
            // The hook runs only on a real change. Re-entering IDLE by assignment therefore posts
            // nothing, which is why onResume calls the hook by hand.
            if (v != orig) {
                field = v
                onTaskExecutorStateChanged(orig, v)
            }
        }

    // The listener of the whole task list
    lateinit var listener: TaskListener

    /**
     * Callbacks kept between runPause/runResume and the handler's PAUSE/RESUME processing. Each is
     * invoked at most once and then cleared.
     */
    var onPaused: ((String, String) -> Unit)? = null
    var onResumed: ((String, String) -> Unit)? = null
    lateinit var handlerThread: HandlerThread

    /**
     * Reaching IDLE is what pulls the next pending record. The SCHEDULE it posts carries no
     * record, so onScheduleTask only polls the queue.
     */
    open fun onTaskExecutorStateChanged(originState: TaskPhase, targetState: TaskPhase) {
        Timber.e("Task executor (${this::class.java.simpleName}) state changed: $originState -> $targetState")
        if (targetState == TaskPhase.IDLE) {
            sendMsg(TaskEvent.SCHEDULE.ordinal)
        }
    }

    /**
     * Receives events that handleMessage has no case for, but only while the app is in the
     * foreground. The return value is ignored.
     */
    open fun onReceiveMessage(type: TaskEvent, msg: Message): Boolean {
        return true
    }

    private fun onCurrentTaskChanged(oldTask: TaskRecord?, curTask: TaskRecord?) {
        Timber.e("onCurrentTaskChanged: $oldTask -> $curTask")
    }

    /**
     * quitSafely lets messages that are already due finish, then ends the looper. Events posted
     * after this are not delivered.
     */
    private fun handleCancel(params: TaskParams?) {
        handlerThread.quitSafely()
        taskExecutorState = TaskPhase.STOP
        state = TaskState.CANCELLED
        listener.onCancel(id, name, params)
    }

    /**
     * Reports a TaskResult with no payload, built from the executor's own id, name and the STOPPED
     * state.
     */
    private fun handleStop() {
        handlerThread.quitSafely()
        taskExecutorState = TaskPhase.STOP
        state = TaskState.STOPPED
        listener.onStop(id, name, TaskResult(id, name, state, null, null))
    }

    private fun handlePause() {
        state = TaskState.PAUSED
        listener.onPause(id, name)
    }

    /**
     * Shared end step for TASK_STOPPED and TASK_CANCELLED. While the executor is active, clearing
     * curSchedule and returning to IDLE posts SCHEDULE for the next task. If it is winding down,
     * the pending pause, cancel or stop is completed instead.
     */
    private fun onTaskCancelledOrStopped(message: Message) {
        // TASK_STOPPED carries a TaskResult rather than TaskParams, so in that case cancelParams
        // is null.
        val cancelParams = if (message.obj is TaskParams) message.obj as TaskParams else null
        if (state.isActive()) {
            // Executor is still active: free it for the next pending task
            curSchedule = null
            taskExecutorState = TaskPhase.IDLE
        } else if (state == TaskState.PAUSING) {
            handlePause()
        } else if (state == TaskState.CANCELLING) {
            handleCancel(cancelParams)
        } else if (state == TaskState.STOPPING) {
            handleStop()
        }
    }

    private fun onCancelTask(message: Message) {
        val params = message.obj as TaskParams?
        val sameTask = if (params != null) {
            params.get("KEY_TASK_ID") as String?
        } else {
            null
        }
        Timber.d("======== onCancelTask: $sameTask $params")
        // With no KEY_TASK_ID, whatever task is current gets cancelled. A pending record whose id
        // matches is never removed from pendingTaskList here.
        if (sameTask == null) {
            Timber.d("onCancelTask(id:${sameTask}): $curSchedule")
            @Suppress("IMPLICIT_CAST_TO_ANY")
            curSchedule?.run {
                task?.cancel(params)

            }
        } else if (curSchedule?.task?.id == sameTask) {
            @Suppress("IMPLICIT_CAST_TO_ANY")
            Timber.d("onCancelTask(id:${message.obj}): $curSchedule")
            curSchedule?.run {
                task?.cancel(params)

            }
        } else {
            Timber.d("onCancelTask(id:$curSchedule): is not the one(id:${message.obj}) you want to cancel")
        }
    }

    /**
     * The caller's params object, if given, is changed in place. For example, cancelTask("t1",
     * null) creates params with KEY_TASK_ID = "t1", and onCancelTask cancels only when the current
     * task's id is "t1".
     */
    fun cancelTask(taskId: String? = null, params: TaskParams?) {
        (params ?: TaskParams()).apply {
            // Put task id to indicate the one we want to cancel
            taskId?.let { put("KEY_TASK_ID", it) }
            sendMsg(TaskEvent.CANCEL_TASK.ordinal, this)
        }
    }

    /**
     * If idle, nothing is running and the executor cancels itself at once. If busy, the current
     * task is cancelled on the calling thread. Its cancel callback later drives handleCancel
     * through TASK_CANCELLED.
     */
    override fun runCancel(params: TaskParams?) {
        if (taskExecutorState == TaskPhase.IDLE) {
            handleCancel(params)
        } else if (taskExecutorState.isBusy()) {
            // Not enqueued to the handler's message list, handled directly
            onCancelTask(Message.obtain(handler, TaskEvent.CANCEL_TASK.ordinal, params?.apply {
                // Stamps the current id so that onCancelTask takes its matching branch. When
                // params is null, the message carries null and the no-id branch is taken.
                curSchedule?.task?.id?.let { put("KEY_TASK_ID", it) }
            }))
        } else {
            Timber.e("runCancel when taskExecutorState:$taskExecutorState state:$state")
        }
    }

    private fun onPauseTask(message: Message) {
        // The unchecked cast relies on pauseTask being the only sender of PAUSE_TASK. A task is
        // paused only if its id equals the current task's id and the phase is RUNNING_TASK.
        val pair = message.obj as Pair<String, ((String, String) -> Unit)?>
        val sameTask = pair.first == curSchedule?.task?.id
        if (sameTask) {
            if (taskExecutorState == TaskPhase.RUNNING_TASK) {
                Timber.d("onPauseTask: $curSchedule")
                curSchedule?.run {
                    task?.pause(pair.second)
                }
            } else {
                Timber.d("onPauseTask: current task is not running $curSchedule $taskExecutorState")
            }
        } else {
            Timber.d("Receive ${TaskEvent.PAUSE_TASK} for task($pair), actually current task($curSchedule)")
        }
    }

    /**
     * The task id travels in the Pair, and onPauseTask compares it with the current task's id.
     */
    fun pauseTask(taskId: String? = null, callback: ((String, String) -> Unit)?) {
        sendMsg(TaskEvent.PAUSE_TASK.ordinal, Pair(taskId, callback))
    }

    /**
     * The state must already be PAUSING. The guard that always returns true posts PAUSE even when
     * no task is busy, so an idle executor can still pause.
     */
    override fun runPause(onPaused: ((String, String) -> Unit)?) {
        if (state != TaskState.PAUSING) {
            Timber.d("Receive ${TaskEvent.PAUSE} when $state")
            return
        }
        this.onPaused = onPaused
        sendMsg(TaskEvent.PAUSE.ordinal, 0, 0, onPaused) { true }
    }

    /**
     * blockPause is called on the handler thread before handlePause. After that, the executor
     * reports PAUSED and the callback fires. A PAUSING state with any other phase drops the
     * request.
     */
    fun onPause(msg: Message) {
        if (state != TaskState.PAUSING) {
            Timber.e("Receive ${TaskEvent.PAUSE} when state:$state")
            return
        }
        when (taskExecutorState) {
            TaskPhase.IDLE -> {
                // So far no task is running and we consider it paused immediately
                handlePause()
                onPaused?.invoke(id, name)
                onPaused = null
            }
            TaskPhase.STARTING_TASK,
            TaskPhase.RUNNING_TASK -> {
                Timber.d("pause task $curSchedule start")
                curSchedule?.run {
                    task?.blockPause()
                }
                handlePause()
                onPaused?.invoke(id, name)
                onPaused = null
                Timber.d("pause task $curSchedule end")
            }
            // The task already reported its own pause, so only the executor's state and callbacks
            // remain to update.
            TaskPhase.TASK_PAUSED -> {
                handlePause()
                onPaused?.invoke(id, name)
                onPaused = null
            }
            else -> {
                Timber.e("Drop ${TaskEvent.PAUSE} when $taskExecutorState")
            }
        }
    }

    /**
     * Mirrors onPauseTask, but the phase must be TASK_PAUSED, and the callback goes to the task's
     * resume.
     */
    private fun onResumeTask(message: Message) {
        val pair = message.obj as Pair<String, ((String, String) -> Unit)?>
        val sameTask = pair.first == curSchedule?.task?.id
        if (sameTask) {
            if (taskExecutorState == TaskPhase.TASK_PAUSED) {
                Timber.d("onResumeTask: $curSchedule")
                curSchedule?.run {
                    task?.resume(pair.second)
                }
            } else {
                Timber.d("onResumeTask: current task is not paused $curSchedule $taskExecutorState")
            }
        } else {
            Timber.d("Receive ${TaskEvent.RESUME_TASK} for task($pair), actually current task($curSchedule)")
        }
    }

    fun resumeTask(taskId: String? = null, callback: ((String, String) -> Unit)?) {
        sendMsg(TaskEvent.RESUME_TASK.ordinal, Pair(taskId, callback))
    }

    /**
     * Needs state RESUMING. Like runPause, it posts RESUME without regard to the busy phase.
     */
    override fun runResume(onResumed: ((String, String) -> Unit)?) {
        if (state != TaskState.RESUMING) {
            Timber.d("Receive ${TaskEvent.RESUME} when $state")
            return
        }
        this.onResumed = onResumed
        sendMsg(TaskEvent.RESUME.ordinal, 0, 0, onResumed) { true }
    }

    /**
     * While PAUSED, onScheduleTask's state check keeps new records queued. The IDLE branch
     * releases them.
     */
    fun onResume(msg: Message) {
        if (state != TaskState.RESUMING) {
            Timber.e("Receive ${TaskEvent.RESUME} when state:$state")
            return
        }
        when (taskExecutorState) {
            TaskPhase.IDLE -> {
                // No task is running, so resume immediately
                state = TaskState.RUNNING
                onResumed?.invoke(id, name)
                onResumed = null
                listener.onResume(id, name)
                // The phase setter ignores IDLE to IDLE, so the hook is called directly to post
                // the SCHEDULE that starts the records queued during the pause.
                onTaskExecutorStateChanged(TaskPhase.IDLE, TaskPhase.IDLE)
            }
            TaskPhase.TASK_PAUSED -> {
                curSchedule?.run {
                    // The phase stays TASK_PAUSED here. onTaskResumed moves it to RUNNING_TASK
                    // once the task's TASK_RESUMED arrives.
                    task?.blockResume()
                }
                state = TaskState.RUNNING
                onResumed?.invoke(id, name)
                onResumed = null
                listener.onResume(id, name)
            }
            else -> {
                Timber.e("Receive ${TaskEvent.RESUME} when taskExecutorState:$taskExecutorState")
            }
        }
    }

    /**
     * A null obj means "current task". A String obj must equal the current task's id. Any other
     * type is ignored.
     */
    private fun onStopTask(message: Message) {
        if (message.obj == null) {
            // No task id given, stop the current task
            Timber.d("onStopTask(id:${message.obj}): $curSchedule")
            curSchedule?.run {
                task?.stop()
            }
        } else if (message.obj is String) {
            if (curSchedule?.task?.id == message.obj) {
                Timber.d("onStopTask(id:${message.obj}): $curSchedule")
                curSchedule?.run {
                    task?.stop()

                }
            } else {
                Timber.d("onStopTask(id:$curSchedule): is not the one(id:${message.obj}) you want to stop")
            }
        }
    }

    fun stopTask(taskId: String? = null) {
        sendMsg(TaskEvent.STOP_TASK.ordinal, taskId)
    }

    /**
     * When busy, this calls onStopTask with an empty Message (obj null), so the current task is
     * stopped on the calling thread. TASK_STOPPED later finishes the executor's stop.
     */
    override fun runStop() {
        if (taskExecutorState == TaskPhase.IDLE) {
            handleStop()
        } else if (taskExecutorState.isBusy()) {
            onStopTask(Message())
        } else {
            Timber.e("runStop when taskExecutorState:$taskExecutorState state:$state")
        }
    }

    /**
     * Subclasses may add work but must call super, or curSchedule is never cleared and the queue
     * stalls.
     */
    @CallSuper
    open fun onTaskStopped(msg: Message) {
        onTaskCancelledOrStopped(msg)
    }

    @CallSuper
    open fun onTaskCancelled(msg: Message) {
        onTaskCancelledOrStopped(msg)
    }

    /**
     * Marks the phase paused, then finishes whichever executor transition was waiting on the task.
     * Stop and cancel also complete here with the task left paused.
     */
    private fun onTaskPaused(message: Message) {
        val id = message.obj as String
        val sameTask = id == curSchedule?.task?.id
        if (sameTask) {
            taskExecutorState = TaskPhase.TASK_PAUSED
            when (state) {
                TaskState.RUNNING -> {
                    // Executor itself is not pausing, nothing more to do
                }
                TaskState.PAUSING -> handlePause()
                TaskState.STOPPING -> handleStop()
                // No cancel params are available from a pause event, so listener.onCancel receives
                // null.
                TaskState.CANCELLING -> handleCancel(null)
                else -> {
                    // Other states should not receive task paused event
                    Timber.e("Should not receive task($id) paused event when $state")
                }
            }
        } else {
            Timber.e("Drop task($id) paused event, current task($curSchedule)")
        }
    }

    private fun onTaskResumed(message: Message) {
        val id = message.obj as String
        val sameTask = id == curSchedule?.task?.id
        if (sameTask) {
            // A resumed task is running again whatever the executor state. Only RESUMING is
            // promoted to RUNNING.
            taskExecutorState = TaskPhase.RUNNING_TASK
            when (state) {
                TaskState.RESUMING -> {
                    Timber.d("task($curSchedule) resume when ${TaskState.RESUMING}")
                    state = TaskState.RUNNING
                }
                TaskState.RUNNING -> Timber.d("task($curSchedule) resume when ${TaskState.RUNNING}")
                else -> Timber.e("Receive ${TaskEvent.TASK_RESUMED} when $state")
            }
        } else {
            Timber.e("Drop task($id) resumed event")
        }
    }

    /**
     * Safe to call from any thread, because the wrapped record is only posted. Nothing starts
     * until the handler runs onScheduleTask.
     */
    open fun schedule(task: AbstractTask, params: TaskParams, listener: TaskListener, atFront: Boolean = false) {
        Timber.d("schedule: $task $params $listener")
        Message.obtain(
            handler,
            if (atFront) TaskEvent.SCHEDULE_TOP.ordinal else TaskEvent.SCHEDULE.ordinal,
            wrapSchedule(task, params, listener)
        ).sendToTarget()
    }

    /**
     * A message with a TaskRecord enqueues it first. Every SCHEDULE, including an empty one, then
     * tries to start the head of the queue.
     */
    private fun onScheduleTask(message: Message, postponed: Boolean = false) {
        Timber.d("onScheduleTask: $state $taskExecutorState")
        (message.obj as? TaskRecord)?.let {
            if (postponed) {
                pendingTaskList.addFirst(it)
            } else {
                pendingTaskList.add(it)
            }
        }
        // PAUSED, STOPPED and CANCELLED are left out, so records keep waiting while the executor
        // is in any of those states.
        if (state == TaskState.STARTING ||
            state == TaskState.RUNNING ||
            state == TaskState.PAUSING ||
            state == TaskState.RESUMING ) {
            // Both checks are needed. curSchedule stays set while a task is paused, and the phase
            // stays busy until the task reports stop or cancel.
            if (curSchedule == null && taskExecutorState == TaskPhase.IDLE) {
                val nextTask = pendingTaskList.poll()
                if (nextTask != null) {
                    Timber.d("run ${nextTask.task} ${nextTask.params} ${nextTask.listener}")
                    curSchedule = nextTask
                    nextTask.task.start(context, nextTask.params, nextTask.listener)
                    // The phase is set after start returns. onTaskStart can move it to
                    // RUNNING_TASK only once TASK_START is handled later on this thread.
                    taskExecutorState = TaskPhase.STARTING_TASK
                }
            }
        }
    }

    private fun onTaskStart(msg: Message) {
        // A start that arrives after its task has already stopped is stale.
        if (curSchedule?.task?.id == msg.obj) taskExecutorState = TaskPhase.RUNNING_TASK
    }

    fun wrapSchedule(
        task: AbstractTask,
        params: TaskParams,
        listener: TaskListener
    ): TaskRecord {
        Timber.d("wrapSchedule: $task $params $listener")
        // Each callback forwards to the caller's listener first and then posts the event that
        // drives the executor's own state changes.
        return TaskRecord(task, params, object : TaskListener {
            override fun onCancel(id: String, name: String, params: TaskParams?) {
                Timber.d("Task($id,$name) onCancel params:$params")
                listener.onCancel(id, name, params)
                // The id is always put into params, even when the task supplied its own, so
                // onTaskCancelledOrStopped and log lines can tell which task ended.
                sendMsgWhenExiting(
                    TaskEvent.TASK_CANCELLED.ordinal, 0, 0,
                    (params ?: TaskParams.of("KEY_TASK_ID" to id)).apply { put("KEY_TASK_ID", id) }
                )
            }

            override fun onPause(id: String, name: String) {
                Timber.d("Task($id,$name) onPause")
                listener.onPause(id, name)
                // Uses the ordinary guard, so the event is dropped unless the executor is active
                // and its phase is busy.
                sendMsg(TaskEvent.TASK_PAUSED.ordinal, id)
            }

            override fun onResume(id: String, name: String) {
                Timber.d("Task($id,$name) onResume")
                listener.onResume(id, name)
                sendMsg(TaskEvent.TASK_RESUMED.ordinal, id)
            }

            override fun onStart(id: String, name: String) {
                Timber.d("Task($id,$name) onStart")
                listener.onStart(id, name)
                sendMsg(TaskEvent.TASK_START.ordinal, id)
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                Timber.d("Task($id,$name) onStop: $result")
                listener.onStop(id, name, result)
                // Exiting events also pass while CANCELLING or STOPPING, so the executor's own
                // pending cancel or stop can complete.
                sendMsgWhenExiting(TaskEvent.TASK_STOPPED.ordinal, 0, 0, result)
            }
        })
    }

    /**
     * Message TYPE must be a valid TaskEvent ordinal;
     */
    fun sendMsg(type: Int) {
        sendMsg(type, 0, 0, null)
    }

    fun sendMsg(type: TaskEvent, obj: Any? = null) {
        sendMsg(type.ordinal, 0, 0, obj)
    }

    /**
     * Message TYPE must be a valid TaskEvent ordinal;
     * Message args are set before sending
     */
    fun sendMsg(type: Int, obj: Any?) {
        sendMsg(type,0, 0, obj)
    }

    /**
     * Default guard: the message is posted only while the executor is active and its phase is
     * busy. Otherwise it is logged and dropped.
     */
    fun sendMsg(type: Int, arg1: Int, arg2: Int, obj: Any?) {
        sendMsg(type, arg1, arg2, obj) { state.isActive() && taskExecutorState.isBusy() }
    }

    fun sendMsgWhenExiting(type: Int, arg1: Int, arg2: Int, obj: Any?) {
        sendMsg(type, arg1, arg2, obj) {
            (state.isActive() || state == TaskState.CANCELLING || state == TaskState.STOPPING) &&
                    taskExecutorState.isBusy()
        }
    }

    /**
     * Message TYPE must be a valid TaskEvent ordinal;
     * Message args are set before sending
     */
    fun sendMsg(type: Int, arg1: Int, arg2: Int, obj: Any?, guard: (() -> Boolean)? = null) {
        // A null guard counts as permission to send. Only a guard that returns false blocks the
        // message.
        if (guard?.let { it() } != false) {
            try {
                Message.obtain(handler, type, arg1, arg2, obj).sendToTarget()
            } catch (e: IllegalStateException) {
                // An IllegalStateException thrown while posting is logged and swallowed, so the
                // caller continues.
                Timber.d(e)
            }
        } else {
            Timber.e("sendMsg {$type, $arg1, $arg2, $obj} when $state")
        }
    }

    /**
     * The thread name adds the hashCode, so several executors of one class get distinct names.
     */
    override fun runStart(context: Context, params: TaskParams, listener: TaskListener) {
        handlerThread = HandlerThread("${this::class.java.simpleName}${this.hashCode()}")
        handlerThread.start()
        handler = Handler(handlerThread.looper, this)
        state = TaskState.RUNNING
        this.listener = listener
        // Reaching IDLE runs onTaskExecutorStateChanged, which tries to post SCHEDULE for records
        // queued by earlier schedule calls.
        taskExecutorState = TaskPhase.IDLE
        this.listener.onStart(id, name)
    }

    override fun handleMessage(msg: Message): Boolean {
        // msg.what must be a TaskEvent ordinal, otherwise values() indexing throws.
        val type = TaskEvent.values()[msg.what]
        Timber.d("handleMessage start $type state($state) taskExecState($taskExecutorState) $msg")
        // Every case returns true, so each message counts as handled, including the ones
        // onReceiveMessage gets.
        when (type) {
            TaskEvent.SCHEDULE -> onScheduleTask(msg)
            TaskEvent.PAUSE -> onPause(msg)
            TaskEvent.RESUME -> onResume(msg)
            TaskEvent.PAUSE_TASK -> onPauseTask(msg)
            TaskEvent.RESUME_TASK -> onResumeTask(msg)
            TaskEvent.CANCEL_TASK -> {
                onCancelTask(msg)
            }
            TaskEvent.STOP_TASK -> onStopTask(msg)
            TaskEvent.TASK_START -> onTaskStart(msg)
            TaskEvent.TASK_PAUSED -> onTaskPaused(msg)
            TaskEvent.TASK_RESUMED -> onTaskResumed(msg)
            TaskEvent.TASK_STOPPED -> onTaskStopped(msg)
            TaskEvent.TASK_CANCELLED -> onTaskCancelled(msg)
            TaskEvent.SCHEDULE_TOP -> onScheduleTask(msg, true)
            else -> if (isAppForeground(context)) {
                onReceiveMessage(type, msg)
            }
        }
        Timber.d("handleMessage stop $type $msg")
        return true
    }
}
