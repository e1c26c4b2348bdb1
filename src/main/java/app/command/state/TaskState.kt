package app.command.state

/**
 * 任务执行状态
 */
enum class TaskState {

    // 未开始
    INIT,

    // 启动中
    STARTING,

    // 执行中
    RUNNING,

    // 恢复中
    RESUMING,

    // 暂停中
    PAUSING,

    // 已暂停
    PAUSED,

    // 停止中
    STOPPING,

    // 已终止（终止分两种：停止、取消）
    STOPPED,

    // 错误
    ERROR,

    // 取消中
    CANCELLING,

    // 已取消
    CANCELLED;

    /**
     * 是否活着
     */
    fun isActive(): Boolean {
        // STARTING through RESUMING count as active; INIT, STOPPING, STOPPED, ERROR and the cancel
        // states do not.
        return this === STARTING
                || this === RUNNING
                || this === PAUSED
                || this === PAUSING
                || this === RESUMING
    }
}
