package app.command.state

/**
 * 任务的状态
 */
enum class TaskPhase {

    // 初始化状态
    INIT,

    // 空闲状态
    IDLE,

    // 任务开始
    STARTING_TASK,

    // 任务执行中
    RUNNING_TASK,

    // 任务暂停
    TASK_PAUSED,

    // 停止
    STOP;

    /**
     * 是否繁忙
     */
    fun isBusy(): Boolean {
        // Only INIT and STOP return false; IDLE counts as busy.
        return this == IDLE || this == STARTING_TASK || this == RUNNING_TASK || this == TASK_PAUSED
    }


}
