/*
 * Handles each incoming Rong IM message. It first passes the message to
 * ChatMessageHelper.dispatchMessage, then branches on the content type. Group notifications are
 * parsed for their operation and target users, then turned into local group deletion, group
 * refreshes or EventBus events. Command messages are matched by name to contact reloads,
 * blocked-content handling, task toasts or a registry of named subscribers. Text and voice
 * messages go to MessageBatcher. onReceived returns false on every path.
 */
package app.chat

import ai.obneren.base.bean.TaskCompleteBean
import ai.obneren.speech.view.SpeechActivity
import ai.obneren.yogo.greendao.bean.User
import ai.obneren.yogo.ui.bean.BaseRoomInfo
import ai.obneren.yogo.ui.bean.LiveRoomInfo
import android.app.ActivityManager
import android.content.Context
import androidx.fragment.app.UniversalEvent
import app.api.UserRepository
import app.call.ui.ChatMessageHelper
import app.chat.util.ImageUriUtils
import app.common.AppUtils
import app.event.MutableTextHolder
import app.manager.GroupManager
import app.manager.UserManager
import app.util.SuccessLogger
import app.util.TagCompleteAction
import app.util.TagErrorLogger
import app.util.TaskToast
import app.util.runOnMainThread
import app.util.subscribeLogged
import app.ws.message.SubscriberRegistry
import app.ws.message.WsGroupMemberAddedEvent
import app.ws.message.WsGroupMemberKickedEvent
import com.google.gson.Gson
import io.rong.imkit.RongIM
import io.rong.imkit.model.GroupNotificationMessageData
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage
import io.rong.message.ContactNotificationMessage
import io.rong.message.GroupNotificationMessage
import io.rong.message.HQVoiceMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import live.message.MessageBatcher
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.ParserConfig
import com.alibaba.fastjson.util.TypeUtils
import org.greenrobot.eventbus.EventBus
import io.reactivex.Single
import timber.log.Timber

/**
 * context is kept to reach the activity service and to show task toasts.
 */
