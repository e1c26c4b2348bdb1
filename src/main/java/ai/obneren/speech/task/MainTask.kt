/*
 * Runs the assistant's top-level state machine in driving mode, turning button gestures, session
 * events, incoming calls, live-room seat changes and spoken commands into state changes that
 * schedule one task at a time. Outside events arrive through EventBus or session listener
 * callbacks and are posted with sendMsg. onReceiveMessage then routes each one to a handle method,
 * which either cancels the running task with a KEY_CANCEL_PARAM or queues a placeholder task on
 * pendingTaskList whose onStop sets the target state. A cancelled WaitWakeupTask becomes
 * TASK_CANCELLED, and onCancelled turns the carried KEY_CANCEL_PARAM into the next state; the
 * methods below read their inputs back from curTaskState.data.data. Task listeners write the
 * following state into curTaskState, while direct jumps go through gotoState, and a separate
 * MenuExecutor created after init gets device input first while it has a task.
 */
package ai.obneren.speech.task

import app.util.ExoPlayerHelper
import app.util.runOnMainThread
import app.util.subscribeLogged
import ai.obneren.speech.command.execution.Execution
import ai.obneren.speech.command.execution.ExecutionType
import ai.obneren.speech.core.recorder.RecordResult
import ai.obneren.speech.core.task.task.WaitWakeupTask
import ai.obneren.speech.execution.handler.CallExecHandler
import ai.obneren.speech.execution.handler.ExecHandlerBinder
import ai.obneren.speech.execution.handler.NavigationHandler
import ai.obneren.speech.execution.handler.RecommendChatRoomExecHandler
import ai.obneren.speech.execution.handler.RecommendLiveRoomExecHandler
import ai.obneren.speech.execution.handler.ReplyExecHandler
import ai.obneren.speech.execution.handler.ResetVolumeHandler
import ai.obneren.speech.execution.handler.SendGiftExecHandler
import ai.obneren.speech.execution.handler.SendMsgExecHandler
import ai.obneren.speech.execution.handler.TakeSeatExecHandler
import ai.obneren.speech.execution.handler.UnreadMsgExecHandler
import ai.obneren.speech.push.PushViewDisplayEvent
import ai.obneren.speech.session.ChatRoomSession
import ai.obneren.speech.session.ExitSessionTask
import ai.obneren.speech.session.GotoNextSessionTask
import ai.obneren.speech.session.GotoPreviousSessionTask
import ai.obneren.speech.session.GroupSession
import ai.obneren.speech.session.LiveRoomSession
import ai.obneren.speech.session.PrivateSession
import ai.obneren.speech.session.SessionManager
import ai.obneren.speech.session.SessionMessagePlayer
import ai.obneren.speech.session.SwitchSessionTask
import ai.obneren.speech.session.Session
import ai.obneren.speech.view.DeviceView
import ai.obneren.speech.view.HintView
import ai.obneren.speech.view.SpeechCenterListener
import ai.obneren.speech.view.push.SelectionView
import app.command.state.NoOpTaskListener
import app.command.state.StateTaskExecutor
import app.command.state.StateTaskState
import app.command.state.AbstractTask
import app.command.state.TaskEvent
import app.command.state.TaskExecutor
import app.command.state.TaskListener
import app.command.state.TaskParams
import app.command.state.TaskResult
import app.command.state.TaskState
import app.core.LoginContext
import device.keys.ButtonKey
import ai.obneren.yogo.bluetooth.message.DeviceMessage
import device.gesture.PressGesture
import app.db.DatabaseManager
import ai.obneren.yogo.greendao.bean.NextSessionCache
import ai.obneren.yogo.greendao.bean.PreSessionCache
import ai.obneren.yogo.greendao.bean.SessionCardCache
import app.voice.service.LiveServiceDelegate
import app.api.UserRepository
import ai.obneren.yogo.ui.bean.GiftBean
import ai.obneren.yogo.ui.bean.SessionInteractBean
import ai.obneren.yogo.ui.liveroom.message.ws.WsMicInviteMessage
import ai.obneren.yogo.ui.speech.content.cardview.SmallSessionCardView
import ai.obneren.yogo.ui.speech.session.SessionType
import app.chat.util.AnalyticsUtil
import app.chat.util.GlobalFlags
import app.chat.util.ImageUriUtils
import app.call.ui.MessagePlayListener
import ai.obneren.yogo.ui.liveroom.message.event.NewMessageEvent
import voice.play.callback.PlayState
import e.a.a.a.c.callback.ChatTarget
import ai.obneren.yogo.voice.chat.speaker.LiveRoomSpeaker
import app.speech.playback.SystemHintSpeaker
import app.speech.playback.SystemSpeaker
import ai.obneren.yogo.voice.live.status.LiveRoomStatus
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.amap.api.services.help.Tip
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.rong.callkit.ReceivedCallEvent
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallSession
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Task executor that owns the session manager, the message player and the screen containers, and
 * also listens for chat-room, group and live-room session callbacks. The constructor's sessionId,
 * sessionType and sessionName go only to WelcomePageTask in onInitSuccess. sessionContainer holds
 * the session views plus the device and hint placeholder views. pushContainer hosts the selection
 * views built for new-message pushes, mic invitations and destination choices.
 */
