package ai.obneren.speech.task

/**
 * 直播间开播：排在下一个执行，一开始即停止，由监听把状态切到 LIVE_ROOM_ONLINE
 */
class LiveRoomOnlineTask : StopAtOnceTask()
