/*
 * Recommends a chat room. It synchronously fetches recommendations and offers the first resulting
 * session through a selection task. When nothing is returned or the request fails, it schedules a
 * fixed system message and returns the main task to IDLE. A condition string from the previous
 * response is kept in the handler and sent with the next request.
 */
package ai.obneren.speech.execution.handler

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.task.MainTask
import ai.obneren.speech.task.RecommendChatRoomTask
import ai.obneren.speech.task.SystemSayTask
import ai.obneren.speech.view.push.SelectionView
import ai.obneren.yogo.ui.bean.RecommendRoomResult
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.api.service.RoomType
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class RecommendChatRoomExecHandler: IBaseExecHandler<MainTask> {
  /**
   * Starts null. It is replaced by each non-empty response's condition and is never cleared, so an
   * empty response leaves the last value in place.
   */
  private var chatRoomCondition: String? = null
  override fun handleExecution(task: MainTask, execution: Execution): Boolean {
    // Excludes nothing unless the current session is a chat room; then that room's target id is
    // passed, otherwise null.
    val curChatRoomId = (task.sessionManager.sessionNavigator.currentSession?.takeIf { it.isChatRoom() })?.let { it.sessionInfo.targetId }
    // Runs on the io scheduler, but blockingFirst holds the calling thread until the first result.
    // Any error becomes an empty list, so it falls into the no-recommendation branch.
    val result = ChatRoomRepository.getInstance().getRecommendRooms(curChatRoomId, chatRoomCondition, RoomType.CHAT_ROOM.code, 1)
      .subscribeOn(Schedulers.io())
      .onErrorResumeNext { e: Throwable -> Observable.just(RecommendRoomResult().apply { list = listOf() }) }
      .blockingFirst()
    if (result.list.isNotEmpty()) {
      chatRoomCondition = result.condition
      // Only the first session built from the result is offered, even when the list holds several
      // rooms.
      val session = task.sessionManager.newSessionFromRecommendRooms(result).first()
      val selView = SelectionView<ai.obneren.speech.session.Session>(task.context).apply {
        container = WeakReference(task.pushContainer)
      }
      task.schedule(RecommendChatRoomTask(
          task.context, session, view = selView
        ), TaskParams(), object : NoOpTaskListener() {
          override fun onCancel(id: String, name: String, taskParams: TaskParams?) {
            // Cancelling assigns curTaskState directly rather than calling gotoState.
            task.curTaskState = StateTaskState(
              "TASK_CANCELLED", TaskResult(data = taskParams)
            )
          }

          override fun onStop(id: String, name: String, result: TaskResult) {
            // The recommendation task's result becomes the SWITCH_SESSION payload.
            task.gotoState(StateTaskState("SWITCH_SESSION", result))
          }
        }
      )
    } else {
      task.schedule(SystemSayTask("已经没有可以推荐聊天室了"), TaskParams(),
        object : NoOpTaskListener() {
          override fun onCancel(id: String, name: String, taskParams: TaskParams?) {
            // Both cancel and stop end in IDLE with no result. Cancel assigns the state directly,
            // while stop goes through gotoState.
            task.curTaskState = StateTaskState(
              "IDLE", null
            )
          }

          override fun onStop(id: String, name: String, result: TaskResult) {
            task.gotoState(StateTaskState("IDLE", null))
          }
        }
      )
    }
    return true
  }
}
