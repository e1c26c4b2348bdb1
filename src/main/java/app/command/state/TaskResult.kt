package app.command.state

/**
 * 任务返回值
 */
data class TaskResult(
        // 任务编号
        val id: String = "",
        // 任务名字
        val name: String = "",
        // 任务状态
        val state: TaskState = TaskState.STOPPED,
        // 任务结果携带的数据
        val data: TaskParams? = null,
        // 任务错误信息
        val error: TaskException? = null
)
