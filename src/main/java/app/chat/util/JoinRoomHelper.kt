/*
 * Joins a room, picking the path from the room's runtime class and its type code, then opens the
 * screen for that room. A ChatRoomInfo of type 1 joins through ChatRoomRepository and then starts
 * an IM chat-room conversation. A LiveRoomInfo of type 2 joins through RxRongIM and then opens the
 * anchor or audience activity. Both paths register their subscription with the presenter. On a
 * result, each path first calls showBlockDialog; a blocked result shows the dialog and stops
 * there, otherwise the optional callback runs before navigation. Any other class or type
 * combination does nothing.
 */
package app.chat.util

import ai.obneren.yogo.ui.bean.BaseRoomInfo
import ai.obneren.yogo.ui.bean.ChatRoomInfo
import ai.obneren.yogo.ui.bean.JoinRoomResult
import ai.obneren.yogo.ui.bean.LiveRoomInfo
import ai.obneren.yogo.ui.liveroom.anchor.LiveRoomAnchorActivity
import ai.obneren.yogo.ui.liveroom.audience.LiveRoomAudienceActivity
import android.content.Context
import android.os.Bundle
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.GlobalContact
import app.chooser.TipDialog
import app.base.BasePresenter
import app.common.AppUtils
import app.client.main.data.remote.ChatRoomRepository
import app.core.LoginContext
import app.settings.item.ConsumerObserver
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import app.util.MediaUtils
import timber.log.Timber

object JoinRoomHelper {

    /**
     * This is the error handler for the chat-room path, and it discards the error, so a failed
     * join leaves the user on the current screen with nothing logged.
     */
    object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            val ex = t as Throwable
            // Errors are ignored
        }
    }

    /**
     * This is the error handler for the live-room path, and it logs the error and its stack trace
     * at error level.
     */
    object JoinFailureLogger : Consumer<Throwable> {

        override fun accept(t: Throwable?) {
            val ex = t as Throwable
            Timber.e(ex, "Join Room failed")
        }

    }

    @JvmStatic
    fun <T> joinRoom(context: Context,
                     fragmentManager: FragmentManager,
                     presenter: BasePresenter<T>,
                     roomInfo: BaseRoomInfo) {
        // Passes a null callback, so nothing runs before navigation.
        joinRoom(context, fragmentManager, presenter, roomInfo, null)
    }

    @JvmStatic
    fun <T> joinRoom(context: Context,
                     fragmentManager: FragmentManager,
                     presenter: BasePresenter<T>,
                     roomInfo: BaseRoomInfo,
                     callback: (() -> Unit)?) {
        // Both the class and the type must match, so a ChatRoomInfo whose type is not 1 also fails
        // the live-room check below and nothing happens.
        if (roomInfo is ChatRoomInfo && roomInfo.type == 1) {
            presenter.addSubscription(
                    ChatRoomRepository.getInstance().joinRoom(roomInfo.id, roomInfo.name), ConsumerObserver(Consumer {
                val roomResult = it as JoinRoomResult
                // A true result means a block dialog is already showing, so this branch skips both
                // the callback and the conversation.
                if (showBlockDialog(context, fragmentManager, roomResult, "")) {
                    // check if blocked
                } else {
                    AppUtils.runSafely(callback)
                    val id = roomInfo.id
                    val title = roomInfo.name
                    val numberUser = roomInfo.total
                    val extra = roomInfo.avatar
                    val bundle = Bundle()
                    // The member count goes into the bundle as a string, and the mute time is set
                    // to -1.
                    bundle.putString(GlobalContact.CHATROOM_COUNT, "$numberUser")
                    bundle.putString(GlobalContact.CHATROOM_HEAD_URL, extra)
                    bundle.putString(GlobalContact.CHAT_ROOM_USER_ID, "")
                    bundle.putInt(GlobalContact.CHAT_ROOM_MUTE_TIME, -1)
                    RongIM.getInstance().startConversation(context, Conversation.ConversationType.CHATROOM, id, title, bundle)
                }
            }, IgnoreErrorConsumer))
        } else if (roomInfo is LiveRoomInfo && roomInfo.type == 2) {
            // A live room is also joined in the IM, whose chat room carries the room's signals and chat.
            presenter.addSubscription(RxRongIM.joinChatRoom(roomInfo.id, roomInfo.name), ConsumerObserver(Consumer {
                val joinRoomResult = it as JoinRoomResult
                if (showBlockDialog(context, fragmentManager, joinRoomResult, "")) {
                    // check if blocked
                } else {
                    AppUtils.runSafely(callback)
                    //进房时间
                    GlobalContact.LIVE_ROOM_ENTER_TIME = joinRoomResult.joinTime
                    // If ownerUser is null, the left side is null, so the audience screen opens
                    // unless the token is also null.
                    if (roomInfo.ownerUser?.userId == LoginContext.instance.authToken) {
                        LiveRoomAnchorActivity.start(context, roomInfo.id, result = joinRoomResult)
                    } else {
                        LiveRoomAudienceActivity.start(context, roomInfo.id, roomInfo.name, joinRoomResult)
                    }
                }
            }, JoinFailureLogger))
        }
    }

    /**
     * Returns true and shows a dialog when blockTimeSecond is positive. The dialog reads the
     * static TipDialog.content, so that object is replaced and filled before show. The dialog is
     * not cancelable, so it cannot be dismissed by back or an outside tap. A remaining time under
     * 60 is shown as raw seconds, for example 45 shows as "45"; 60 or more goes through
     * MediaUtils.formatHourMinute. The name argument is appended to the message text.
     */
    private fun showBlockDialog(activity: Context?, fragManager: FragmentManager, result: JoinRoomResult, name: String): Boolean {
        Timber.d("isKickOut: ${result.blockTime}")
        if (result.blockTimeSecond > 0) {
            TipDialog.content = TipDialog.TipContent()
            val tipDialog = TipDialog()
            tipDialog.isCancelable = false
            TipDialog.content.title = (if (result.blockTimeSecond < 60) "${result.blockTimeSecond}" + "" else MediaUtils.formatHourMinute(result.blockTimeSecond)) + ""
            TipDialog.content.content = "您因不正当言论，已被管理员移出该$name"
            TipDialog.content.buttonText = ""
            tipDialog.show(fragManager, "")
            return true
        }
        return false
    }
}
