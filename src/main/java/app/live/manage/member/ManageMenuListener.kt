/*
 * Handles a choice from the room member menu by matching the clicked label against the label
 * strings given to it, then calling the fragment's presenter. Unmute and both admin changes run at
 * once. Mute and kick first load duration options and show a ForbiddenDialogFragment whose
 * completion handler performs the action. Successful unmute or admin changes go to
 * ManageActionRunnable, selected by a kind code, which shows a toast and reports two analytics
 * events. Failures are toasted by the nested error consumers, while failed option loads are
 * silently dropped.
 */
package app.live.manage.member

import ai.obneren.yogo.modal.live.TimeOption

import ai.obneren.yogo.ui.bean.RoomMember
import android.view.View
import androidx.core.util.Consumer
import app.chat.util.AnalyticsUtil
import app.common.AppUtils
import app.core.LoginContext
import app.live.manage2.ForbiddenDialogFragment
import app.settings.item.CallbackObserver
import app.settings.item.ConsumerObserver
import app.ui.dialog.BottomMenuDialog
import io.reactivex.functions.Action

/**
 * 控制直播间成员菜单监听, 包含禁言, 踢出, 操作管理员等与用户有关的操作
 */
class ManageMenuListener(
    val fragment: BaseLiveRoomFragment<*>,
    val unmuteText: String,
    val member: RoomMember,
    val muteText: String,
    val adminText: String,
    val removeAdminText: String,
    val kickText: String
) : BottomMenuDialog.OnMenuItemClickListener {

    /**
     * Branches are tried in order with equality on the label text, so the first matching label
     * wins and unmatched text does nothing; position is not used.
     */
    override fun onItemClick(view: View, itemString: CharSequence, position: Int) {

        when (itemString) {
            // Success runs ManageActionRunnable kind 0, and failure shows the fixed unmute-failed
            // toast.
            unmuteText -> {
                // 解除禁言
                BaseLiveRoomFragment.getPresenter(fragment).unmuteMember(
                    fragment.roomId,
                    member.userId,
                    CallbackObserver(
                        ManageActionRunnable(kind = 0, listener = this),
                        MuteLiftFailConsumer
                    )
                )
            }

            // The dialog appears only after the mute duration options arrive; if loading fails,
            // the no-op consumer drops the error and no dialog is shown.
            muteText -> {
                // 禁言,选择禁言时长.
                BaseLiveRoomFragment.getPresenter(fragment).getTimeOptions(
                    "chat_room_voice_mute",
                    ConsumerObserver(
                        object : Consumer<List<TimeOption>> {
                            override fun accept(list: List<TimeOption>) {
                                // The duration dialog acts on this listener's fragment and member.
                                val durationListener = BanDialogConfirmLambda(BanMenuContext(fragment, member))
                                // Cancelling the duration dialog does nothing, so only completing
                                // it applies the mute.
                                val dialog = ForbiddenDialogFragment()
                                dialog.timeOptions = list
                                dialog.onCancelClick = {}
                                dialog.onCompleteClick = durationListener
                                dialog.title = "禁言时长"
                                dialog.show(fragment.childFragmentManager, "LIVE_FORBIDDEN")
                            }
                        },
                        EmptyConsumer.noopAlt
                    )
                )
            }

            // State code 2 makes the member an admin; success runs kind 1, and failure shows the
            // add-failed toast.
            adminText -> {
                // 设为管理员
                BaseLiveRoomFragment.getPresenter(fragment).setMemberState(
                    fragment.roomId, member.userId,
                    2, // 设置管理员
                    CallbackObserver(
                        ManageActionRunnable(kind = 1, listener = this),
                        ErrorToastConsumer.addFailure
                    )
                )
            }

            // State code 3 returns the member to ordinary status; success runs kind 2, and failure
            // shows the remove-failed toast.
            removeAdminText -> {
                // 解除管理员
                BaseLiveRoomFragment.getPresenter(fragment).setMemberState(
                    fragment.roomId, member.userId,
                    3, // 设置为普通成员
                    CallbackObserver(
                        ManageActionRunnable(kind = 2, listener = this),
                        ErrorToastConsumer.removeFailure
                    )
                )
            }
            // Same flow as mute but with the kick option key and dialog tag; the handler receives
            // this whole listener, not just fragment and member.
            kickText -> {
                // 踢出房间,选择踢出时长.
                BaseLiveRoomFragment.getPresenter(fragment).getTimeOptions(
                    "chat_room_voice_remove",
                    ConsumerObserver(
                        object : Consumer<List<TimeOption>> {
                            override fun accept(list: List<TimeOption>) {
                                // The duration dialog acts on this listener's fragment and member.
                                val durationListener = KickTimeSelectedHandler(KickContext(this@ManageMenuListener))
                                val dialog = ForbiddenDialogFragment()
                                dialog.timeOptions = list
                                dialog.onCancelClick = {}
                                dialog.onCompleteClick = durationListener
                                dialog.title = "禁入时长"
                                dialog.show(fragment.childFragmentManager, "LIVE_KICK")
                            }
                        },
                        EmptyConsumer.noop
                    )
                )
            }
        }

    }


    /**
     * The menu listener whose member the kick duration dialog acts on.
     */
    class KickContext(val menuListener: ManageMenuListener)

    /**
     * Success callback shared by the three immediate actions, where kind 0 is unmute, 1 is admin
     * added and 2 is admin removed; any other kind throws NullPointerException.
     */
    private class ManageActionRunnable(val kind: Int, private val listener: ManageMenuListener) :
        Action {
        override fun run() {
            when (kind) {
                0 -> {
                    //解除禁言成功
                    AppUtils.showToast("解除禁言成功")
                    // Each kind reports the same pair of events. The first uses anchor params,
                    // with Um_UserID set to the member and Um_ExecutorID set to the room owner,
                    // added only when the owner id is non-null. The second uses live params, with
                    // Um_ExecutorID set to the logged-in user.
                    AnalyticsUtil.reportMapWithKey(
                        listener.fragment.context,
                        AnalyticsUtil.buildAnchorParams(
                            listener.fragment.liveRoomInfo?.ownerUser?.userId,
                            listener.fragment.liveRoomInfo?.name,
                            5
                        )
                            .also { params ->
                                val userId = listener.member.userId
                                // Keyed by the affected member, not by the user who performed the
                                // action.
                                params["Um_UserID"] = userId
                                listener.fragment.liveRoomInfo?.ownerUser?.userId?.let { ownerId ->
                                    params["Um_ExecutorID"] = ownerId
                                }
                            }, "Um_Key_Lifted"
                    )
                    AnalyticsUtil.reportMapEvent(
                        listener.fragment.context,
                        AnalyticsUtil.buildLiveParams(
                            listener.member.userId,
                            listener.fragment.roomId,
                            0,
                            "2"
                        ).also { it["Um_ExecutorID"] = LoginContext.instance.userId }, "Um_key_BeLifted"
                    )

                    // Only unmute posts to managers: a one-entry map from the member's id to the
                    // member itself, whose isMute is set false in place first, so other holders of
                    // this object see the change too.
                    listener.fragment.managerVM.managers.postValue(
                        mapOf(Pair<String, RoomMember>(listener.member.userId, listener.member.also { it.isMute = false }))
                    )
                }

                // Unlike kind 0, this branch only toasts and reports; it posts nothing to the view
                // model.
                1 -> {
                    AppUtils.showToast("添加成功")
                    // 设为管理员成功
                    AnalyticsUtil.reportMapWithKey(
                        listener.fragment.context,
                        AnalyticsUtil.buildAnchorParams(
                            listener.fragment.liveRoomInfo?.ownerUser?.userId,
                            listener.fragment.liveRoomInfo?.name,
                            5
                        )
                            .also { params ->
                                val userId = listener.member.userId
                                params["Um_UserID"] = userId
                                listener.fragment.liveRoomInfo?.ownerUser?.userId?.let { ownerId ->
                                    params["Um_ExecutorID"] = ownerId
                                }
                            }, "Um_Key_Adm"
                    )
                    AnalyticsUtil.reportMapEvent(
                        listener.fragment.context,
                        AnalyticsUtil.buildLiveParams(
                            listener.member.userId,
                            listener.fragment.roomId,
                            0,
                            "2"
                        ).also { it["Um_ExecutorID"] = LoginContext.instance.userId }, "Um_key_BeAdm"
                    )

                }

                // Mirrors kind 1 with the removal toast and removal event keys; it also leaves the
                // view model untouched.
                2 -> {
                    AppUtils.showToast("移除成功")
                    // 解除管理员成功
                    AnalyticsUtil.reportMapWithKey(
                        listener.fragment.context,
                        AnalyticsUtil.buildAnchorParams(
                            listener.fragment.liveRoomInfo?.ownerUser?.userId,
                            listener.fragment.liveRoomInfo?.name,
                            5
                        )
                            .also { params ->
                                val userId = listener.member.userId
                                params["Um_UserID"] = userId
                                listener.fragment.liveRoomInfo?.ownerUser?.userId?.let { ownerId ->
                                    params["Um_ExecutorID"] = ownerId
                                }
                            }, "Um_Key_MoveAdm"
                    )
                    AnalyticsUtil.reportMapEvent(
                        listener.fragment.context,
                        AnalyticsUtil.buildLiveParams(
                            listener.member.userId,
                            listener.fragment.roomId,
                            0,
                            "2"
                        ).also { it["Um_ExecutorID"] = LoginContext.instance.userId }, "Um_key_UnAdm"
                    )

                }

                else -> throw NullPointerException()
            }

        }

    }

    /**
     * Failure toast for admin changes, where kind 0 is add and 1 is remove; the throwable's
     * message is appended to the text, and Kotlin renders a missing message as null.
     */
    private class ErrorToastConsumer(val kind : Int) : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(e: Throwable) {
            when (kind) {
                0 -> AppUtils.showToast("添加失败" + e.message)
                1 -> AppUtils.showToast("移除失败" + e.message)
                else -> throw NullPointerException()
            }
        }

        /**
         * Two shared instances cover both admin failure cases, which works because the consumer
         * holds nothing but its kind.
         */
        companion object {
            val addFailure = ErrorToastConsumer(0)
            val removeFailure = ErrorToastConsumer(1)
        }

    }

    /**
     * 对于解除禁言失败的回调
     */
    private object MuteLiftFailConsumer : io.reactivex.functions.Consumer<Throwable> {

        /**
         * The error's type and message are ignored; the toast text is always the same.
         */
        override fun accept(e: Throwable) {
            // 解除禁言失败提示
            AppUtils.showToast("解除禁言失败")
        }
    }

    /**
     * Uses the androidx Consumer type expected by ConsumerObserver, with a nullable parameter, and
     * ignores whatever error it receives.
     */
    private object EmptyConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable?) {}

        /**
         * Both names refer to the same singleton, so mute and kick pass the identical no-op
         * handler.
         */
        val noop = EmptyConsumer
        val noopAlt = EmptyConsumer
    }
}