open class RongMessageListener(imManager: ImManager, private val context: Context) : RongIMClient.OnReceiveMessageListener {
    /**
     * Each content type falls into exactly one branch below, and dispatchMessage has already run
     * for the message before any type-specific handling.
     */
    override fun onReceived(message: Message, left: Int): Boolean {
        ChatMessageHelper.dispatchMessage(message)
        message.senderUserId
        if (message.content is ContactNotificationMessage) {
            val contactNotificationMessage = message.content as ContactNotificationMessage
            if (!contactNotificationMessage.operation.equals("Request")) {
                if (contactNotificationMessage.operation.equals("AcceptResponse")) {
                    contactNotificationMessage.sourceUserId
                }
            }
        } else if (message.content is GroupNotificationMessage) {
            //组成员变更/群状态的变更，退群、被踢出群、解散群。
            val groupNotificationMessage = message.content as GroupNotificationMessage
            AppUtils.logDebug("IM", "onReceived GroupNotificationMessage:" + groupNotificationMessage.message)
            // For a group notification, the conversation target id is the group id that every
            // operation branch uses.
            val groupId = message.targetId
            try {
                var groupNotificationMessageData: GroupNotificationMessageData? = null
                // The current user id is read once and compared against both the target user ids
                // and the operator id below.
                val currentUserId = RongIM.getInstance().currentUserId
                try {
                    // A parse failure is printed and leaves the data null, so the Kicked and
                    // Rename branches then do nothing.
                    groupNotificationMessageData = Gson().fromJson<GroupNotificationMessageData>(groupNotificationMessage.data, GroupNotificationMessageData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (groupNotificationMessage.operation.equals("Create")) {
                } else if (groupNotificationMessage.operation.equals("Dismiss")) {
                    val type = Conversation.ConversationType.GROUP
                    // Clearing the messages and then removing the conversation are chained and run
                    // on the main thread. deleteGroup below does not wait for that chain.
                    runOnMainThread { subscribeLogged(Single.create<Boolean> { emitter -> ImageUriUtils.clearMessages(type, groupId, emitter) }
                            .flatMapCompletable { cleared -> ImageUriUtils.removeConversation(type, groupId, cleared) }) }
                    GroupManager.getInstance().deleteGroup(groupId)
                } else if (groupNotificationMessage.operation.equals("Kicked")) {
                    // Kicked has three outcomes. If the current user is among the targets, the
                    // group is deleted locally and a kicked event plus UniversalEvent(50) are
                    // posted. If only others were kicked, group info is re-requested. Without
                    // parsed targets, nothing happens.
                    if (groupNotificationMessageData == null || groupNotificationMessageData.targetUserIds == null) {
                    } else if (groupNotificationMessageData.targetUserIds.contains(currentUserId)) {
                        GroupManager.getInstance().deleteGroup(groupId)
                        EventBus.getDefault().post(WsGroupMemberKickedEvent(groupId, groupNotificationMessage.operatorUserId, currentUserId))
                        EventBus.getDefault().post(UniversalEvent(50))
                    } else {
                        AppUtils.requestAndPostEvent(groupId)
                    }
                } else if (groupNotificationMessage.operation.equals("Add")) {
                    // Add always re-requests group info first, and posts an added event only when
                    // the current user is one of the new members.
                    AppUtils.requestAndPostEvent(groupId)
                    if (groupNotificationMessageData!!.targetUserIds.contains(currentUserId)) {
                        EventBus.getDefault().post(WsGroupMemberAddedEvent(groupId, groupNotificationMessage.operatorUserId, currentUserId))
                    }
                } else if (groupNotificationMessage.operation.equals("Quit")) {
                    if (!currentUserId.equals(groupNotificationMessage.operatorUserId)) {//不是自己退自己的群
                        AppUtils.requestAndPostEvent(groupId)
                    }
                } else if (groupNotificationMessage.operation.equals("Rename")) {
                    // Rename refetches the group only when the payload parsed.
                    if (groupNotificationMessageData == null) {
                    } else {
                        AppUtils.fetchAndSubscribe(groupId)
                    }
                } else if (groupNotificationMessage.operation.equals("Transfer")) {
                    // Transfer, SetManager and RemoveManager refetch group data unconditionally,
                    // while Create and any unlisted operation do nothing.
                    AppUtils.fetchAndSubscribe(groupId)
                } else if (groupNotificationMessage.operation.equals("SetManager")) {
                    AppUtils.fetchAndSubscribe(groupId)
                } else if (groupNotificationMessage.operation.equals("RemoveManager")) {
                    AppUtils.fetchAndSubscribe(groupId)
                }
            } catch (e: Exception) {
                // An exception from any operation branch, including the group manager and event
                // calls, is logged with its message and printed. The method then still returns
                // false.
                AppUtils.logDebug("IM", "onReceived process GroupNotificationMessage catch exception:" + e.message)
                e.printStackTrace()
            }
        } else if (message.content is CommandMessage) {
            val messageContent = message.content as CommandMessage
            // Command names are compared exactly and case-sensitively. Any name not listed here
            // falls through to the subscriber registry.
            if ("blacklistEnabled" == messageContent.name) {
                Timber.e("blacklistEnabled")//被黑名单禁用
            } else if ("friendDelete" == messageContent.name || "passApply" == messageContent.name) {
                Timber.d("CMDMsg: %s", messageContent.name)
                // A friend deletion or an approved application reloads the sender's contact
                // record. The subscription only logs success, error and completion.
                UserRepository.INSTANCE.getContactUser(message.senderUserId)
                        .subscribe(SuccessLogger(""), TagErrorLogger<Any>(""), TagCompleteAction(""))
            } else if ("groupKicked" == messageContent.name) {
                Timber.e("GROUP_KICKED")//被踢出群组
            } else if ("imageBlock" == messageContent.name) {
                // The command data is a JSON object whose type field decides how info is cast.
                // userInfo is saved as a User. roomInfo is cast to LiveRoomInfo and its avatar is
                // posted in a MutableTextHolder.
                val resObj = JSON.parseObject(messageContent.data)
                val type = resObj.getString("type")
                if ("userInfo" == type) {
                    val user = TypeUtils.castToJavaBean(resObj.getJSONObject("info"), User::class.java, ParserConfig.global)
                    UserManager.getInstance().saveUser(user, true)
                } else if ("roomInfo" == type) {
                    val roomInfo: BaseRoomInfo = TypeUtils.castToJavaBean(resObj.getJSONObject("info"), LiveRoomInfo::class.java, ParserConfig.global)
                    EventBus.getDefault().post(MutableTextHolder(roomInfo.avatar))
                }
                // The toast is shown for every imageBlock command, whatever its type, including
                // types that match neither branch.
                AppUtils.showToast("涉及敏感信息，上传失败")
            } else if ("MSG:ChatDestroy" == messageContent.name) {
            } else if ("DU:TaskMsg" == messageContent.name) {
                // The task toast is skipped only when the top activity of the first running task
                // is SpeechActivity. If no task comes back, topActivity is null, the comparison
                // fails and the toast is shown.
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                //判断是否处于语音交互界面
                val tasks = activityManager.getRunningTasks(1)
                val topTask = tasks.firstOrNull()
                val topActivity = topTask?.topActivity
                if (!(topActivity?.getClassName() == SpeechActivity::class.java.getName())) {
                    val taskCompleteBean = Gson().fromJson(messageContent.data, TaskCompleteBean::class.java)
                    TaskToast.showTaskToast(context, taskCompleteBean)
                }
            } else {
                if (message.content is CommandMessage) {
                    // The subscriber is looked up by command name. With no entry, the ?. call
                    // skips parse and the method returns false.
                    SubscriberRegistry.subscribers[(message.content as CommandMessage).name]?.parse(message)
                    return false
                }
            }
        } else if (message.content is TextMessage) {
            // Text, voice and HQ voice messages all go to the same batcher. Other content types
            // get nothing beyond dispatchMessage.
            MessageBatcher.instance.onReceiveMessage(message)
        } else if (message.content is VoiceMessage) {
            MessageBatcher.instance.onReceiveMessage(message)
        } else if (message.content is HQVoiceMessage) {
            MessageBatcher.instance.onReceiveMessage(message)
        }
        return false
    }
}