class MainTask(
        context: Context,
        var sessionId: String? = null,
        var sessionType: SessionType = SessionType.NONE,
        var sessionName: String? = null,
        val speechCenterListener: SpeechCenterListener,
        private val sessionContainer: FrameLayout,
        val pushContainer: FrameLayout,
        val menuContainer: FrameLayout,
        val smallSessionCardView: SmallSessionCardView
) : StateTaskExecutor(context), MessagePlayListener,
        ChatRoomSession.ChatRoomSessionListener, GroupSession.GroupSessionListener, LiveRoomSession.LiveRoomSessionListener {
    /**
     * Gate for fakeAddMessage; while it is false, an incoming message is added only to its own
     * session.
     */
    private var isFakeAddMessage = false
    /**
     * Created in onInitSuccess through initMenuExecutor. Because it is lateinit, a read before
     * then throws. cancelMenuExecutorTask, handleDeviceMessage, handleMicUp, handleLiveRoomKicked
     * and onReceiveMicInvitation all read it, so none of their events may be handled before init
     * succeeds.
     */
    lateinit var menuExecutor: MenuExecutor
    /**
     * Holds all sessions, the navigator with the current session and its previous and next stacks,
     * and unHintSessions, the sessions still waiting to be announced.
     */
    val sessionManager = SessionManager(context, sessionContainer)
    /**
     * Plays the unplayed messages of the current non-live-room session. onIdle and runResume start
     * it only when isPlaying is false, so a playback already running is not restarted; runPause
     * stops it.
     */
    val sessionMessagePlayer = SessionMessagePlayer(context)
    /**
     * Bound to this instance at construction, before any state runs; onExecution hands every
     * parsed Execution to it.
     */
    private var execHandlerBinder = ExecHandlerBinder().apply {
        bind(this@MainTask)
    }

    /**
     * Text spoken by SystemSpeaker and SystemHintSpeaker is mirrored to speechCenterListener
     * through onSystemSay; release removes both listeners again.
     */
    init {
        SystemSpeaker.addListener(::onSystemSay)
        SystemHintSpeaker.addListener(::onSystemSay)
    }

    /**
     * Kept as fields and reused by onRecommendChatRoom and onRecommendLiveRoom, whereas the other
     * execution handlers in this class are built anew on each call.
     */
    private val recommendChatRoomExecHandler = RecommendChatRoomExecHandler()
    private val recommendLiveRoomExecHandler = RecommendLiveRoomExecHandler()

    /**
     * Moves a SessionInteractTask running in the menu executor to CANCELLED, so a menu does not
     * stay open over a wake-up or an incoming call. Any other kind of menu task is left running.
     */
    private fun cancelMenuExecutorTask() {
        val task = menuExecutor.curSchedule?.task
        if (task is SessionInteractTask) {
            task.gotoState("CANCELLED")
        }
    }

    /**
     * Used by the next-session gesture and voice command. With no current session it speaks a hint
     * and runs preErrorAction only after the hint ends; when that action is null nothing else
     * happens. Otherwise it asks the navigator for the right-hand session and runs
     * preSuccessAction at once, without waiting for any sound.
     */
    private fun checkSlideDown(preSuccessAction: () -> Unit, preErrorAction: (() -> Unit)? = null) {
        val session = sessionManager.sessionNavigator.currentSession
        if (session == null) {
            SystemHintSpeaker.playWithCallback(context, "现在还没有会话，试试说发消息来开启一个会话吧") {
                preErrorAction?.invoke()
            }
        } else {
            sessionManager.sessionNavigator.getRightSession()
            preSuccessAction()
        }
    }

    /**
     * Previous-session mirror of checkSlideDown: the same hint and error path, but it asks the
     * navigator for the left-hand session before running preSuccessAction.
     */
    private fun checkSlideUp(preSuccessAction: () -> Unit, preErrorAction: (() -> Unit)? = null) {
        val session = sessionManager.sessionNavigator.currentSession
        if (session == null) {
            SystemHintSpeaker.playWithCallback(context, "现在还没有会话，试试说发消息来开启一个会话吧") {
                preErrorAction?.invoke()
            }
        } else {
            sessionManager.sessionNavigator.getLeftSession()
            preSuccessAction()
        }
    }

    /**
     * Posts EXIT_DRIVE with the callback and whether the exit started from the UI. handleExitDrive
     * then either enters EXIT_DRIVE directly or cancels the running task, so that the same params
     * reach onExitDrive through onCancelled.
     */
    fun exitDriveMode(callback: () -> Unit, exitDriveBy: Boolean = false) {
        val params = TaskParams()
        params.put("KEY_CALLBACK", callback)
        params.put("KEY_EXIT_DRIVE_BY", exitDriveBy)
        sendMsg(TaskEvent.EXIT_DRIVE, params)
    }

    /**
     * Copies an incoming message into every other session when fake adding is enabled.
     */
    private fun fakeAddMessage(message: Message): Completable {
        // Starts from a completed Completable so the loop can append one copy per session and an
        // empty loop still returns something subscribable.
        var preFakeComp = Completable.complete()
        if (this.isFakeAddMessage) {
            val allSessions = sessionManager.allSessions
            for (session in allSessions) {
                // The message's own session is skipped here; onNewMessage adds the original to it
                // after these copies complete.
                if (message.targetId == session.sessionInfo.targetId) {
                    continue
                }
                // Each copy is inserted under the other session's conversation type and target id
                // but keeps the sender, received status and content of the original message.
                val preConverType = session.sessionInfo.sessionType.toConversationType()
                val preProxyTargetId = session.sessionInfo.targetId
                val senderUserId = message.senderUserId
                val receivedStatus = message.receivedStatus
                val preProxyContent = message.content
                val preFake =
                        Observable.create<Message> { emitter ->
                            ImageUriUtils.insertMessage(preConverType, preProxyTargetId, senderUserId, receivedStatus, preProxyContent, emitter)
                        }.flatMap { preProxyMessage ->
                                    sessionManager.addMessage(preProxyMessage, false)
                                }
                // andThen makes the copies run one after another. For a message to session A while
                // sessions A, B and C exist, B's insert and add run first, then C's.
                // flatMapCompletable drops the emitted messages so the chain stays a Completable.
                preFakeComp = preFakeComp.andThen(preFake).flatMapCompletable { Completable.complete() }
            }
        }
        return preFakeComp
    }

    /**
     * Enters WAKED_UP with the given recognized text in KEY_RECOGNIZE_TEXT; onCancelled uses the
     * empty default for a RECOGNIZE cancel.
     */
    private fun gotoWakedUp(recognizeText: String = "") {
        gotoState(StateTaskState(WAKED_UP, TaskResult(
                data = TaskParams.of("KEY_RECOGNIZE_TEXT" to recognizeText)
        )))
    }

    /**
     * A kick while waiting for wake-up cancels that task at once with CHAT_ROOM_KICKED plus the
     * current session id and type, and onCancelled turns it into EXIT_SESSION with a spoken hint.
     * When another task is busy, a ChatRoomKickedTask is queued instead; its onStop sets
     * TASK_CANCELLED with the same params, so the same onCancelled branch runs after the busy task
     * finishes.
     */
    private fun handleChatRoomKicked(message: android.os.Message): Boolean {
        val cancelParam = TaskParams().put("KEY_CANCEL_PARAM", CHAT_ROOM_KICKED)
                .put("KEY_SESSION_ID", sessionManager.sessionNavigator.currentSession?.sessionInfo?.targetId)
                .put("KEY_SESSION_TYPE", sessionManager.sessionNavigator.currentSession?.sessionInfo?.sessionType)
        val schedule = curSchedule
        val task = schedule?.task
        when {
            task is WaitWakeupTask -> {
                // 立即取消当前任务
                task.cancel(cancelParam)
            }
            else -> {
                // 插队到下一个任务
                pendingTaskList.push(wrapSchedule(ChatRoomKickedTask(), TaskParams(), object : NoOpTaskListener() {
                    override fun onStop(id: String, name: String, result: TaskResult) {
                        curTaskState = StateTaskState(TASK_CANCELLED, TaskResult(data = cancelParam))
                    }
                }))
            }
        }
        return true
    }

    /**
     * message.obj must be the TaskParams built by exitDriveMode; the cast throws on anything else.
     */
    private fun handleExitDrive(message: android.os.Message): Boolean {
        val params = message.obj as TaskParams
        // With nothing scheduled the params go straight into EXIT_DRIVE. Otherwise the cancel
        // param is added to the same object, so the callback and the exit-by flag travel with the
        // cancel into onCancelled and then onExitDrive.
        when (val task = curSchedule?.task) {
            null -> {
                gotoState(StateTaskState(EXIT_DRIVE, TaskResult(data = params)))
            }
            else -> {
                params.put("KEY_CANCEL_PARAM", EXIT_DRIVE)
                task.cancel(params)
            }
        }
        return true
    }

    /**
     * An incoming call first closes any open menu interaction, then picks one of four cases by the
     * kind of task that is running.
     */
    private fun handleIncomingCallMessage(message: android.os.Message): Boolean {
        cancelMenuExecutorTask()
        val event = message.obj as ReceivedCallEvent
        val cancelParams = TaskParams().put("KEY_CANCEL_PARAM", INCOMING_CALL)
                .put("KEY_INCOMING_CALL_EVENT", event)
        val schedule = curSchedule
        val task = schedule?.task
        when {
            task == null -> {
                Timber.d("handleIncomingCallMessage 4")
                gotoState(StateTaskState(INCOMING_CALL, TaskResult(data = cancelParams)))
            }
            // Session switching, session exit and mic-down are not interrupted. A ReceiveCallTask
            // is queued and its onStop enters INCOMING_CALL. onSwitchSessionSuccess sees that
            // queued task and sends SCHEDULE instead of its usual per-type follow-up.
            task is MicDownTask || task is GotoPreviousSessionTask || task is GotoNextSessionTask || task is ExitSessionTask || task is SwitchSessionTask -> {
                Timber.d("handleIncomingCallMessage 1")
                pendingTaskList.push(wrapSchedule(ReceiveCallTask(), TaskParams(), object : NoOpTaskListener() {
                    override fun onStop(id: String, name: String, result: TaskResult) {
                        curTaskState = StateTaskState(INCOMING_CALL, TaskResult(data = cancelParams))
                    }
                }))
            }
            // A nested executor is asked to cancel its own current task with the call params,
            // rather than being cancelled as a whole.
            task is TaskExecutor -> {
                Timber.d("handleIncomingCallMessage 2")
                (curSchedule?.task as TaskExecutor).cancelTask(null, cancelParams)
            }
            else -> {
                Timber.d("handleIncomingCallMessage 3")
                // Any other task is cancelled with the call params. For WaitWakeupTask its
                // listener turns this into TASK_CANCELLED, and onCancelled maps the INCOMING_CALL
                // param to the INCOMING_CALL state with the event still in the data.
                curSchedule?.task?.cancel(cancelParams)
            }
        }
        return true
    }

    /**
     * While the menu executor has a task, the kick is always queued and applied as
     * LIVE_ROOM_KICKED when the LiveRoomKickedTask stops.
     */
    private fun handleLiveRoomKicked(): Boolean {
        if (menuExecutor.curSchedule?.task != null) {
            pendingTaskList.push(wrapSchedule(LiveRoomKickedTask(), TaskParams(), object : NoOpTaskListener() {
                override fun onStop(id: String, name: String, result: TaskResult) {
                    curTaskState = StateTaskState(LIVE_ROOM_KICKED, null)
                }
            }))
        } else {
            val schedule = curSchedule
            val task = schedule?.task
            when {
                // Waiting for wake-up and being on the mic are the two tasks a kick cuts short.
                // OnMicTask's cancel listener in onMicUpSuccess maps this param to
                // LIVE_ROOM_KICKED, and onCancelled does the same for WaitWakeupTask.
                task != null && (task is WaitWakeupTask || task is OnMicTask) -> {
                    task.cancel(TaskParams().put("KEY_CANCEL_PARAM", LIVE_ROOM_KICKED)
                    .put("KEY_SESSION_ID", sessionManager.sessionNavigator.currentSession?.sessionInfo?.targetId)
                    .put("KEY_SESSION_TYPE", sessionManager.sessionNavigator.currentSession?.sessionInfo?.sessionType))
                }
                else -> {
                    // 插队到下一个任务
                    pendingTaskList.push(wrapSchedule(LiveRoomKickedTask(), TaskParams(), object : NoOpTaskListener() {
                        override fun onStop(id: String, name: String, result: TaskResult) {
                            curTaskState = StateTaskState(LIVE_ROOM_KICKED, null)
                        }
                    }))
                }
            }
        }
        return true
    }

    /**
     * Offline notices cut short the same two tasks as kicks, and any other task gets a queued
     * LiveRoomOfflineTask. onMicUpSuccess looks for that queued task, so going on the mic does not
     * bury the notice.
     */
    private fun handleLiveRoomOffline(): Boolean {
        val schedule = curSchedule
        val task = schedule?.task
        if (task != null && (task is WaitWakeupTask || task is OnMicTask)) {
            val cancelParam = TaskParams().put("KEY_CANCEL_PARAM", LIVE_ROOM_OFFLINE)
                    .put("KEY_SESSION_ID", sessionManager.sessionNavigator.currentSession?.sessionInfo?.targetId)
                    .put("KEY_SESSION_TYPE", sessionManager.sessionNavigator.currentSession?.sessionInfo?.sessionType)
            task.cancel(cancelParam)
        } else {
            // 插队到下一个任务
            pendingTaskList.push(wrapSchedule(LiveRoomOfflineTask(), TaskParams(), object : NoOpTaskListener() {
                override fun onStop(id: String, name: String, result: TaskResult) {
                    curTaskState = StateTaskState(LIVE_ROOM_OFFLINE, null)
                }
            }))
        }
        return true
    }

    /**
     * Unlike the offline case, only a waiting WaitWakeupTask is cut short; a running OnMicTask
     * keeps going and the online state is queued behind it.
     */
    private fun handleLiveRoomOnline(): Boolean {
        val schedule = curSchedule
        val task = schedule?.task
        if (task != null && task is WaitWakeupTask) {
            val cancelParam = TaskParams().put("KEY_CANCEL_PARAM", LIVE_ROOM_ONLINE)
                    .put("KEY_SESSION_ID", sessionManager.sessionNavigator.currentSession?.sessionInfo?.targetId)
                    .put("KEY_SESSION_TYPE", sessionManager.sessionNavigator.currentSession?.sessionInfo?.sessionType)
            task.cancel(cancelParam)
        } else {
            // 插队到下一个任务
            pendingTaskList.push(wrapSchedule(LiveRoomOnlineTask(), TaskParams(), object : NoOpTaskListener() {
                override fun onStop(id: String, name: String, result: TaskResult) {
                    curTaskState = StateTaskState(LIVE_ROOM_ONLINE, null)
                }
            }))
        }
        return true
    }

    /**
     * Acts only when the current session is a live room and OnMicTask is running. cancel(null)
     * reaches OnMicTask's onCancel with a null result, so its param is null and the state becomes
     * MIC_DOWN.
     */
    private fun handleMicDown(message: android.os.Message): Boolean {
        (sessionManager.sessionNavigator.currentSession?.takeIf { it.isLiveRoom() } as? LiveRoomSession)?.let {
            if (curSchedule?.task is OnMicTask) {
                Timber.e("cancel OnMicTask")
                curSchedule?.task?.cancel(null)
            }
        }
        return true
    }

    /**
     * Mic-up events outside a live room are ignored. While a menu is open or a task other than
     * WaitWakeupTask runs, a LiveRoomAcceptApplyTask is queued and enters MIC_UP with an empty
     * result when it stops. A waiting WaitWakeupTask is cancelled with MIC_UP, which onCancelled
     * maps to the MIC_UP state.
     */
    private fun handleMicUp(message: android.os.Message): Boolean {
        if (sessionManager.sessionNavigator.currentSession?.isLiveRoom() == true) {
            if (menuExecutor.curSchedule?.task != null) {
                pendingTaskList.push(wrapSchedule(LiveRoomAcceptApplyTask(), TaskParams(), object : NoOpTaskListener() {
                    override fun onStop(id: String, name: String, result: TaskResult) {
                        curTaskState = StateTaskState(MIC_UP, TaskResult())
                    }
                }))
            } else {
                val schedule = curSchedule
                val task = schedule?.task
                when {
                    task is WaitWakeupTask -> {
                        task.cancel(TaskParams().put("KEY_CANCEL_PARAM", MIC_UP))
                    }
                    else -> {
                        // 插对到下一个任务
                        pendingTaskList.push(wrapSchedule(LiveRoomAcceptApplyTask(), TaskParams(), object : NoOpTaskListener() {
                            override fun onStop(id: String, name: String, result: TaskResult) {
                                curTaskState = StateTaskState(MIC_UP, TaskResult())
                            }
                        }))
                    }
                }
            }
        }
        return true
    }

    /**
     * message.obj is the Boolean posted by showHelp; true asks to show help, false to hide it.
     */
    private fun handleShowHelp(message: android.os.Message): Boolean {
        val show = message.obj as Boolean
        if (show) {
            // A request to show help while HelpTask already runs does nothing beyond a log line.
            if (curSchedule?.task is HelpTask) {
                Timber.d("ignore show help, already is")
            } else {
                // A running task is cancelled with SHOW_HELP. With no task, TASK_CANCELLED is
                // entered directly with the same param, so onCancelled routes to SHOW_HELP either
                // way.
                if (curSchedule?.task != null) {
                    val task = curSchedule?.task
                    task?.cancel(TaskParams().put("KEY_CANCEL_PARAM", SHOW_HELP))
                } else {
                    gotoState(StateTaskState(TASK_CANCELLED, TaskResult(
                            data = TaskParams().put("KEY_CANCEL_PARAM", SHOW_HELP)
                    )))
                }
            }
        } else {
            // Hiding cancels only a running HelpTask; any other task is left alone and the current
            // states are logged.
            if (curSchedule?.task is HelpTask) {
                curSchedule?.task?.cancel(null)
            } else {
                Timber.d("ignore exit help, current is not HelpTask $curTaskState $state $taskExecutorState")
            }
        }
        return true
    }

    /**
     * The session list is loaded first, and InitListenersAction with this instance runs only after
     * that Completable completes; an error in loading skips the listener action and fails the
     * whole chain.
     */
    private fun initCompletable(): Completable {
        return Completable.fromAction {
        }.andThen(sessionManager.initSessionList()).andThen(
                Completable.fromAction(InitListenersAction(this))
        )
    }

    /**
     * The menu executor shares this executor's session manager and draws into menuContainer. It
     * starts with empty params and a NoOpTaskListener that overrides nothing.
     */
    private fun initMenuExecutor() {
        menuExecutor = MenuExecutor(context, this, sessionManager, menuContainer)
        menuExecutor.start(context, TaskParams(), object : NoOpTaskListener() {
        })
    }

    /**
     * Builds the interaction menu for the current session. An online live room gets gift, reply
     * and take-seat items at indexes 0, 1 and 2, an offline live room gets gift and reply, and any
     * other session gets only reply. The menu opens only while WaitWakeupTask runs; with no
     * session only an analytics report is sent.
     */
    private fun onDeviceMainClick() {
        val session = sessionManager.sessionNavigator.currentSession
        if (session != null) {
            val menuList = ArrayList<SessionInteractBean>()
            if (session is LiveRoomSession) {
                val giftItem = SessionInteractBean()
                giftItem.item = "送礼"
                giftItem.type = SEND_GIFT
                menuList.add(0, giftItem)
                if (session.isOnline()) {
                    val replyItem = SessionInteractBean()
                    replyItem.item = "回复"
                    replyItem.type = RECORD
                    menuList.add(1, replyItem)

                    val takeSeatItem = SessionInteractBean()
                    takeSeatItem.item = "申请上麦"
                    takeSeatItem.type = "TAKE_SEAT"
                    menuList.add(2, takeSeatItem)
                } else {
                    val replyItem = SessionInteractBean()
                    replyItem.item = "回复"
                    replyItem.type = RECORD
                    menuList.add(1, replyItem)
                }
            } else {
                val replyItem = SessionInteractBean()
                replyItem.item = "回复"
                replyItem.type = RECORD
                menuList.add(0, replyItem)
            }

            // The list goes to the menu executor's SESSION_INTERACT state under KEY_MENU_LIST.
            // While any task other than WaitWakeupTask runs, the press is dropped without a
            // report.
            val schedule = curSchedule
            if (schedule != null) {
                val task = schedule.task
                if (task != null) {
                    when (task) {
                        is WaitWakeupTask -> {
                            val menuParams = TaskParams()
                            menuParams.put("KEY_MENU_LIST", menuList)
                            menuExecutor.gotoState(StateTaskState(
                                    "SESSION_INTERACT",
                                    TaskResult(
                                            data = menuParams
                                    )
                            ))
                            AnalyticsUtil.reportDeviceStatus(context, "Um_Event_ShortClick", AnalyticsUtil.sessionCount, 0,
                                    AbstractTask.SYSTEM_VOICE_STATUS, "交互弹窗", 1)
                        }
                    }
                }
            }
        } else {
            AnalyticsUtil.reportDeviceStatus(context, "Um_Event_ShortClick", AnalyticsUtil.sessionCount, 0,
                    AbstractTask.SYSTEM_VOICE_STATUS, "单击", 2)
        }
    }

    /**
     * A double click replies or, in a live room, sends a gift, but only from WaitWakeupTask.
     * sessionCount encodes the session type as 1 for private, 2 for group, 3 for chat room and 4
     * for live room, plus 50 in navigate mode; a group in navigate mode reports 52.
     */
    private fun onDeviceMainDoubleClick() {
        val task = curSchedule?.task
        if (task != null) {
            when (task) {
                is WaitWakeupTask -> {
                    val session = sessionManager.sessionNavigator.currentSession
                    if (session != null) {
                        // 按会话类型和导航模式记录连接模式
                        if (session.isPrivate()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 1 else 51
                        } else if (session.isGroup()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 2 else 52
                        } else if (session.isChatRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 3 else 53
                        } else if (session.isLiveRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 4 else 54
                        }
                        AnalyticsUtil.reportDeviceStatus(context, "Um_Event_DoubleClick", AnalyticsUtil.sessionCount,
                                curStatus = AbstractTask.SYSTEM_VOICE_STATUS, command = "回复", feedback = 1)
                        // SEND_GIFT has the same text as ExecutionType.SEND_GIFT.name, so
                        // onCancelled takes its execution branch and moves to EXECUTION with the
                        // KEY_EXECUTION set here, which onExecution then hands to
                        // execHandlerBinder.
                        if (sessionManager.sessionNavigator.currentSession?.isLiveRoom() == true) {
                            // 直播间双击送礼
                            task.cancel(TaskParams().put("KEY_CANCEL_PARAM", SEND_GIFT)
                                    .put("KEY_EXECUTION", Execution(ExecutionType.SEND_GIFT, "SESSION_INTERACT"))
                            )
                        } else {
                            // RECORD leads onCancelled to the RECORD state, carrying the current
                            // session's id and type for onRecord.
                            task.cancel(TaskParams().put("KEY_CANCEL_PARAM", RECORD))
                        }
                    } else {
                        Timber.d("ignore main click when no session 语音状态:${AbstractTask.SYSTEM_VOICE_STATUS}")
                        AnalyticsUtil.reportDeviceStatus(context, "Um_Event_DoubleClick",
                                curStatus = AbstractTask.SYSTEM_VOICE_STATUS, feedback = 2)
                    }
                }
                else -> {
                    // From any other task the double click only updates sessionCount when a
                    // session exists and sends a report with feedback 2; the running task is not
                    // touched.
                    val session = sessionManager.sessionNavigator.currentSession
                    if (session != null) {
                        if (session.isPrivate()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 1 else 51
                        } else if (session.isGroup()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 2 else 52
                        } else if (session.isChatRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 3 else 53
                        } else if (session.isLiveRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 4 else 54
                        }
                    }
                    Timber.d("语音状态:${AbstractTask.SYSTEM_VOICE_STATUS}")
                    AnalyticsUtil.reportDeviceStatus(context, "Um_Event_DoubleClick", AnalyticsUtil.sessionCount,
                            curStatus = AbstractTask.SYSTEM_VOICE_STATUS, feedback = 2)
                }
            }
        }
    }

    /**
     * Only reports the gesture; handleDeviceMessage calls it for a main-button click, while the
     * long press opens the menu.
     */
    private fun onDeviceMainLongPress() {
        AnalyticsUtil.reportDeviceStatus(context, "Um_Event_LongClick", AnalyticsUtil.sessionCount, 0,
                AbstractTask.SYSTEM_VOICE_STATUS, "唤醒", 1)
    }

    /**
     * The second button leaves the current session, but only from WaitWakeupTask. Hints are
     * stopped first and the task is cancelled with EXIT_SESSION, which onCancelled turns into the
     * EXIT_SESSION state.
     */
    private fun onSlideClick() {
        val task = curSchedule?.task
        if (task != null) {
            when (task) {
                is WaitWakeupTask -> {
                    val session = sessionManager.sessionNavigator.currentSession
                    if (session != null) {
                        if (session.isPrivate()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 1 else 51
                        } else if (session.isGroup()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 2 else 52
                        } else if (session.isChatRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 3 else 53
                        } else if (session.isLiveRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 4 else 54
                        }
                        AnalyticsUtil.reportDeviceStatus(context, "Um_Event_Connect", AnalyticsUtil.sessionCount,
                                curStatus = AbstractTask.SYSTEM_VOICE_STATUS, command = "取消", feedback = 1)
                        when (session.sessionInfo.sessionType) {
                            // All four known session types leave the same way; a current session
                            // of any other type throws IllegalStateException.
                            SessionType.PRIVATE, SessionType.GROUP, SessionType.CHAT_ROOM, SessionType.LIVE_ROOM -> {
                                SystemHintSpeaker.stopAll()
                                task.cancel(TaskParams().put("KEY_CANCEL_PARAM", EXIT_SESSION))
                            }
                            else -> throw IllegalStateException()
                        }
                    } else {
                        Timber.d("ignore main double click when no session")
                        AnalyticsUtil.reportDeviceStatus(context, "Um_Event_Connect",
                                curStatus = AbstractTask.SYSTEM_VOICE_STATUS, feedback = 2)
                    }
                }
                else -> {
                    val session = sessionManager.sessionNavigator.currentSession
                    if (session != null) {
                        if (session.isPrivate()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 1 else 51
                        } else if (session.isGroup()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 2 else 52
                        } else if (session.isChatRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 3 else 53
                        } else if (session.isLiveRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 4 else 54
                        }
                    }
                    AnalyticsUtil.reportDeviceStatus(context, "Um_Event_Connect", AnalyticsUtil.sessionCount,
                            curStatus = AbstractTask.SYSTEM_VOICE_STATUS, feedback = 2)
                }
            }
        }
    }

    /**
     * Slider down moves to the next session from WaitWakeupTask. The report is sent before
     * checkSlideDown, so a press with no session is still reported before the hint plays.
     * CancelGotoNextAction, built on the waiting task, runs only when a session exists.
     */
    private fun onSlideDown() {
        val task = curSchedule?.task
        if (task != null) {
            when (task) {
                is WaitWakeupTask -> {
                    val session = sessionManager.sessionNavigator.currentSession
                    if (session != null) {
                        if (session.isPrivate()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 1 else 51
                        } else if (session.isGroup()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 2 else 52
                        } else if (session.isChatRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 3 else 53
                        } else if (session.isLiveRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 4 else 54
                        }
                        AnalyticsUtil.reportDeviceStatus(context, "Um_Event_DownClick", AnalyticsUtil.sessionCount, 0,
                                AbstractTask.SYSTEM_VOICE_STATUS, "下一个", 1)
                    } else {
                        AnalyticsUtil.reportDeviceStatus(context, "Um_Event_DownClick", AnalyticsUtil.sessionCount, 0,
                                AbstractTask.SYSTEM_VOICE_STATUS, feedback = 2)
                    }
                    checkSlideDown(CancelGotoNextAction(task))
                }
                else -> {
                    val session = sessionManager.sessionNavigator.currentSession
                    if (session != null) {
                        if (session.isPrivate()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 1 else 51
                        } else if (session.isGroup()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 2 else 52
                        } else if (session.isChatRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 3 else 53
                        } else if (session.isLiveRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 4 else 54
                        }
                    }
                    AnalyticsUtil.reportDeviceStatus(context, "Um_Event_DownClick", AnalyticsUtil.sessionCount, 0,
                            AbstractTask.SYSTEM_VOICE_STATUS, feedback = 2)
                }
            }
        }
    }

    /**
     * Slider-up counterpart of onSlideDown, using checkSlideUp and CancelGotoPreviousAction on the
     * waiting task.
     */
    private fun onSlideUp() {
        val task = curSchedule?.task
        if (task != null) {
            when (task) {
                is WaitWakeupTask -> {
                    val session = sessionManager.sessionNavigator.currentSession
                    if (session != null) {
                        if (session.isPrivate()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 1 else 51
                        } else if (session.isGroup()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 2 else 52
                        } else if (session.isChatRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 3 else 53
                        } else if (session.isLiveRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 4 else 54
                        }
                        AnalyticsUtil.reportDeviceStatus(context, "Um_Event_UpClick", AnalyticsUtil.sessionCount, 0,
                                AbstractTask.SYSTEM_VOICE_STATUS, "上一个", 1)
                    } else {
                        AnalyticsUtil.reportDeviceStatus(context, "Um_Event_UpClick", AnalyticsUtil.sessionCount, 0,
                                AbstractTask.SYSTEM_VOICE_STATUS, feedback = 2)
                    }
                    checkSlideUp(CancelGotoPreviousAction(task))
                }
                else -> {
                    val session = sessionManager.sessionNavigator.currentSession
                    if (session != null) {
                        if (session.isPrivate()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 1 else 51
                        } else if (session.isGroup()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 2 else 52
                        } else if (session.isChatRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 3 else 53
                        } else if (session.isLiveRoom()) {
                            AnalyticsUtil.sessionCount = if (!sessionManager.isNavigateMode) 4 else 54
                        }
                    }
                    AnalyticsUtil.reportDeviceStatus(context, "Um_Event_UpClick", AnalyticsUtil.sessionCount, 0,
                            AbstractTask.SYSTEM_VOICE_STATUS, feedback = 2)
                }
            }
        }
    }

    /**
     * Receives the text that SystemSpeaker and SystemHintSpeaker report to their listeners and
     * forwards it to the UI listener.
     */
    private fun onSystemSay(text: String) {
        Timber.d("onSystemSay: $text")
        speechCenterListener.onSystemSay(text)
    }

    /**
     * Drops queued mic-invitation, seat-invitation, accept-apply and mic-up tasks, plus any other
     * queued task for which cancelBlock returns true; the default block keeps all others. Removal
     * goes through the iterator so entries can be dropped during the walk.
     */
    private fun removePendingMicInvite(cancelBlock: (AbstractTask?) -> Boolean = { false }) {
        val iterator = pendingTaskList.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next().task
            when (task) {
                is LiveRoomMicInviteTask, is SeatInvitationTask,
                is LiveRoomAcceptApplyTask, is MicUpTask -> {
                    iterator.remove()
                }
                else -> {
                    if (cancelBlock(task)) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread. z = -1 keeps the view behind the session views. A show adds a view
     * only when none is present, and hide removes every DeviceView.
     */
    private fun showDeviceView(show: Boolean) {
        runOnMainThread {
            if (show) {
                if (sessionContainer.children.any { it is DeviceView }) return@runOnMainThread
                sessionContainer.addView(DeviceView(context).apply {
                    z = -1f
                    layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL
                    )
                })
            } else {
                (sessionContainer.children.filter { view ->
                    view is DeviceView
                }).forEach { view ->
                    sessionContainer.removeView(view)
                }
            }
        }
    }

    /**
     * isEmpty is true when there is no current session. The placeholder for the given device state
     * is added then and removed once a session exists. Only one of the two view kinds is touched
     * per call, so switching device state leaves the other kind as it was.
     */
    private fun showHintView(deviceUp: Boolean, isEmpty: Boolean) {
        if (deviceUp) {
            showDeviceView(isEmpty)
        } else {
            showNoDeviceView(isEmpty)
        }
    }

    /**
     * HintView counterpart of showDeviceView; the view fills the height but only wraps its content
     * in width, centred horizontally.
     */
    private fun showNoDeviceView(show: Boolean) {
        runOnMainThread {
            if (show) {
                if (sessionContainer.children.any { it is HintView }) return@runOnMainThread
                sessionContainer.addView(HintView(context).apply {
                    z = -1f
                    layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL
                    )
                })
            } else {
                (sessionContainer.children.filter { view ->
                    view is HintView
                }).forEach { view ->
                    sessionContainer.removeView(view)
                }
            }
        }
    }

    /**
     * Reads KEY_CALL_STOP_HINT from the data onAcceptCall's listener stores with CALL_COMPLETE.
     * When present the hint is spoken and IDLE follows when it ends; otherwise IDLE follows at
     * once.
     */
    fun callComplete() {
        val hint = curTaskState.data?.data?.get("KEY_CALL_STOP_HINT") as String?
        if (hint != null) {
            SystemHintSpeaker.playWithCallback(context, hint) {
                gotoState(IDLE)
            }
            return
        }
        gotoState(IDLE)
    }

    /**
     * The listener is told and IDLE entered only after the spoken hint finishes.
     */
    fun exitNavigation() {
        SystemHintSpeaker.playWithCallback(context, "已退出导航") { speechCenterListener.onExitNavigation();gotoState(IDLE) }
    }

    /**
     * Default actions for gestures no menu or task took. A main-button click only reports
     * analytics, a long press opens the interaction menu, and a double click replies or sends a
     * gift. Slider up and down move between sessions and the second button leaves the session.
     * Other gestures are ignored, and true is returned in every case.
     */
    override fun handleDeviceMessage(deviceMessage: DeviceMessage): Boolean {
        when {
            deviceMessage.matches(ButtonKey.MAIN, PressGesture.CLICK) -> {
                onDeviceMainLongPress()
            }
            deviceMessage.matches(ButtonKey.MAIN, PressGesture.LONG_PRESS) -> {
                //长按理解为 单击
                onDeviceMainClick()
            }
            deviceMessage.matches(ButtonKey.MAIN, PressGesture.DOUBLE_CLICK) -> {
                onDeviceMainDoubleClick()
            }
            deviceMessage.matches(ButtonKey.SLIDER_UP, PressGesture.CLICK) -> {
                onSlideUp()
            }
            deviceMessage.matches(ButtonKey.SLIDER_DOWN, PressGesture.CLICK) -> {
                onSlideDown()
            }
            deviceMessage.matches(ButtonKey.SECOND, PressGesture.CLICK) -> {
                onSlideClick()
            }
        }
        return true
    }

    /**
     * Turns navigation voice off with the confirmation sound, reports Um_Mode 1 under
     * Um_key_NavigationMute and returns to IDLE; the task and execution arguments are not read.
     */
    fun navigationVoiceOff(task: MainTask, execution: Execution): Boolean {
        switchNavigationVoice(false, true)
        AnalyticsUtil.reportMapWithKey(context, (AnalyticsUtil.buildUserParams(LoginContext.instance.userId, 4) as HashMap<String, String>).apply {
            put("Um_Mode", "1")
            put("Um_InstructionsType", "0")
        }, "Um_key_NavigationMute")
        gotoState(IDLE)
        return true
    }

    /**
     * Same as navigationVoiceOff but switches the voice on and reports Um_Mode 0.
     */
    fun navigationVoiceOn(task: MainTask, execution: Execution): Boolean {
        switchNavigationVoice(true, true)
        AnalyticsUtil.reportMapWithKey(context, (AnalyticsUtil.buildUserParams(LoginContext.instance.userId, 4) as HashMap<String, String>).apply {
            put("Um_Mode", "0")
            put("Um_InstructionsType", "0")
        }, "Um_key_NavigationMute")
        gotoState(IDLE)
        return true
    }

    /**
     * KEY_INCOMING_CALL_INFO holds the call session; without it the state drops back to IDLE.
     * Remote live audio is muted while CalleeTask runs and unmuted when it stops. The result is
     * kept in CALL_COMPLETE so its stop hint stays available to callComplete.
     */
    fun onAcceptCall() {
        (curTaskState.data?.data?.get("KEY_INCOMING_CALL_INFO") as RongCallSession?)?.let { call ->
            schedule(CalleeTask(call, speechCenterListener), TaskParams(), object : NoOpTaskListener() {
                override fun onStart(id: String, name: String) {
                    LiveServiceDelegate.muteAllRemoteAudio(true)
                }

                override fun onStop(id: String, name: String, result: TaskResult) {
                    LiveServiceDelegate.muteAllRemoteAudio(false)
                    curTaskState = StateTaskState(CALL_COMPLETE, result)
                }
            })
        } ?: run {
            gotoState(IDLE)
        }
    }

    /**
     * Outgoing calls read KEY_CALL_TARGET_INFO. Unlike incoming ones, the stop hint is started
     * here without waiting for it to end, and the state goes straight to IDLE.
     */
    fun onCall() {
        (curTaskState.data?.data?.get("KEY_CALL_TARGET_INFO") as ChatTarget?)?.let { info ->
            schedule(CallerTask(info, speechCenterListener), TaskParams(), object : NoOpTaskListener() {
                override fun onStart(id: String, name: String) {
                    LiveServiceDelegate.muteAllRemoteAudio(true)
                }

                override fun onStop(id: String, name: String, result: TaskResult) {
                    LiveServiceDelegate.muteAllRemoteAudio(false)
                    (result.data?.get("KEY_CALL_STOP_HINT") as String?)?.let {
                        SystemHintSpeaker.play(context, it)
                    }
                    curTaskState = StateTaskState(IDLE, null)
                }
            })
        } ?: run {
            gotoState(IDLE)
        }
    }

    /**
     * Maps the KEY_CANCEL_PARAM of a cancelled task to the next state. Most branches keep
     * curTaskState.data, so the next state sees the same params; SHOW_HELP and INCOMING_CALL are
     * examples. A missing or unknown param falls back to IDLE.
     */
    fun onCancelled() {
        Timber.d("TASK_CANCELLED: ${curTaskState.data?.data}")
        val params = curTaskState.data?.data
        when (params?.get("KEY_CANCEL_PARAM") as String?) {
            "RECOGNIZE" -> {
                gotoWakedUp()
            }
            // Recording needs a current session; its id and type become the RECORD data that
            // onRecord reads. Without one the state is IDLE.
            RECORD -> {
                val currentSession = sessionManager.sessionNavigator.currentSession
                if (currentSession != null) {
                    val recordParams = TaskParams()
                    recordParams.put("KEY_SESSION_ID", currentSession.sessionInfo.targetId)
                    recordParams.put("KEY_SESSION_TYPE", currentSession.sessionInfo.sessionType)
                    gotoState(StateTaskState(RECORD, TaskResult(
                            data = recordParams
                    )))
                } else {
                    gotoState(IDLE)
                }
            }
            GOTO_PREVIOUS -> gotoState(GOTO_PREVIOUS)
            GOTO_NEXT -> gotoState(GOTO_NEXT)
            EXIT_SESSION -> gotoState(EXIT_SESSION)
            NEW_MESSAGE -> gotoState(StateTaskState(NEW_MESSAGE, curTaskState.data))
            // Chat-room kicks reuse the session exit with a fixed spoken hint in
            // KEY_EXIT_SESSION_HINT.
            CHAT_ROOM_KICKED -> {
                gotoState(StateTaskState(EXIT_SESSION, TaskResult(
                        data = TaskParams().put("KEY_EXIT_SESSION_HINT", "你已经被暂时移出此聊天室")
                )))
            }
            LIVE_ROOM_KICKED -> {
                gotoState(LIVE_ROOM_KICKED)
            }
            LIVE_ROOM_OFFLINE -> {
                gotoState(StateTaskState(LIVE_ROOM_OFFLINE, curTaskState.data))
            }
            LIVE_ROOM_ONLINE -> {
                gotoState(StateTaskState(LIVE_ROOM_ONLINE, curTaskState.data))
            }
            // Group kicks exit the session and keep the incoming data, so any
            // KEY_EXIT_SESSION_HINT already in it is spoken.
            GROUP_KICKED -> {
                gotoState(StateTaskState(EXIT_SESSION, curTaskState.data))
            }
            SHOW_HELP -> {
                gotoState(StateTaskState(SHOW_HELP, curTaskState.data))
            }
            MIC_INVITATION -> {
                gotoState(StateTaskState(MIC_INVITATION, curTaskState.data))
            }
            MIC_DOWN -> {
                gotoState(StateTaskState(MIC_DOWN, curTaskState.data))
            }
            MIC_UP -> {
                gotoState(StateTaskState(MIC_UP, curTaskState.data))
            }
            EXIT_DRIVE -> {
                gotoState(StateTaskState(EXIT_DRIVE, curTaskState.data))
            }
            INCOMING_CALL -> {
                gotoState(StateTaskState(INCOMING_CALL, curTaskState.data))
            }
            // Each listed ExecutionType name means the cancel carried a parsed command; EXECUTION
            // keeps the data so onExecution finds KEY_EXECUTION.
            ExecutionType.TAKE_SEAT.name, ExecutionType.SEND_GIFT.name, ExecutionType.SEND_MSG.name,
            ExecutionType.UNREAD_MSG.name, ExecutionType.CALL.name, ExecutionType.NAVIGATION.name,
            ExecutionType.CHAT_ROOM.name, ExecutionType.LIVE_ROOM.name, ExecutionType.PREVIOUS.name,
            ExecutionType.NEXT.name, ExecutionType.EXIT_DRIVING.name, ExecutionType.VOLUME.name,
            ExecutionType.EXIT_NAVIGATION.name, ExecutionType.NAVIGATION_VOICE_ON.name,
            ExecutionType.NAVIGATION_VOICE_OFF.name -> {
                gotoState(StateTaskState(EXECUTION, curTaskState.data))
            }
            else -> {
                gotoState(IDLE)
            }
        }
    }

    /**
     * Session callback that only posts the event, so handleChatRoomKicked runs through
     * onReceiveMessage.
     */
    override fun onChatRoomKicked(sessionInfo: ChatTarget) {
        Timber.d("onChatRoomKickedOut: $sessionInfo")
        sendMsg(TaskEvent.CHAT_ROOM_KICKED, sessionInfo)
    }

    /**
     * Delivered on the main thread once onInitSuccess has registered with EventBus. The event is
     * re-posted as DEVICE_MESSAGE so handleDeviceMessage runs through onReceiveMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceMessage(event: DeviceMessage) {
        Timber.d("onDeviceMessage: $event")
        sendMsg(TaskEvent.DEVICE_MESSAGE, event)
    }

    /**
     * Without KEY_EXECUTION in the state data the state goes to IDLE with no data.
     */
    fun onExecution() {
        (curTaskState.data?.data?.get("KEY_EXECUTION") as Execution?)?.let {
            Timber.d("onExecution: $it")
            execHandlerBinder.handleExecution(this@MainTask, it)
        } ?: run {
            Timber.e("ParseCommandTask not get execution, goto idle state")
            gotoState(StateTaskState(IDLE, null))
        }
    }

    /**
     * Leaves the current chat room without a spoken hint; the arguments are not read.
     */
    fun onExitChatRoom(task: MainTask, execution: Execution): Boolean {
        gotoState(EXIT_SESSION)
        return true
    }

    /**
     * KEY_EXIT_DRIVE_BY defaults to false, so the listener is told of the exit unless the UI
     * started it. The current session's view is detached and the session exited on the io
     * scheduler. func then runs on the main thread whether the exit succeeds or fails, and runs at
     * once when there is no session.
     */
    fun onExitDrive() {
        val byUi = curTaskState.data?.data?.get("KEY_EXIT_DRIVE_BY") as Boolean? ?: false
        @Suppress("UNCHECKED_CAST")
        val callback = curTaskState.data?.data?.get("KEY_CALLBACK") as (() -> Unit)?
        val func = {
            callback?.invoke()
            if (!byUi) {
                speechCenterListener.onExitDriveMode(false)
            }
        }
        val session = sessionManager.sessionNavigator.currentSession
        if (session != null) {
            session.setSessionView(null)
            session.exit().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _, _ ->
                        func()
                    }
        } else {
            func()
        }
    }

    /**
     * Voice-command path that tells the listener on the main thread with true, whereas onExitDrive
     * passes false.
     */
    fun onExitDriving(task: MainTask, execution: Execution): Boolean {
        runOnMainThread {
            speechCenterListener.onExitDriveMode(true)
        }
        return true
    }

    /**
     * Leaves the live room through EXIT_SESSION with a spoken hint.
     */
    fun onExitLiveRoom(task: MainTask, execution: Execution): Boolean {
        gotoState(StateTaskState(EXIT_SESSION, TaskResult(
                data = TaskParams().put("KEY_EXIT_SESSION_HINT", "已退出直播间")
        )))

        return true
    }

    fun onExitNavigation(task: MainTask, execution: Execution): Boolean {
        exitNavigation()
        return true
    }

    /**
     * Queued mic tasks are dropped first so they do not run after the session is left.
     */
    fun onExitSession() {
        removePendingMicInvite { false }
        // Read before scheduling, because onStop overwrites curTaskState before it plays the hint.
        val hint = curTaskState.data?.data?.get("KEY_EXIT_SESSION_HINT") as String?
        schedule(ExitSessionTask(sessionManager, PlayState.IDLE), TaskParams(), object : NoOpTaskListener() {
            override fun onCancel(id: String, name: String, result: TaskParams?) {
                curTaskState = StateTaskState(IDLE, null)
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                curTaskState = StateTaskState(SWITCH_SESSION_SUCCESS, result)
                hint?.let {
                    SystemHintSpeaker.play(context, it)
                }
            }
        })
    }

    /**
     * Moves to the next session with PlayState.NAVIGATE after dropping queued mic tasks; a cancel
     * goes to IDLE and a stop to SWITCH_SESSION_SUCCESS with the task result.
     */
    fun onGotoNext() {
        removePendingMicInvite { false }
        schedule(GotoNextSessionTask(sessionManager, PlayState.NAVIGATE), TaskParams(), object : NoOpTaskListener() {
            override fun onCancel(id: String, name: String, result: TaskParams?) {
                curTaskState = StateTaskState(IDLE, null)
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                curTaskState = StateTaskState(SWITCH_SESSION_SUCCESS, result)
            }
        })
    }

    /**
     * Previous-session counterpart of onGotoNext with the same end states.
     */
    fun onGotoPrevious() {
        removePendingMicInvite { false }
        schedule(GotoPreviousSessionTask(sessionManager, PlayState.NAVIGATE), TaskParams(), object : NoOpTaskListener() {
            override fun onCancel(id: String, name: String, result: TaskParams?) {
                curTaskState = StateTaskState(IDLE, null)
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                curTaskState = StateTaskState(SWITCH_SESSION_SUCCESS, result)
            }
        })
    }

    /**
     * Group additions are only logged here.
     */
    override fun onGroupAdded(sessionInfo: ChatTarget) {
        Timber.d("onGroupAdded: $sessionInfo")
    }

    /**
     * Group kicks are only logged in this callback.
     */
    override fun onGroupKicked(sessionInfo: ChatTarget) {
        Timber.d("onGroupKicked: $sessionInfo")
    }

    /**
     * Voice command for help; it shows help through the same SHOW_HELP message as the UI.
     */
    fun onHelp(task: MainTask, execution: Execution): Boolean {
        showHelp(true)
        return true
    }

    /**
     * Decides what follows IDLE. Queued tasks win and are started by a SCHEDULE message. Otherwise
     * unplayed messages of a non-live-room session are played while waiting for wake-up; failing
     * that, unannounced sessions are pushed through NEW_MESSAGE; and failing both, the executor
     * simply waits for wake-up.
     */
    fun onIdle() {
        Timber.e("onIdle: ${pendingTaskList.size} $pendingTaskList")
        if (pendingTaskList.isNotEmpty()) {
            for (task in pendingTaskList) {
                Timber.e("onIdle: ${LiveRoomStatus.status.value}")
                // Queued mic invitations are removed when the live-room status value is 3.
                val value = LiveRoomStatus.status.value
                if (value == 3 && task.task is LiveRoomMicInviteTask) {
                    pendingTaskList.remove(task)
                }
            }
        }
        Timber.e("onIdle: ${pendingTaskList.size} $pendingTaskList")
        if (pendingTaskList.isNotEmpty()) {
            sendMsg(TaskEvent.SCHEDULE)
        } else {
            val session = sessionManager.sessionNavigator.currentSession
            if (session != null && session.isNotLiveRoom() && session.hasUnPlayedMessage()) {
                if (!sessionMessagePlayer.isPlaying) {
                    sessionMessagePlayer.setSession(sessionManager.sessionNavigator.currentSession)
                    sessionMessagePlayer.start()
                }
                gotoState(START_WAKEUP)
            } else {
                if (sessionManager.unHintSessions.isNotEmpty()) {
                    // The session list travels as KEY_SESSION_LIST for onNewMessage;
                    // KEY_CANCEL_PARAM is set too, matching the params a cancel with NEW_MESSAGE
                    // would carry.
                    val newMessageTaskParams = TaskParams().put("KEY_CANCEL_PARAM", NEW_MESSAGE)
                            .put("KEY_SESSION_LIST", sessionManager.unHintSessions)
                    gotoState(StateTaskState(NEW_MESSAGE, TaskResult(data = newMessageTaskParams)))
                } else {
                    gotoState(START_WAKEUP)
                }
            }
        }
    }

    /**
     * Once the caller's user record is fetched, IncomingCallConfirmTask asks the driver; a confirm
     * goes to ACCEPT_CALL, a refusal hangs up.
     */
    fun onIncomingCall() {
        Timber.d("onIncomingCall")
        (curTaskState.data?.data?.get("KEY_INCOMING_CALL_EVENT") as ReceivedCallEvent?)?.let { event ->
            UserRepository.INSTANCE
                    .getUser(event.session.callerUserId)
                    .flatMapCompletable(IncomingCallMapper(event, this))
                    .let { subscribeLogged(it) }
        } ?: run {
            // Without the event there is no caller to look up, so the state returns to IDLE.
            gotoState(IDLE)
        }
    }

    /**
     * InitTask ends as STOPPED or ERROR, mapped to INIT_SUCCESS or INIT_FAILED; any other end
     * state throws IllegalStateException. A cancel carries its params into TASK_CANCELLED.
     */
    fun onInit() {
        schedule(InitTask(), TaskParams(), object : NoOpTaskListener() {
            override fun onCancel(id: String, name: String, result: TaskParams?) {
                curTaskState = StateTaskState(TASK_CANCELLED, TaskResult(data = result))
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                curTaskState = when (result.state) {
                    TaskState.STOPPED -> StateTaskState(INIT_SUCCESS, result)
                    TaskState.ERROR -> StateTaskState(INIT_FAILED, result)
                    else -> throw IllegalStateException()
                }
            }
        })
    }

    /**
     * EventBus registration happens here, so device messages, new messages, received calls and
     * push-view events reach this instance only after init succeeds.
     */
    fun onInitSuccess() {
        EventBus.getDefault().register(this@MainTask)
        schedule(
                WelcomePageTask(context, sessionType, sessionId, sessionName, sessionManager, sessionContainer),
                TaskParams(), object : NoOpTaskListener() {
            override fun onCancel(id: String, name: String, result: TaskParams?) {
                super.onCancel(id, name, result)
                SystemHintSpeaker.play(context, "嘟嘟已上线，请注意安全驾驶")
                curTaskState = StateTaskState(IDLE, null)
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                super.onStop(id, name, result)
                // A result with data leads to SWITCH_SESSION, where onSwitchSession reads the
                // session keys from it; a result without data goes straight to
                // SWITCH_SESSION_SUCCESS.
                if (result.data != null) {
                    curTaskState = StateTaskState(SWITCH_SESSION, result)
                } else {
                    curTaskState = StateTaskState(SWITCH_SESSION_SUCCESS, result)
                }
            }
        })
        // Created after the welcome task is scheduled; see the menuExecutor field for the methods
        // that read it.
        initMenuExecutor()
    }

    override fun onJoinVoiceRoomFailed(throwable: Throwable) {
        Timber.e(throwable, "onJoinVoiceRoomFailed")
    }

    /**
     * Posts the kick so handleLiveRoomKicked decides whether to cut in or to queue.
     */
    override fun onLiveRoomKicked() {
        Timber.d("onLiveRoomKicked")
        sendMsg(TaskEvent.LIVE_ROOM_KICKED)
    }

    /**
     * Queued mic tasks are dropped. With status value 3, MicDownTask takes the user off the mic
     * and IDLE follows. Otherwise navigation voice is restored without a sound, seat state code 2
     * is reported and IDLE follows the spoken notice. Both paths need a current session, or the !!
     * throws.
     */
    fun onLiveRoomOffline() {
        removePendingMicInvite()
        if (LiveRoomStatus.status.value == 3) {
            val roomId = sessionManager.currentSessionId!!
            schedule(MicDownTask(context, roomId, LoginContext.instance.userId, ""), TaskParams(), object : NoOpTaskListener() {
                override fun onStop(id: String, name: String, result: TaskResult) {
                    gotoState(IDLE)
                }
            })
        } else {
            switchNavigationVoice(true, false)
            val currentSession = sessionManager.sessionNavigator.currentSession!!
            val targetId = currentSession.sessionInfo.targetId
            speechCenterListener.onCurrentUserMicSeatStateChange(
                    LoginContext.instance.userId, targetId, 2)
            LiveRoomSpeaker.playWithCallback(context, "本场直播已结束，去听听别的吧") {
                gotoState(IDLE)
            }
        }
    }

    /**
     * The online notice needs no task of its own here, so the state returns to IDLE.
     */
    fun onLiveRoomOnline() {
        gotoState(IDLE)
    }

    override fun onMessagePlayFailed(e: Throwable) {
    }

    /**
     * Shows the speaker indicator on the current chat room view, if there is one, on the main
     * thread.
     */
    override fun onMessagePlayStart() {
        sessionManager.currentChatRoomView?.let { chatRoomView ->
            runOnMainThread {
                chatRoomView.showSpeaker(true)
            }
        }
    }

    /**
     * After playback, unannounced sessions interrupt a waiting WaitWakeupTask with NEW_MESSAGE,
     * which onCancelled passes on to the NEW_MESSAGE state with the session list.
     */
    override fun onMessagePlayStop() {
        sessionManager.currentChatRoomView?.let { chatRoomView ->
            runOnMainThread {
                chatRoomView.showSpeaker(false)
            }
        }

        if (sessionManager.unHintSessions.isNotEmpty()) {
            val task = curSchedule?.task
            if (task is WaitWakeupTask) {
                task.cancel(TaskParams().put("KEY_CANCEL_PARAM", NEW_MESSAGE)
                        .put("KEY_SESSION_LIST", sessionManager.unHintSessions))
            }
        }
    }

    /**
     * Posts the event so handleMicDown cancels a running OnMicTask.
     */
    override fun onMicDown() {
        Timber.d("onMicDown")
        sendMsg(TaskEvent.MIC_DOWN)
    }

    /**
     * The invitation is stored under the MIC_INVITATION key by both the cancel path and the queued
     * path of onReceiveMicInvitation. Without it the state is IDLE; with it the choice is shown in
     * pushContainer through a weak reference.
     */
    fun onMicInvitation() {
        val invitation = curTaskState.data?.data?.get(MIC_INVITATION) as WsMicInviteMessage?
        if (invitation != null) {
            val selectionView = SelectionView<WsMicInviteMessage>(context)
            selectionView.container = WeakReference(pushContainer)
            schedule(SeatInvitationTask(
                    context = context,
                    message = invitation,
                    view = selectionView
            ), TaskParams(), MicInvitationListener(invitation, this))
        } else {
            gotoState(IDLE)
        }
    }

    /**
     * Posts the event so handleMicUp cuts in or queues the accept-apply step.
     */
    override fun onMicUp() {
        sendMsg(TaskEvent.MIC_UP)
    }

    /**
     * A kick queued while going on mic takes precedence over an offline notice. The found task is
     * removed from pendingTaskList before the state jump. OnMicTask is scheduled only when neither kind
     * of task was found.
     */
    fun onMicUpSuccess() {
        // Going on the mic silences navigation voice without a sound and reports seat state code 3
        // for the current session, which must exist or the !! throws.
        switchNavigationVoice(false, false)
        speechCenterListener.onCurrentUserMicSeatStateChange(LoginContext.instance.userId,
                sessionManager.sessionNavigator.currentSession!!.sessionInfo.targetId, 3)
        var task = pendingTaskList.find { it.task is LiveRoomKickedTask }
        if (task == null) {
            task = pendingTaskList.find { it.task is LiveRoomOfflineTask }
            if (task != null) {
                pendingTaskList.remove(task)
                gotoState(LIVE_ROOM_OFFLINE)
            }
        } else {
            pendingTaskList.remove(task)
            gotoState(LIVE_ROOM_KICKED)
        }

        // Reached only when neither a kicked nor an offline task was queued. OnMicTask's cancel
        // param picks kicked or offline; any other cancel, including cancel(null), and a normal
        // stop end in MIC_DOWN.
        if (task == null) {
            schedule(OnMicTask(menuExecutor), TaskParams(), object : NoOpTaskListener() {
                override fun onCancel(id: String, name: String, result: TaskParams?) {
                    val param = result?.get("KEY_CANCEL_PARAM") as String?
                    val state = when (param) {
                        LIVE_ROOM_KICKED -> StateTaskState(LIVE_ROOM_KICKED, null)
                        LIVE_ROOM_OFFLINE -> StateTaskState(LIVE_ROOM_OFFLINE, null)
                        else -> StateTaskState(MIC_DOWN, null)
                    }
                    curTaskState = state
                }

                override fun onStop(id: String, name: String, result: TaskResult) {
                    curTaskState = StateTaskState(MIC_DOWN, null)
                }
            })
        }
    }

    /**
     * Only being muted is announced; unmuting is just logged.
     */
    override fun onMuteByOwner(isMute: Boolean) {
        Timber.d("onMuteByOwner: $isMute")
        if (isMute) {
            LiveRoomSpeaker.play(context, "你在此直播间已经被暂时禁言")
        }
    }

    fun onNavigation(task: MainTask, execution: Execution): Boolean {
        return NavigationHandler().handleExecution(task, execution)
    }

    /**
     * Keeps only the Session entries of KEY_SESSION_LIST for the push selection; a missing list
     * goes to the INIT state.
     */
    fun onNewMessage() {
        val sessions = curTaskState.data?.data?.get("KEY_SESSION_LIST") as List<*>?
        sessions?.let {
            val selectionView = SelectionView<Session>(context)
            selectionView.container = WeakReference(pushContainer)
            schedule(NewMsgPushTask(
                    context = context,
                    sessionManager = sessionManager,
                    inputSessionList = it.filterIsInstance<Session>(),
                    view = selectionView
            ), TaskParams(), NewMessageListener(it, this))
        } ?: run {
            gotoState("INIT")
        }
    }

    /**
     * Handles every message in the event. Types other than private, group and chat room are
     * skipped. Each remaining message is first copied to other sessions when fakeAddMessage is
     * enabled, then added to its own session, on the computation scheduler with errors logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMessage(event: NewMessageEvent) = event.messageList.forEach { message ->
        Timber.d("onNewMessage: %s %s", message, Gson().toJson(message.content))
        if (message.conversationType != Conversation.ConversationType.PRIVATE
                && message.conversationType != Conversation.ConversationType.GROUP
                && message.conversationType != Conversation.ConversationType.CHATROOM) {
            return@forEach
        }
        fakeAddMessage(message).andThen(sessionManager.addMessage(message))
                .subscribeOn(Schedulers.computation())
                .let { subscribeLogged(it) }
    }

    /**
     * Voice command for the next session: with none current the hint plays and IDLE follows it;
     * otherwise GOTO_NEXT is entered at once.
     */
    fun onNext(task: MainTask, execution: Execution): Boolean {
        checkSlideDown({
            gotoState(GOTO_NEXT)
        }, {
            gotoState(IDLE)
        })
        return true
    }

    /**
     * Posts the offline event; handleLiveRoomOffline decides between cutting in and queueing.
     */
    override fun onOffline() {
        sendMsg(TaskEvent.LIVE_ROOM_OFFLINE)
    }

    fun onOneMessagePlayFailed(e: Throwable) {

    }

    /**
     * Loads the sender's avatar for the chat room view: the portrait in the message's user info
     * when present, otherwise the sender's avatar from the user repository. Load errors are
     * ignored, leaving the avatar as it was.
     */
    override fun onOneMessagePlayStart(message: Message) {
        sessionManager.currentChatRoomView?.let { view ->
            val fromUserHead: Single<String> = message.content.userInfo?.portraitUri?.toString()?.let { Single.just(it) }
                    ?: UserRepository.INSTANCE.getUser(message.senderUserId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .firstOrError()
                            .map { user -> user.avatar }
            fromUserHead
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ head ->
                        view.setSpeakerAvatar(head)
                    }, {
                    })
        }
    }

    override fun onOneMessagePlayStop(message: Message) {

    }

    /**
     * Posts the online event and unmutes remote live audio.
     */
    override fun onOnline() {
        sendMsg(TaskEvent.LIVE_ROOM_ONLINE)
        LiveServiceDelegate.muteAllRemoteAudio(false)
    }

    /**
     * Only a RECOGNIZE cancel leads back to WAKED_UP with empty text; every other cancel during
     * command parsing goes to IDLE.
     */
    fun onParseCommandCancelled() {
        Timber.d("PARSE_COMMAND_CANCELLED: ${curTaskState.data?.data}")
        val params = curTaskState.data?.data
        when (params?.get("KEY_CANCEL_PARAM") as String?) {
            "RECOGNIZE" -> {
                gotoState(StateTaskState(WAKED_UP, TaskResult(
                        data = TaskParams.of("KEY_RECOGNIZE_TEXT" to ""))
                ))
            }
            else -> {
                gotoState(IDLE)
            }
        }
    }

    /**
     * Takes the user off the mic in the current session, then restores navigation voice silently,
     * reports seat state code 4 and returns to IDLE.
     */
    fun onPerformMicDown() {
        val currentSession = sessionManager.sessionNavigator.currentSession!!
        schedule(MicDownTask(context, currentSession.sessionInfo.targetId, LoginContext.instance.userId),
                TaskParams(), object : NoOpTaskListener() {
            override fun onStop(id: String, name: String, result: TaskResult) {
                switchNavigationVoice(true, false)
                speechCenterListener.onCurrentUserMicSeatStateChange(
                        LoginContext.instance.userId, sessionManager.sessionNavigator.currentSession!!.sessionInfo.targetId, 4)
                curTaskState = StateTaskState(IDLE, null)
            }
        })
    }

    /**
     * MicUpTask's stop leads to MIC_UP_SUCCESS; the listener overrides only onStop.
     */
    fun onPerformMicUp() {
        Timber.d("onPerformMicUp")
        schedule(MicUpTask(context), TaskParams(), object : NoOpTaskListener() {
            override fun onStop(id: String, name: String, result: TaskResult) {
                curTaskState = StateTaskState(MIC_UP_SUCCESS, null)
            }
        })
    }

    fun onPrevious(task: MainTask, execution: Execution): Boolean {
        checkSlideUp({
            gotoState(GOTO_PREVIOUS)
        }, {
            gotoState(IDLE)
        })
        return true
    }

    /**
     * Remote live audio is muted while a push view is shown and unmuted when it hides.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushViewDisplay(event: PushViewDisplayEvent) {
        LiveServiceDelegate.muteAllRemoteAudio(event.isShow)
    }

    /**
     * Routes each TaskEvent posted with sendMsg to its handler; events not listed here, such as
     * SCHEDULE, go to the base class.
     */
    override fun onReceiveMessage(action: TaskEvent, msg: android.os.Message): Boolean {
        when (action) {
            TaskEvent.DEVICE_MESSAGE -> {
                return handleDeviceMessage(msg)
            }
            TaskEvent.CHAT_ROOM_KICKED -> {
                return handleChatRoomKicked(msg)
            }
            TaskEvent.LIVE_ROOM_KICKED -> {
                return handleLiveRoomKicked()
            }
            TaskEvent.LIVE_ROOM_ONLINE -> {
                return handleLiveRoomOnline()
            }
            TaskEvent.LIVE_ROOM_OFFLINE -> {
                return handleLiveRoomOffline()
            }
            TaskEvent.MIC_UP -> {
                return handleMicUp(msg)
            }
            TaskEvent.MIC_DOWN -> {
                return handleMicDown(msg)
            }
            TaskEvent.EXIT_DRIVE -> {
                return handleExitDrive(msg)
            }
            TaskEvent.INCOMING_CALL_MESSAGE -> {
                return handleIncomingCallMessage(msg)
            }
            TaskEvent.GROUP_KICKED -> {
                return handleGroupKicked(msg)
            }
            TaskEvent.SHOW_HELP -> {
                return handleShowHelp(msg)
            }
            else -> {
                return super.onReceiveMessage(action, msg)
            }
        }
    }

    /**
     * Mic invitations matter only in a live room. They are queued while a menu is open or a task
     * other than WaitWakeupTask runs. A waiting WaitWakeupTask is cancelled with MIC_INVITATION
     * and the message under the same key, so onCancelled forwards both into the MIC_INVITATION
     * state.
     */
    override fun onReceiveMicInvitation(message: WsMicInviteMessage) {
        sessionManager.sessionNavigator.currentSession?.let { session ->
            if (session.isLiveRoom()) {
                if (menuExecutor.curSchedule?.task != null) {
                    pendingTaskList.push(wrapSchedule(LiveRoomMicInviteTask(), TaskParams(), object : NoOpTaskListener() {
                        override fun onStop(id: String, name: String, result: TaskResult) {
                            curTaskState = StateTaskState(MIC_INVITATION, TaskResult(
                                    data = TaskParams().put(MIC_INVITATION, message)
                            ))
                        }
                    }))
                } else {
                    val schedule = curSchedule
                    val task = schedule?.task
                    when {
                        task is WaitWakeupTask -> {
                            task.cancel(TaskParams()
                                    .put("KEY_CANCEL_PARAM", MIC_INVITATION)
                                    .put(MIC_INVITATION, message))
                        }
                        else -> {
                            pendingTaskList.push(wrapSchedule(LiveRoomMicInviteTask(), TaskParams(), object : NoOpTaskListener() {
                                override fun onStop(id: String, name: String, result: TaskResult) {
                                    curTaskState = StateTaskState(MIC_INVITATION, TaskResult(
                                            data = TaskParams().put(MIC_INVITATION, message)
                                    ))
                                }
                            }))
                        }
                    }
                }
            }
        }
    }

    /**
     * With the live-room status value 3 the call is hung up at once; otherwise it is posted for
     * handleIncomingCallMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedCall(event: ReceivedCallEvent) {
        Timber.d("onReceivedCall: $event")
        if (LiveRoomStatus.status.value == 3) {
            RongCallClient.getInstance().hangUpCall(event.session.callId)
        } else {
            sendMsg(TaskEvent.INCOMING_CALL_MESSAGE, event)
        }
    }

    /**
     * Chat-room recommendations use the reused handler field and return its result.
     */
    fun onRecommendChatRoom(task: MainTask, execution: Execution): Boolean {
        return recommendChatRoomExecHandler.handleExecution(task, execution)
    }

    fun onRecommendLiveRoom(task: MainTask, execution: Execution): Boolean {
        return recommendLiveRoomExecHandler.handleExecution(task, execution)
    }

    /**
     * Needs the session type and id placed by onCancelled's RECORD branch; without either it goes
     * to IDLE. Remote live audio is muted before HintRecordTask starts. A stop with an error goes
     * to RECORD_FAILED, a cancel to TASK_CANCELLED.
     */
    fun onRecord() {
        val sessionType = curTaskState.data?.data?.get("KEY_SESSION_TYPE") as SessionType?
        val sessionId = curTaskState.data?.data?.get("KEY_SESSION_ID") as String?
        if (sessionType == null || sessionId == null) {
            Timber.d("No session info $sessionId ${sessionType} ${curTaskState.data?.data}")
            gotoState(IDLE)
            return
        }
        LiveServiceDelegate.muteAllRemoteAudio(true)
        schedule(HintRecordTask(context, "请说"), TaskParams(), object : NoOpTaskListener() {
            override fun onCancel(id: String, name: String, result: TaskParams?) {
                curTaskState = StateTaskState(TASK_CANCELLED, TaskResult(data = result))
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                curTaskState = if (result.state == TaskState.ERROR && result.error != null) {
                    StateTaskState(RECORD_FAILED, result)
                } else {
                    // The session type and id are copied into the result so onRecordSuccess can
                    // read them next to the recording.
                    result.data?.put("KEY_SESSION_TYPE", sessionType)
                    result.data?.put("KEY_SESSION_ID", sessionId)
                    StateTaskState(RECORD_SUCCESS, result)
                }
            }
        })
    }

    fun onRecordFailed() {

    }

    /**
     * All three keys must be present, or the !! casts throw. SendMsgTask ends in IDLE with its
     * result, or in TASK_CANCELLED with the cancel params.
     */
    fun onRecordSuccess() {
        Timber.d("onRecordSuccess: ")
        val sessionType = (curTaskState.data?.data?.get("KEY_SESSION_TYPE") as SessionType?)!!
        val sessionId = (curTaskState.data?.data?.get("KEY_SESSION_ID") as String?)!!
        val recordResult = (curTaskState.data?.data?.get("KEY_RECORD_RESULT") as RecordResult?)!!
        schedule(SendMsgTask(context, sessionManager, sessionId, sessionType, recordResult), TaskParams(), object : NoOpTaskListener() {
            override fun onCancel(id: String, name: String, result: TaskParams?) {
                curTaskState = StateTaskState(TASK_CANCELLED, TaskResult(data = result))
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                curTaskState = StateTaskState(IDLE, result)
            }
        })
    }

    fun onReply(task: MainTask, execution: Execution): Boolean {
        return ReplyExecHandler().handleExecution(task, execution)
    }

    /**
     * The gift comes from "KEY_SELECTED_ITEM", and a missing gift goes to IDLE. A current session is
     * required.
     */
    fun onSendGift() {
        val gift = curTaskState.data?.data?.get("KEY_SELECTED_ITEM") as GiftBean?
        if (gift != null) {
            // The gift goes to the current session's target id; SendGiftTask's stop returns to
            // IDLE and a cancel goes to TASK_CANCELLED.
            val session = sessionManager.sessionNavigator.currentSession!!
            val sessionId = session.sessionInfo.targetId
            schedule(SendGiftTask(context, sessionId, gift), TaskParams(), object : NoOpTaskListener() {
                override fun onCancel(id: String, name: String, result: TaskParams?) {
                    curTaskState = StateTaskState(TASK_CANCELLED, TaskResult(data = result))
                }

                override fun onStop(id: String, name: String, result: TaskResult) {
                    curTaskState = StateTaskState(IDLE, result)
                }
            })
        } else {
            gotoState(IDLE)
        }
    }

    /**
     * The reply, send-message, take-seat, unread, volume, call and gift handlers are all built
     * anew on each call.
     */
    fun onSendMsg(task: MainTask, execution: Execution): Boolean {
        return SendMsgExecHandler().handleExecution(task, execution)
    }

    /**
     * HelpTask runs with a ShowHelpListener built on this instance; handleShowHelp cancels it when
     * help is hidden.
     */
    fun onShowHelp() {
        schedule(HelpTask(), TaskParams(), ShowHelpListener(this))
    }

    /**
     * Waits for wake-up. Any cancel, the main route for device and session events, becomes
     * TASK_CANCELLED with the cancel params. A stop with an error becomes ERROR, and any other
     * stop becomes WAKED_UP with the result.
     */
    fun onStartWakeup() {
        schedule(WaitWakeupTask(), TaskParams(), object : NoOpTaskListener() {
            override fun onCancel(id: String, name: String, result: TaskParams?) {
                curTaskState = StateTaskState(TASK_CANCELLED, TaskResult(data = result))
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                curTaskState = if (result.error != null && result.state == TaskState.ERROR) {
                    StateTaskState(ERROR, result)
                } else {
                    StateTaskState(WAKED_UP, result)
                }
            }
        })
    }

    /**
     * Explicit type, id and name win over KEY_SESSION_INFO, and the payload defaults to
     * PlayState.IDLE. For example, a null KEY_SESSION_NAME with a KEY_SESSION_INFO present
     * switches to the info's target id, type and name. With neither set the state is IDLE.
     */
    fun onSwitchSession() {
        removePendingMicInvite()
        val sessionType = curTaskState.data?.data?.get("KEY_SESSION_TYPE") as SessionType?
        val sessionId = curTaskState.data?.data?.get("KEY_SESSION_ID") as String?
        val sessionName = curTaskState.data?.data?.get("KEY_SESSION_NAME") as String?
        val sessionPayload = curTaskState.data?.data?.get("KEY_PAYLOAD") as PlayState? ?: PlayState.IDLE
        val sessionInfo = curTaskState.data?.data?.get("KEY_SESSION_INFO") as ChatTarget?
        val scheduleSwitchSessionTask = { task: SwitchSessionTask ->
            schedule(task, TaskParams(), object : NoOpTaskListener() {
                override fun onCancel(id: String, name: String, result: TaskParams?) {
                    curTaskState = StateTaskState(IDLE, null)
                }

                override fun onStop(id: String, name: String, result: TaskResult) {
                    // An error result goes to SWITCH_SESSION_FAILED, where onSwitchSessionFailed
                    // requires the error to be present; anything else counts as success.
                    curTaskState = if (result.state == TaskState.ERROR && result.error != null) {
                        StateTaskState(SWITCH_SESSION_FAILED, result)
                    } else {
                        StateTaskState(SWITCH_SESSION_SUCCESS, result)
                    }
                }
            })
        }
        if (sessionType != null && !sessionId.isNullOrEmpty() && sessionName != null) {
            scheduleSwitchSessionTask(SwitchSessionTask(sessionManager, sessionId, sessionType, sessionName, sessionPayload))
        } else if (sessionInfo != null) {
            scheduleSwitchSessionTask(SwitchSessionTask(sessionManager, sessionInfo.targetId, sessionInfo.sessionType,
                    sessionInfo.name, sessionPayload))
        } else {
            gotoState(StateTaskState(IDLE, null))
        }
    }

    /**
     * The !! throws when the state carries no error.
     */
    fun onSwitchSessionFailed() {
        val error = curTaskState.data?.error?.error
        Timber.e(error!!, "onSwitchSessionFailed")
        gotoState(IDLE)
    }

    /**
     * Drops queued mic tasks, refreshes the placeholder view and registers this instance as
     * listener of the new session by its type. A queued ReceiveCallTask takes precedence over the
     * per-type follow-up, and with no session at all the state returns to IDLE.
     */
    fun onSwitchSessionSuccess() {
        removePendingMicInvite()
        showHintView(GlobalFlags.deviceStatus == 1, sessionManager.sessionNavigator.currentSession == null)
        Timber.d("onSwitchSessionSuccess: ${curTaskState.data?.data}")
        when (sessionManager.sessionNavigator.currentSession?.sessionInfo?.sessionType) {
            SessionType.GROUP -> {
                (sessionManager.sessionNavigator.currentSession as GroupSession).groupSessionListener = this@MainTask
            }
            SessionType.CHAT_ROOM -> {
                (sessionManager.sessionNavigator.currentSession as ChatRoomSession).chatRoomListener = this@MainTask
            }
            SessionType.LIVE_ROOM -> {
                (sessionManager.sessionNavigator.currentSession as LiveRoomSession).setLiveRoomSessionListener(this@MainTask)
            }
            else -> {
            }
        }
        val session = sessionManager.sessionNavigator.currentSession
        runOnMainThread {
            // session is captured outside the block, so the card shows the session that was
            // current when this method ran.
            smallSessionCardView.setSessionInfo(session?.sessionInfo)
        }
        if (pendingTaskList.any { it.task is ReceiveCallTask }) {
            sendMsg(TaskEvent.SCHEDULE)
        } else if (session is PrivateSession) {
            SwitchToPrivateHandler(this, session).run()
        } else if (session is GroupSession) {
            SwitchToGroupHandler(this, session).run()
        } else if (session is ChatRoomSession) {
            SwitchToChatRoomHandler(this, session).run()
        } else if (session is LiveRoomSession) {
            SwitchToLiveRoomHandler(this, session).run()
        } else {
            gotoState(IDLE)
        }
    }

    fun onTakeSeat(task: MainTask, execution: Execution): Boolean {
        return TakeSeatExecHandler().handleExecution(task, execution)
    }

    fun onUnreadMsg(task: MainTask, execution: Execution): Boolean {
        return UnreadMsgExecHandler().handleExecution(task, execution)
    }

    fun onVolume(task: MainTask, execution: Execution): Boolean {
        return ResetVolumeHandler().handleExecution(task, execution)
    }

    /**
     * Starts command recognition after wake-up. It closes any menu interaction, stops hints and
     * mutes remote live audio only while Level1CmdTask runs; the task receives the current state
     * data, such as the KEY_RECOGNIZE_TEXT set by gotoWakedUp. A stop moves to EXECUTION with the
     * parsed result.
     */
    fun onWakedUp() {
        cancelMenuExecutorTask()
        SystemHintSpeaker.stopAll()
        LiveServiceDelegate.muteAllRemoteAudio(true)
        schedule(Level1CmdTask(context, curTaskState.data, sessionManager), TaskParams(), object : NoOpTaskListener() {
            override fun onCancel(id: String, name: String, result: TaskParams?) {
                LiveServiceDelegate.muteAllRemoteAudio(false)
                curTaskState = StateTaskState(TASK_CANCELLED, TaskResult(data = result))
            }

            override fun onStop(id: String, name: String, result: TaskResult) {
                LiveServiceDelegate.muteAllRemoteAudio(false)
                curTaskState = StateTaskState(EXECUTION, result)
            }
        })
    }

    /**
     * Drops queued mic tasks. With status value 3 the user is first taken off the mic. Either way
     * navigation voice is restored silently, seat state 4 is reported and the session is left with
     * a spoken hint. A cancelled MicDownTask skips all of that and goes to TASK_CANCELLED.
     */
    fun performLiveRoomKicked() {
        removePendingMicInvite()
        if (LiveRoomStatus.status.value == 3) {
            val roomId = sessionManager.currentSessionId!!
            schedule(MicDownTask(context, roomId, LoginContext.instance.userId, ""), TaskParams(), object : NoOpTaskListener() {
                override fun onCancel(id: String, name: String, result: TaskParams?) {
                    curTaskState = StateTaskState(TASK_CANCELLED, TaskResult(data = result))
                }

                override fun onStop(id: String, name: String, result: TaskResult) {
                    switchNavigationVoice(true, false)
                    speechCenterListener.onCurrentUserMicSeatStateChange(
                            LoginContext.instance.userId,
                            sessionManager.sessionNavigator.currentSession!!.sessionInfo.targetId, 4)
                    curTaskState = StateTaskState(EXIT_SESSION, TaskResult(
                            data = TaskParams().put("KEY_EXIT_SESSION_HINT", "你已经被暂时移出此直播间")
                    ))
                }
            })
        } else {
            switchNavigationVoice(true, false)
            speechCenterListener.onCurrentUserMicSeatStateChange(
                    LoginContext.instance.userId,
                    sessionManager.sessionNavigator.currentSession!!.sessionInfo.targetId, 4)
            gotoState(StateTaskState(EXIT_SESSION, TaskResult(
                    data = TaskParams().put("KEY_EXIT_SESSION_HINT", "你已经被暂时移出此直播间")
            )))
        }
    }

    /**
     * Reverses the listener registration of the init block and the EventBus registration of
     * onInitSuccess.
     */
    fun release() {
        SystemSpeaker.removeListener(::onSystemSay)
        SystemHintSpeaker.removeListener(::onSystemSay)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Silences message playback and hints before the base class pauses the task.
     */
    override fun runPause(propertyRemovedCallback: ((id: String, name: String) -> Unit)?) {
        sessionMessagePlayer.stop()
        SystemHintSpeaker.stopAll()
        super.runPause(propertyRemovedCallback)
    }

    /**
     * Wraps the base resume callback. After passing id and name on, a running WaitWakeupTask
     * resumes unplayed playback for a non-live-room session, or is cancelled with NEW_MESSAGE when
     * sessions wait to be announced, in the same order onIdle uses.
     */
    override fun runResume(propertyAddedCallback: ((id: String, name: String) -> Unit)?) {
        super.runResume { id, name ->
            propertyAddedCallback?.invoke(id, name)
            if (curSchedule?.task is WaitWakeupTask && curSchedule?.task?.state == TaskState.RUNNING) {
                if (sessionManager.sessionNavigator?.currentSession?.hasUnPlayedMessage() == true
                        && sessionManager.sessionNavigator?.currentSession?.isNotLiveRoom() == true) {
                    if (!sessionMessagePlayer.isPlaying) {
                        sessionMessagePlayer.setSession(sessionManager.sessionNavigator.currentSession)
                        sessionMessagePlayer.start()
                    }
                } else if (sessionManager.unHintSessions.isNotEmpty()) {
                    curSchedule?.task?.cancel(TaskParams().put("KEY_CANCEL_PARAM", NEW_MESSAGE)
                            .put("KEY_SESSION_LIST", sessionManager.unHintSessions))
                }
            }
        }
    }

    /**
     * Posts SHOW_HELP so handleShowHelp runs; true shows help, false hides it.
     */
    fun showHelp(show: Boolean) {
        sendMsg(TaskEvent.SHOW_HELP, show)
    }

    /**
     * Passes the chosen destination tip to the UI listener to start navigation.
     */
    fun startNavigation(tip: Tip) {
        speechCenterListener.onStartNavigation(tip)
    }

    /**
     * After the base stop, the current session and the previous and next stacks are written to
     * three cache tables, each cleared first so only this snapshot remains. The current session is
     * stored with side CENTER, and any session type outside the four known ones is stored as NONE.
     */
    override fun stop() {
        super.stop()
        DatabaseManager.getInstance().daoSession.sessionCardCacheDao.deleteAll()
        sessionManager.sessionNavigator.currentSession?.let { session ->
            val sessionInfo = session.sessionInfo
            if (sessionInfo != null) {
                val sessionItemCache = SessionCardCache()
                sessionItemCache.setSessionId(sessionInfo.targetId)
                sessionItemCache.setSessionName(sessionInfo.name)
                sessionItemCache.setSessionSide("CENTER")
                sessionItemCache.setSessionType(when (sessionInfo.sessionType) {
                    SessionType.PRIVATE -> "PRIVATE"
                    SessionType.GROUP -> "GROUP"
                    SessionType.CHAT_ROOM -> "CHAT_ROOM"
                    SessionType.LIVE_ROOM -> "LIVE_ROOM"
                    else -> "NONE"
                })
                val thirdSessionCacheDao = DatabaseManager.getInstance().daoSession.sessionCardCacheDao
                // hasKey chooses between update and insert for the entry.
                if (thirdSessionCacheDao.hasKey(sessionItemCache)) {
                    thirdSessionCacheDao.update(sessionItemCache)
                } else {
                    thirdSessionCacheDao.insert(sessionItemCache)
                }
            }
        }

        DatabaseManager.getInstance().daoSession.preSessionCacheDao.deleteAll()
        val preSessionStack = sessionManager.sessionNavigator.preSessionStack
        if (preSessionStack.isNotEmpty()) {
            // Stack entries are written in the stack's iteration order.
            for (session in preSessionStack) {
                val preSessionCache = PreSessionCache()
                preSessionCache.setSessionId(session.sessionInfo.targetId)
                preSessionCache.setSessionName(session.sessionInfo.name)
                preSessionCache.setSessionType(when (session.sessionInfo.sessionType) {
                    SessionType.PRIVATE -> "PRIVATE"
                    SessionType.GROUP -> "GROUP"
                    SessionType.CHAT_ROOM -> "CHAT_ROOM"
                    SessionType.LIVE_ROOM -> "LIVE_ROOM"
                    else -> "NONE"
                })
                val preSessionCacheDao = DatabaseManager.getInstance().daoSession.preSessionCacheDao
                if (preSessionCacheDao.hasKey(preSessionCache)) {
                    preSessionCacheDao.update(preSessionCache)
                } else {
                    preSessionCacheDao.insert(preSessionCache)
                }
            }
        }

        DatabaseManager.getInstance().daoSession.nextSessionCacheDao.deleteAll()
        val nextSessionStack = sessionManager.sessionNavigator.nextSessionStack
        if (nextSessionStack.isNotEmpty()) {
            for (session in nextSessionStack) {
                val nextSessionCache = NextSessionCache()
                nextSessionCache.setSessionId(session.sessionInfo.targetId)
                nextSessionCache.setSessionName(session.sessionInfo.name)
                nextSessionCache.setSessionType(when (session.sessionInfo.sessionType) {
                    SessionType.PRIVATE -> "PRIVATE"
                    SessionType.GROUP -> "GROUP"
                    SessionType.CHAT_ROOM -> "CHAT_ROOM"
                    SessionType.LIVE_ROOM -> "LIVE_ROOM"
                    else -> "NONE"
                })
                val nextSessionCacheDao = DatabaseManager.getInstance().daoSession.nextSessionCacheDao
                if (nextSessionCacheDao.hasKey(nextSessionCache)) {
                    nextSessionCacheDao.update(nextSessionCache)
                } else {
                    nextSessionCacheDao.insert(nextSessionCache)
                }
            }
        }
    }

    /**
     * speechCenterListener reports whether the voice setting was applied, and the confirmation
     * sound plays only then and only when showToast is true. For example, navigationVoiceOn plays
     * the on sound, while the calls made on mic changes pass false and play nothing.
     */
    fun switchNavigationVoice(voiceOn: Boolean, showToast: Boolean) {
        val result = speechCenterListener.onNavigationVoice(voiceOn)
        if (result && showToast) {
            ExoPlayerHelper.playAssetFile(context, if (voiceOn) "navigatio_voice_on.mp3" else "navigatio_voice_off.mp3")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
        }
    }

    /**
     * Reads KEY_TIP_LIST, keeps only the Tip entries and shows them as a selection in
     * pushContainer; a missing list goes to IDLE.
     */
    fun switchSelLocation() {
        val tips = curTaskState.data?.data?.get("KEY_TIP_LIST") as List<*>?
        tips?.let {
            val selectionView = SelectionView<Tip>(context)
            selectionView.container = WeakReference(pushContainer)
            schedule(SelNavigateDestinationTask(
                    context = context,
                    tipList = it.filterIsInstance<Tip>(),
                    view = selectionView
            ), TaskParams(), SwitchSelLocationListener(it, this))
        } ?: run {
            gotoState(IDLE)
        }
    }

    /**
     * Device input goes to an open menu first, then to the current task. When the task handles it
     * and is not a selection, long press and double click are reported. When no task runs or it
     * declines, the DeviceMessage overload applies the default gesture actions.
     */
    private fun handleDeviceMessage(message: android.os.Message): Boolean {
        val inner = message.obj as DeviceMessage
        if (menuExecutor.curSchedule?.task != null) {
            menuExecutor.handleDeviceMessage(inner)
        } else {
            val task = curSchedule?.task
            if (task?.handleDeviceMessage(inner) == true) {
                Timber.d("current task handle ${message.obj}")
                if (curSchedule?.task !is SelectionTask<*>) {
                    when {
                        inner.matches(ButtonKey.MAIN, PressGesture.LONG_PRESS) -> {
                            Timber.e("device_long_click")
                            AnalyticsUtil.reportDeviceStatus(context, "Um_Event_LongClick", AnalyticsUtil.sessionCount, 0,
                                    AbstractTask.SYSTEM_VOICE_STATUS, "唤醒", 1)
                        }
                        inner.matches(ButtonKey.MAIN, PressGesture.DOUBLE_CLICK) -> {
                            Timber.e("device_double_click")
                            AnalyticsUtil.reportDeviceStatus(context, "Um_Event_DoubleClick", AnalyticsUtil.sessionCount,
                                    curStatus = AbstractTask.SYSTEM_VOICE_STATUS, command = "取消", feedback = 1)
                        }
                    }
                }
            } else {
                // Calls the DeviceMessage overload, not this method again.
                handleDeviceMessage(inner)
            }
        }
        return true
    }

    /**
     * Group kicks posted as GROUP_KICKED take no action here and return true.
     */
    private fun handleGroupKicked(message: android.os.Message): Boolean {
        return true
    }

    fun onCall(task: MainTask, execution: Execution): Boolean {
        return CallExecHandler().handleExecution(task, execution)
    }

    /**
     * State-free overload of onSendGift for the gift command; it differs from the no-argument
     * state method only by its parameters.
     */
    fun onSendGift(task: MainTask, execution: Execution): Boolean {
        return SendGiftExecHandler().handleExecution(task, execution)
    }

    /**
     * Runs initCompletable as a task, so onInit sees success, failure or cancel through the usual
     * listener calls.
     */
    inner class InitTask : AbstractTask() {
        val mainTask: MainTask get() = this@MainTask
        /**
         * Set in runStart; runCancel and runStop read it, so they need runStart to have run first.
         */
        private lateinit var disposable: Disposable
        private var taskListener: TaskListener? = null

        override fun runCancel(result: TaskParams?) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
            state = TaskState.CANCELLED
            taskListener?.onCancel(id, name, result)
        }

        override fun runPause(propertyRemovedCallback: ((id: String, name: String) -> Unit)?) {
            TODO()
        }

        override fun runResume(propertyAddedCallback: ((id: String, name: String) -> Unit)?) {
            TODO("Not yet implemented")
        }

        override fun runStart(context: Context, params: TaskParams, taskListener: TaskListener) {
            this.taskListener = taskListener

            taskListener.onStart(id, name)
            // On completion speechCenterListener.onInitialized is called before STOPPED is
            // reported; an error reports ERROR, which onInit maps to INIT_FAILED.
            disposable = initCompletable().subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        speechCenterListener.onInitialized()
                        state = TaskState.STOPPED
                        taskListener.onStop(id, name, TaskResult(id, name, state))
                    }, {
                        state = TaskState.ERROR
                        taskListener.onStop(id, name, TaskResult(id, name, state))
                    })
        }

        /**
         * Disposes any pending init work and reports STOPPED to the listener.
         */
        override fun runStop() {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
            state = TaskState.STOPPED
            taskListener?.onStop(id, name, TaskResult(id, name, state))
        }
    }

    /**
     * State names and cancel-param values shared by gotoState, curTaskState and KEY_CANCEL_PARAM.
     * Several also serve as TaskParams keys; MIC_INVITATION, for instance, is both a cancel param
     * and the key of the invitation message.
     */
    companion object {
        const val ACCEPT_CALL = "ACCEPT_CALL"
        const val CALL_COMPLETE = "CALL_COMPLETE"
        const val CHAT_ROOM_KICKED = "CHAT_ROOM_KICKED"
        const val ERROR = "ERROR"
        const val EXECUTION = "EXECUTION"
        const val EXIT_DRIVE = "EXIT_DRIVE"
        const val EXIT_SESSION = "EXIT_SESSION"
        const val GOTO_NEXT = "GOTO_NEXT"
        const val GOTO_PREVIOUS = "GOTO_PREVIOUS"
        const val GROUP_KICKED = "GROUP_KICKED"
        const val IDLE = "IDLE"
        const val INCOMING_CALL = "INCOMMING_CALL"
        const val INIT_FAILED = "INIT_FAILED"
        const val INIT_SUCCESS = "INIT_SUCCESS"
        const val LIVE_ROOM_KICKED = "LIVE_ROOM_KICKED"
        const val LIVE_ROOM_OFFLINE = "LIVE_ROOM_OFFLINE"
        const val LIVE_ROOM_ONLINE = "LIVE_ROOM_ONLINE"
        const val MIC_DOWN = "MIC_DOWN"
        const val MIC_INVITATION = "MIC_INVITATION"
        const val MIC_UP = "MIC_UP"
        const val MIC_UP_SUCCESS = "MIC_UP_SUCCESS"
        const val NEW_MESSAGE = "NEW_MESSAGE"
        const val PARSE_COMMAND_CANCELLED = "PARSE_COMMAND_CANCELLED"
        const val RECORD = "RECORD"
        const val RECORD_FAILED = "RECORD_FAILED"
        const val RECORD_SUCCESS = "RECORD_SUCCESS"
        const val SEND_GIFT = "SEND_GIFT"
        const val SHOW_HELP = "SHOW_HELP"
        const val START_CALL = "START_CALL"
        const val START_WAKEUP = "START_WAKEUP"
        const val SWITCH_SEL_LOCATION = "SWITCH_SEL_LOCATION"
        const val SWITCH_SESSION = "SWITCH_SESSION"
        const val SWITCH_SESSION_FAILED = "SWITCH_SESSION_FAILED"
        const val SWITCH_SESSION_SUCCESS = "SWITCH_SESSION_SUCCESS"
        const val TASK_CANCELLED = "TASK_CANCELLED"
        const val WAKED_UP = "WAKED_UP"
    }
}
