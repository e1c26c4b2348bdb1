package app.command.state

/**
 * STOP, CANCEL, PAUSE and RESUME are separate constants from their *_TASK counterparts, so
 * handlers must match each one explicitly.
 */
enum class TaskEvent {

    // 调度
    SCHEDULE,

    // 恢复执行
    RESUME,

    // 暂停执行
    PAUSE,

    // 停止执行
    STOP,

    // 取消执行
    CANCEL,

    // 任务停止
    STOP_TASK,

    // 取消任务
    CANCEL_TASK,

    // 暂停任务
    PAUSE_TASK,

    // 恢复任务
    RESUME_TASK,

    // 任务开始
    TASK_START,

    // 任务暂停
    TASK_PAUSED,

    // 任务恢复
    TASK_RESUMED,

    // 任务停止
    TASK_STOPPED,

    // 任务取消
    TASK_CANCELLED,

    // 设备消息
    DEVICE_MESSAGE,

    // 聊天室被踢出
    CHAT_ROOM_KICKED,

    // 直播间被踢出
    LIVE_ROOM_KICKED,

    // 直播间上线
    LIVE_ROOM_ONLINE,

    // 直播间下线
    LIVE_ROOM_OFFLINE,

    // 群被踢出
    GROUP_KICKED,

    // 调度置顶
    SCHEDULE_TOP,

    // 显示帮助
    SHOW_HELP,

    MIC_UP,

    MIC_DOWN,

    // 退出驾驶
    EXIT_DRIVE,

    // 来电消息
    INCOMING_CALL_MESSAGE;
}
