/*
 * Runs a named-state machine on top of TaskExecutor. At construction, reflection finds a
 * _StateTaskBinder for each subclass level and hands it taskMap, which maps state names to
 * StateInfo actions. gotoState schedules a StateTask that stops at once, and its stop callback
 * sets curTaskState. When the inherited executor then reports the IDLE phase, the current state's
 * action runs, or the executor stops if no action is registered.
 */
package app.command.state

import android.content.Context
import app.command.ExecContext
import app.command.StateInfo
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

abstract class StateTaskExecutor(context: Context) : TaskExecutor(context), ExecContext {
    /**
     * Filled only by the binder constructors; this class itself only reads it.
     */
    private val taskMap = ConcurrentHashMap<String, StateInfo>()
    /**
     * The setter logs and assigns only when the new value differs by data-class equality, which
     * compares both name and taskResult.
     */
    var curTaskState = StateTaskState(INIT)
        set(value) {
            if (value != field) {
                onStateTaskStateChanged(field, value)
                field = value
            }
        }

    /**
     * Runs inside this base constructor, before subclass property initializers, so binders see
     * subclass fields unset. For C : B : StateTaskExecutor the walk collects [C, B] and reverses
     * it to [B, C], so the superclass binder is built first.
     */
    init {
        // 按父类到子类的顺序，为每一层实例化对应的 _StateTaskBinder
        with(mutableListOf<Class<*>>()) {
            var task: Class<*> = this@StateTaskExecutor::class.java
            while (true) {
                add(task)
                task = task.superclass as? Class<out StateTaskExecutor>
                    ?: throw NullPointerException("null cannot be cast to non-null type java.lang.Class<out ai.obneren.task.core.BaseStateTaskExecutor>")
                if (task.canonicalName == StateTaskExecutor::class.java.canonicalName) {
                    break
                }
            }
            reverse()
            forEach {
                try {
                    val taskBinderClass =
                        Class.forName("${it.canonicalName}_StateTaskBinder")
                    taskBinderClass.getConstructor(it, ConcurrentHashMap::class.java)
                        .newInstance(this@StateTaskExecutor, taskMap)
                } catch (e: ClassNotFoundException) {
                    // A level with no binder is skipped, but a binder lacking the (class, map)
                    // constructor throws out of the constructor.
                    Timber.i("$it do not have StateTaskBinder")
                }
            }
        }
    }

    /**
     * 跳转指定状态
     */
    fun gotoState(name: String) = gotoState(StateTaskState(name))

    /**
     * 跳转指定状态
     */
    fun gotoState(state: StateTaskState) {
        //开启一个前置 Task
        schedule(
            StateTask(),
            TaskParams(),
            object : NoOpTaskListener() {
                override fun onStop(id: String, name: String, result: TaskResult) {
                    // Runs only on stop; if the StateTask is cancelled, curTaskState stays
                    // unchanged.
                    curTaskState = state
                }
            },
            true)
    }

    private fun findNextTask(state: String): StateInfo? {
        val info = taskMap[state]
        Timber.i("findNextTask: $state -> $info")
        return info
    }

    private fun onStateTaskStateChanged(old: StateTaskState, new: StateTaskState) {
        Timber.i("StateTask state changed: $old -> $new")
    }

    override fun onTaskExecutorStateChanged(
        originState: TaskPhase,
        targetState: TaskPhase
    ) {
        // Only a move to IDLE acts. For example, after gotoState("PLAY") completes, a "PLAY"
        // entry's action runs; otherwise stop() is called.
        Timber.i("onTaskExecutorStateChanged: $originState -> $targetState")
        //监听状态机结束
        if (targetState == TaskPhase.IDLE) {
            //执行当前状态对应的任务，没有则停止
            findNextTask(curTaskState.name)?.apply {
                action()
            } ?: stop()
        }
    }

    inner class StateTask() : AbstractTask() {
        /**
         * Set by runStart; runCancel and runStop read it, so calling either first throws.
         */
        lateinit var listener: TaskListener
        override fun runStart(
            context: Context,
            params: TaskParams,
            listener: TaskListener
        ) {
            this.listener = listener
            state = TaskState.STOPPED
            listener.onStop(id, name, TaskResult(id, name, state, null, null))
        }

        override fun runPause(listener: ((String, String) -> Unit)?) {
            listener?.invoke(id, name)
        }

        override fun runResume(listener: ((String, String) -> Unit)?) {
            listener?.invoke(id, name)
        }

        override fun runCancel(params: TaskParams?) {
            state = TaskState.CANCELLED
            listener.onCancel(id, name, params)
        }

        /**
         * Reports a cancel rather than a stop, so gotoState's listener never sets the state after
         * a stop.
         */
        override fun runStop() {
            state = TaskState.CANCELLED
            listener.onCancel(id, name, null)
        }

    }

    companion object {
        const val INIT = "INIT"
    }
}
