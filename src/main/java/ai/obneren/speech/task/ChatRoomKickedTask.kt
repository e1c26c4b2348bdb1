package ai.obneren.speech.task

/**
 * 聊天室被踢出：排在下一个执行，一开始即停止，由监听把状态切到 TASK_CANCELLED
 */
class ChatRoomKickedTask : StopAtOnceTask()
