/*
 * Gives tasks a guarded lifecycle: start leaves INIT once and hands the work to the subclass's
 * runStart through a ForwardingListener. pause and resume move the state to PAUSING or RESUMING,
 * then call runPause or runResume. blockPause and blockResume make the caller wait until that
 * callback runs. Stop and cancel forward to delegates, and both are allowed only while the state
 * is active.
 */
package app.command.state

import android.content.Context
import device.gesture.KeyGestureBinding
import java.util.concurrent.Semaphore
import timber.log.Timber

/**
 * 任务抽象类
 */
abstract class AbstractTask : Task, Stopper, Canceller {

    /**
     * Shared by every instance and only ever incremented, so the first task built gets id "1" and
     * the next gets "2".
     */
    companion object {
        // 任务总数，累计数（不是当前活着的数量）
        var ID_COUNT = 0L
        var SYSTEM_VOICE_STATUS = 1
    }


    // 任务编号
    open val id = (++ID_COUNT).toString()

    // 任务名字
    open val name = javaClass.simpleName

    // 任务状态
    override var state = TaskState.INIT
        set(value) {
            // Assigning the current state again does nothing, so only real transitions reach the
            // log.
            if (value !== field) {
                val old = field
                field = value
                onTaskStateChanged(old, value)
            }
        }

    /**
     * 任务状态变化
     */
    private fun onTaskStateChanged(old: TaskState, new: TaskState) {
        Timber.e("Task(${this::class.java.simpleName},$id,$name) state changed: ${old} -> ${new}")
    }


    // 停止任务代理
    val stopDelegate = TaskStopper(this, this)

    // 取消任务代理
    val cancelDelegate = TaskCanceller(this, this)

    /**
     * 暂停
     */
    abstract fun runPause(callback: ((String, String) -> Unit)? = null)

    /**
     * 恢复
     */
    abstract fun runResume(callback: ((String, String) -> Unit)? = null)

    /**
     * 阻塞暂停
     */
    fun blockPause() {
        Timber.d("blockPause enter")
        val lock = Semaphore(1)
        // This takes the single permit, so the second acquire blocks until the pause callback
        // releases it. When pause runs the callback synchronously, as it does outside RUNNING, the
        // second acquire passes at once.
        lock.acquire()
        pause { id: String, name: String ->
            Timber.d("Task(${javaClass.simpleName},$id,$name) paused")
            lock.release()
        }
        lock.acquire()
        Timber.d("blockPause exit")
    }

    /**
     * 阻塞恢复
     */
    fun blockResume() {
        Timber.d("blockResume enter")
        val lock = Semaphore(1)
        // This uses the same handshake as blockPause and returns only after resume's callback has
        // run. That happens either directly, when the task is not PAUSED, or from runResume.
        lock.acquire()
        resume { id: String, name: String ->
            Timber.d("Task(${javaClass.simpleName},$id,$name) resumed")
            lock.release()
        }
        lock.acquire()
        Timber.d("blockResume exit")
    }

    /**
     * 任务是否能停止
     */
    override fun canStop(): Boolean =
        state.isActive()


    /**
     * 任务是否能取消
     */
    override fun canCancel(): Boolean =
        state.isActive()


    /**
     * 停止任务
     */
    open fun stop() {
        stopDelegate.stop()
    }

    /**
     * 让任务停止为取消
     */
    open fun cancel(params: TaskParams?) {
        cancelDelegate.cancel(params)
    }

    /**
     * 仅仅任务开启时才能开
     */
    override fun innerStart(context: Context, params: TaskParams, listener: TaskListener) {
        // Any start after the first finds a state other than INIT and is ignored.
        if (state != TaskState.INIT) {
            return
        }
        state = TaskState.STARTING

        Timber.d("runStart $params $listener $context")
        runStart(context, params, ForwardingListener(this, listener))
    }

    open fun start(context: Context, params: TaskParams, listener: TaskListener) {
        innerStart(context, params, listener)
    }

    /**
     * 暂停
     */
    fun pause(callback: ((String, String) -> Unit)? = null) {
        Timber.d("pause(${javaClass.simpleName}) state:$state")
        when (state) {
            // The state is checked again under the lock because another thread may have changed it
            // after the when test. Losing that race still answers the callback.
            TaskState.RUNNING -> synchronized(this@AbstractTask) {
                if (state != TaskState.RUNNING) {
                    callback?.invoke(id, name)
                    return
                }
                state = TaskState.PAUSING
                // The callback fires right after PAUSING is set, before runPause does its work.
                callback?.invoke(id, name)
                runPause(callback)
            }
            else -> callback?.invoke(id, name)
        }
    }

    /**
     * 恢复
     */
    fun resume(callback: ((String, String) -> Unit)? = null) {
        Timber.d("resume(${javaClass.simpleName}) state:$state")
        when (state) {
            TaskState.PAUSED -> synchronized(this@AbstractTask) {
                if (state != TaskState.PAUSED) {
                    callback?.invoke(id, name)
                    return
                }
                state = TaskState.RESUMING
                runResume(callback)
            }
            else -> callback?.invoke(id, name)
        }
    }


    override fun toString(): String {
        return "{id:${id},name:${name},state:${state}}"
    }

    /**
     * 处理设备消息
     */
    open fun handleDeviceMessage(deviceMessage: KeyGestureBinding): Boolean {
        // Returns false unless a subclass overrides it.
        return false
    }
}
