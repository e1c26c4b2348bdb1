/*
 * Handles a change-live-room request by fetching recommended live rooms for the current live room
 * and the condition kept from the last successful call, then waiting for the answer. If rooms are
 * found, they become a session shown by a RecommendLiveRoomTask with a SelectionView, and that
 * task's stop moves the main task to SWITCH_SESSION. If no rooms come back, or the fetch fails, a
 * spoken notice is scheduled that ends in IDLE.
 */
package ai.obneren.speech.execution.handler

import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.task.MainTask
import ai.obneren.speech.task.RecommendLiveRoomTask
import ai.obneren.speech.task.SystemSayTask
import ai.obneren.speech.view.push.SelectionView
import ai.obneren.yogo.ui.bean.RecommendRoomResult
import ai.obneren.yogo.ui.speech.session.SessionType
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskState
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.api.service.ChatRoomApi
import app.client.main.data.remote.ChatRoomRepository
import app.api.service.RoomType
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ai.obneren.speech.session.Session
import java.lang.ref.WeakReference

/**
 *    DESCRIBE    换直播间
 */
class RecommendLiveRoomExecHandler : IBaseExecHandler<MainTask> {
    /**
     * When true, the session comes from newSession with a fixed id string instead of from the
     * result, and the fetch must still return rooms.
     */
    private var fakeLiveRoom = false

    /**
     * Starts null and is replaced only when a request returns rooms, so an empty or failed request
     * leaves the previous value in place for the next call.
     */
    private var liveRoomCondition: String? = null

    override fun handleExecution(task: MainTask, execution: Execution): Boolean {
        // Stays null unless the current session is a live room, so the request carries only the
        // current live room's target id.
        var currentSessionId: String? = null
        val currentSession = task.sessionManager.sessionNavigator.currentSession
        if (null != currentSession) {
            currentSessionId =
                    (if (currentSession.isLiveRoom()) currentSession else null)?.sessionInfo?.targetId
        }

        // blockingFirst holds the calling thread until the request on the io scheduler emits. Any
        // error is turned into an empty list, so it takes the no-rooms branch instead of throwing.
        val recommendRoomResult = ChatRoomRepository.getInstance().getRecommendRooms(
                currentSessionId,
                liveRoomCondition,
                RoomType.LIVE_ROOM.code,
                1
        ).subscribeOn(Schedulers.io())
                .onErrorResumeNext { _: Throwable ->
                    val recommendRoomResult = RecommendRoomResult()
                    recommendRoomResult.list = emptyList()
                    Observable.just(recommendRoomResult)
                }.blockingFirst()

        val recommendSessions = recommendRoomResult.list
        if (recommendSessions.isNotEmpty()) {
            liveRoomCondition = recommendRoomResult.condition
            val session = if (fakeLiveRoom) {
                task.sessionManager.newSession("107673056", SessionType.LIVE_ROOM)
                        .blockingFirst()
            } else {
                // Only the first session built from the recommendation result is offered.
                task.sessionManager
                        .newSessionFromRecommendRooms(recommendRoomResult)
                        .first()
            }

            val selectionView = SelectionView<Session>(task.context)
            // The view holds the push container only weakly, so it does not keep the container
            // alive.
            selectionView.container = WeakReference(task.pushContainer)

            task.schedule(
                    RecommendLiveRoomTask(
                            task.context,
                            session,
                            view = selectionView
                    ),
                    TaskParams(),
                    object : NoOpTaskListener() {
                        // Cancellation assigns curTaskState directly, with the cancel params as
                        // data, whereas a normal stop goes through gotoState with the task's own
                        // result.
                        override fun onCancel(
                                id: String,
                                name: String,
                                params: TaskParams?
                        ) {
                            task.curTaskState =
                                    StateTaskState(
                                            "TASK_CANCELLED",
                                            TaskResult(data = params)
                                    )
                        }

                        override fun onStop(id: String, name: String, result: TaskResult) {
                            task.gotoState(
                                    StateTaskState(
                                            "SWITCH_SESSION",
                                            result
                                    )
                            )
                        }
                    })
        } else {
            // The notice says no live room can be recommended, and the main task ends in IDLE
            // whether the notice is cancelled or finishes.
            task.schedule(
                    SystemSayTask("没有可推荐的直播间"),
                    TaskParams(),
                    object : NoOpTaskListener() {
                        override fun onCancel(
                                id: String,
                                name: String,
                                params: TaskParams?
                        ) {
                            task.curTaskState =
                                    StateTaskState("IDLE", null)
                        }

                        override fun onStop(id: String, name: String, result: TaskResult) {
                            task.gotoState(
                                    StateTaskState("IDLE", null)
                            )
                        }
                    })
        }
        // Both branches return true, so the execution always counts as handled here.
        return true
    }
}
