/*
 * Base state machine for an asynchronous speech task. run, pause and resume each check the current
 * state, move to a transitional state, and pass an Action to the subclass's execute. The settled
 * state is set only when execute calls back. A call made in the wrong state answers at once with
 * an empty TaskParam and leaves the state as it is. The public entry points lock the instance, but
 * the completion callbacks run wherever execute chooses to invoke them.
 */
package ai.obneren.speech.core

abstract class Task {
    companion object {
        enum class State {
            INIT,
            /**将要启动**/
            STARING,
            RUNNING,
            /**将要暂停**/
            PAUSING,
            PAUSED,
            /**将要恢复**/
            RESUMING,
            DONE
            ;
        }

        enum class DoneState {
            STOPPED,
            ERROR,
            CANCELLED
            ;
        }

        enum class Action {
            /**开始运行**/
            START,
            /**暂停**/
            PAUSE,
            /**恢复**/
            RESUME,
            /**运行完成**/
            STOP,
            /**取消任务**/
            CANCEL,
        }
    }

    /**
     * run sets this to a wrapper that marks the task RUNNING and then forwards to run's caller,
     * and it stays set after the start completes.
     */
    var onDoneCallback: ((TaskParam) -> Unit)? = null

    /**
     * The setter fires onStateChanged and assigns only when the value differs, so setting the same
     * state twice does nothing.
     */
    private var _state = State.INIT
        set(value) {
            if (field != value) {
                onStateChanged(field, value)
                field = value
            }
        }

    val state get() = _state

    /**
     * Synchronized, so state changes made from execute's callbacks take the same monitor as the
     * public methods, even when the callback runs on another thread.
     */
    @Synchronized
    private fun changeState(state: State) {
        _state = state
    }

    private fun onStateChanged(oldState: State, newState: State) {

    }

    /**
     * 取消任务，暂不执行任何动作
     */
    @Synchronized
    fun cancel(input : TaskParam, callback: ((TaskParam) -> Unit)) {
        when (_state) {
            State.PAUSED,
            State.PAUSING,
            State.RESUMING,
            State.RUNNING-> {
            }
            else -> {
            }
        }
    }

    /**
     * 暂停
     */
    @Synchronized
    fun pause(input : TaskParam, callback: ((TaskParam) -> Unit)) {
        // Only a RUNNING task can pause. PAUSING is set before execute and PAUSED only on its
        // callback, so a second pause made while still PAUSING gets an empty result.
        when (_state) {
            State.RUNNING -> {
                changeState(State.PAUSING)
                execute(Action.PAUSE, input) {
                    changeState(State.PAUSED)
                    callback.invoke(it)
                }
            }
            else -> {
                // Any other state gets an empty TaskParam, which callers cannot tell apart from an
                // empty success result.
                callback.invoke(TaskParam())
            }
        }
    }

    /**
     * 恢复运行
     */
    @Synchronized
    fun resume(input : TaskParam, callback: ((TaskParam) -> Unit)) {
        // This mirrors pause: PAUSED moves to RESUMING, and then to RUNNING once execute calls
        // back.
        when (_state) {
            State.PAUSED -> {
                changeState(State.RESUMING)
                execute(Action.RESUME, input) {
                    changeState(State.RUNNING)
                    callback.invoke(it)
                }
            }
            else -> {
                callback.invoke(TaskParam())
            }
        }
    }

    /**
     * 执行动作
     */
    abstract fun execute(action: Action, input : TaskParam, callback: ((TaskParam) -> Unit))

    /**
     * 开始运行
     */
    @Synchronized
    fun run(input : TaskParam, callback: ((TaskParam) -> Unit)) {
        // Only an INIT task can start, and nothing here sets INIT again, so a second run gets an
        // empty TaskParam.
        when (_state) {
            State.INIT -> {
                onDoneCallback = {
                    changeState(State.RUNNING)
                    callback.invoke(it)
                }
                changeState(State.STARING)
                // If execute calls back synchronously, the state goes from STARING to RUNNING
                // before run returns, because the monitor is reentrant.
                execute(Action.START, input, onDoneCallback!!)
            }
            else -> {
                callback.invoke(TaskParam())
            }
        }
    }

    /**
     * 停止整个过程，暂不执行任何动作
     */
    @Synchronized
    fun stop(input : TaskParam, callback: ((TaskParam) -> Unit)) {
        when (_state) {
            State.PAUSED,
            State.PAUSING,
            State.RESUMING,
            State.RUNNING-> {
            }
            else -> {
            }
        }
    }
}
